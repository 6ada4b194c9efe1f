package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.fenberex.dialmyapp.company.WellknownManager;

public class PrefetchManager extends UrlCacheManager<InputStream>{

    private ZipCacheManager zipCacheManager;
    public static final String PREFETECH_MANAGER_SUBDIR="prefetched";

    /**
     * A cache miss yields no stream.
     */
    protected InputStream createDefault() {
        return null;
    }

    /**
     * The stream is handed out as is, so whoever receives it must close it.
     */
    protected InputStream createFromInputStream(InputStream stream) {
        return stream;
    }

    public PrefetchManager(final Context context) {
        super(context, PREFETECH_MANAGER_SUBDIR, "PrefetchManager");
    }

    private void prefetch(String url, final ITypedCallback callback) {
        // Wellknown URLs report success at once without touching either cache.
        if(WellknownManager.isWellknownZipUrl(url) || WellknownManager.isWellknownHttpUrl(url)) {
            // Do not prefetch wellknown resources;
            callback.onSucceed(null);
            return;
        }

        if (url.startsWith("zip://")) {
            int question = url.indexOf('?');

            if (question != -1)
                url = url.substring(0, question);

            int fragment = url.indexOf('#');

            if (fragment != -1)
                url = url.substring(0, fragment);

            zipCacheManager.pingResource(url, new ITypedCallback<InputStream>() {
                public void onSucceed(InputStream inputStream) {
                    // The stream is closed at once because prefetching only needs the resource to
                    // be fetched, not read.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                        callback.onSucceed(null);
                    }
                }
            });
        } else {
            getData(url, callback);
        }
    }

    @Override
    public void getData(String url, ITypedCallback<InputStream> callback) {

        if (url.startsWith("zip://")) {
            zipCacheManager.pingResource(url, callback);
        } else {
            super.getData(url, callback);
        }
    }

    public void prefetchAll(final HashSet<String> urls, final ITypedCallback<Void> callback) {
        // A null or empty set completes synchronously on the caller's thread.
        if(urls == null || urls.size() == 0) {
            callback.onSucceed(null);
            return;
        }
        for(String url:urls){
            i("req prefetching: "+url);
        }
        execute(new Runnable() {
            public void run() {
                // Shared by all per-URL callbacks; with three URLs, the third completion drops it
                // to zero and fires callback, on whichever thread reported last.
                final AtomicInteger remaining = new AtomicInteger(urls.size());
                for (final String url : urls) {
                    prefetch(url, new ITypedCallback() {
                        public void onSucceed(Object result) {
                            if (remaining.decrementAndGet() == 0) {
                                callback.onSucceed(null);
                            }
                            // Streams from the getData path are closed here because prefetchAll's
                            // caller only ever receives null.
                            if (result != null && result instanceof InputStream) {
                                try {
                                    ((InputStream) result).close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}

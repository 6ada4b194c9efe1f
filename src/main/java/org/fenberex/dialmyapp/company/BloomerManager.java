/*
 * Keeps the phone-number Bloom filter that callers use to rule numbers out, loading it from a
 * local file at startup and downloading newer versions through the reporting superclass. configure
 * loads the saved file on a background thread, marks the manager ready and, if nothing loaded,
 * requests any version. requestBloomer and forceDownloadBloomer record what is wanted and call
 * tryReport. The wantToSend and doSend overrides pick the version to fetch, then download, parse,
 * swap and save it. version, requestedVersion and filterProxy are shared across threads, and swaps
 * happen under the object's lock so only a newer version replaces the filter.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.content.Intent;

import com.google.common.hash.BloomFilter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.callmyapp.hash.BloomFilterConverter;
import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ReceivingManager;
import org.fenberex.dialmyapp.app.ReportingSubsystem;
import org.fenberex.dialmyapp.rest.RESTClient;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.webview.BuildConfig;

/**
 * Loads and maintains updater of bloomer
 */
public class BloomerManager extends ReportingSubsystem {
    /**
     * Name of the file in the app's files directory that loadBloomFile reads and doSend overwrites
     * with each parsed download.
     */
    public static final String BLOOMER_BLOOM = "bloomer.bloom";

    private RESTClient restClient;

    public interface BloomerUpdateListener {
        void onBloomerUpdate();
    }

    /**
     * Null until a stream has been read; replaced only inside synchronized blocks and only by a
     * strictly newer version.
     */
    private BloomFilterProxy filterProxy;
    /**
     * -1 means nothing loaded, or no particular version requested; requestedVersion holds the last
     * version accepted by requestBloomer.
     */
    private volatile long version = -1, requestedVersion = -1;
    /**
     * Set once the startup load attempt ends, whether or not it succeeded; until then
     * requestBloomer does nothing and broadcasts are dropped.
     */
    private volatile boolean ready = false;
    /**
     * Makes wantToSend ask for -1 and doSend skip its up-to-date check; cleared whenever a
     * download attempt returns.
     */
    private boolean forceDownload = false;

    private final Collection<BloomerUpdateListener> listeners = Collections.synchronizedCollection(new ArrayList<BloomerUpdateListener>());
    private HashMap<String, String> extraValues = new HashMap<String, String>();


    public BloomerManager(Context context) {
        super(context, "BloomerManager", "/phone.bloom?bloom");
    }


    public void configure() {
        super.configure();

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (loadBloomFile()) {
                    ready = true;
                    notifyAllListeners();
                } else {
                    // ready must be set before requestBloomer, which returns at once otherwise; -1
                    // asks for any version.
                    ready = true;
                    i("not loaded");
                    requestBloomer(-1);
                }
            }
        }).start();
    }

    @Override
    public void onReceive(ReceivingManager rm, AppReceiver receiver, Intent intent) {
        if (ready) super.onReceive(rm, receiver, intent);
    }

    private void notifyAllListeners() {
        for (BloomerUpdateListener listener : listeners) {
            notifyListener(listener);
        }
    }

    public boolean isBloomNull() {
        return filterProxy == null;
    }

    public void addListener(BloomerUpdateListener listener) {
        listeners.add(listener);
        // A listener added after a filter exists is told at once instead of waiting for the next
        // update.
        if (filterProxy != null) {
            notifyListener(listener);
        }
    }

    public void removeListener(BloomerUpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * True only when a filter is loaded and definitely lacks the number; with no filter it returns
     * false, so an unloaded state never excludes a number.
     */
    public boolean bloomerMightNotContain(String phone) {
        synchronized (this) {
            BloomFilterProxy filterProxy = this.filterProxy;
            return filterProxy != null && !filterProxy.mightContain(phone);
        }
    }

    /**
     * False when the file is absent or cannot be opened, otherwise whatever readBloomStream
     * returns.
     */
    private boolean loadBloomFile() {
        boolean result = false;
        try {

            File file = new File(application.getFilesDir(), BLOOMER_BLOOM);

            if (file.exists()) {
                return readBloomStream(new FileInputStream(file));
            }
        } catch (IOException e) {
            //ignored
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    private boolean readBloomStream(InputStream stream) {
        // The build flag picks the format for both the saved file and downloads, since both go
        // through this reader.
        if (BuildConfig.SHOULD_READ_BLOOM_JSON) {
            return readJsonBloom(stream);
        } else {
            try {
                GZIPInputStream gin = new GZIPInputStream(stream);
                // resolveClass limits the stream to the classes allowed by isBloomFilterClass; any
                // other class raises InvalidClassException, an IOException, so the read returns
                // false.
                ObjectInputStream ois = new ObjectInputStream(gin) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        if (!isBloomFilterClass(desc.getName())) {
                            throw new InvalidClassException(desc.getName(), "Unexpected class in bloom stream");
                        }
                        return super.resolveClass(desc);
                    }
                };

                BloomFilter<String> filter = (BloomFilter<String>) ois.readObject();
                // Stream layout: the serialized filter, a long version, then an optional int count
                // and that many UTF key/value pairs.
                long newVersion = ois.readLong();

                try {
                    // A stream that ends after the version still loads; an error here keeps
                    // whatever pairs were read before it.
                    extraValues.clear();
                    int cnt = ois.readInt();
                    for (int i = 0; i != cnt; ++i) {
                        extraValues.put(ois.readUTF(), ois.readUTF());
                    }

                } catch (Exception e) {
                    //ignored
                }

                ois.close();
                gin.close();
                stream.close();


                synchronized (this) {
                    // Only a strictly newer version swaps the filter; e.g. with 5 loaded, a stream
                    // at 5 or 4 is ignored, yet the method still returns true.
                    if (newVersion > version) {
                        version = newVersion;
                        filterProxy = new BloomFilterBinary(filter);
                    }
                }
                return true;

            } catch (IOException e) {
                e(e);
            } catch (ClassNotFoundException e) {
                e(e);
            } catch (ClassCastException e) {
                e(e);
            } catch (Throwable e) {
                e(e);
            }
        }
        return false;
    }

    /**
     * Allows any class in Guava's hash package, the listed java.lang types, and long[], int[] and
     * byte[] given by their JVM descriptors.
     */
    private static boolean isBloomFilterClass(String name) {
        return name.startsWith("com.google.common.hash.")
                || name.equals("java.lang.Enum")
                || name.equals("java.lang.String")
                || name.equals("java.lang.Number")
                || name.equals("java.lang.Long")
                || name.equals("java.lang.Integer")
                || name.equals("[J")
                || name.equals("[I")
                || name.equals("[B");
    }

    private boolean readJsonBloom(InputStream stream) {

        if (stream == null) return false;

        try {
            StringBuilder sb = new StringBuilder();
            BufferedReader r = new BufferedReader(new InputStreamReader(stream));

            String line;
            // Lines are joined without separators, which JSON accepts because line breaks between
            // tokens are only whitespace.
            while ((line = r.readLine()) != null) {
                sb.append(line);
            }
            stream.close();

            JSONObject jsonFilter = new JSONObject(sb.toString());

            final BloomFilter<String> filter = BloomFilterConverter.fromJson(jsonFilter);
            // A missing version counts as 0, which beats the initial -1 but never replaces a
            // filter with a positive version.
            long newVersion = jsonFilter.optLong("version", 0);

            synchronized (this) {
                if (newVersion > version) {
                    version = newVersion;
                    filterProxy = new BloomFilterJson(filter);
                }
            }

            return true;
        } catch (IOException e) {
            BaseApplication.e("read bloomer exception: " + e);
        } catch (JSONException e) {
            BaseApplication.e("failed to form JSONObject for bloom filter " + e);
        }
        return false;
    }

    private void notifyListener(final BloomerUpdateListener listener) {
        execute(new Runnable() {
            @Override
            public void run() {
                listener.onBloomerUpdate();
            }
        });
    }

    /**
     * Requests bloomer of newer version than top. Noop if newer version already downloaded or being downloaded now.
     */
    public void requestBloomer(long top) {
        if (!ready) return;
        synchronized (this) {
            // -1 always goes through. Otherwise the request is dropped when an equal or higher
            // version is already requested or loaded: with version 7, top 5 is skipped; with
            // requestedVersion 9, top 9 is skipped.
            if (top != -1 && (requestedVersion >= top || (version > 0 && version >= top))) {
                i("No need to update bloomer to " + top);
                return;
            }
            requestedVersion = top;
        }
        tryReport();
    }

    @Override
    public boolean doSend(Object item) throws IOException {
        // The item is the Long from wantToSend; -1 means any version.
        long requested = (Long) item;
        String bloom = BuildConfig.SHOULD_READ_BLOOM_JSON ? "/phone.bloom?bloom&format=json" : "/phone.bloom?bloom";
        i("Requesting update of bloomer to " + requested);
        // Returns true without downloading when a positive loaded version covers the request and
        // nothing is forced; e.g. version 8 with 6 requested, or with -1 requested.
        if (version > 0 && version >= requested && !forceDownload) {
            i("No need to update bloomer to version " + requested + " as current version is " + version);
            return true;
        } else {
            ByteArrayInputStream stream = restClient.downloadUrlAsStream(bloom, true);
            if (stream == null) {
                i("Failed to download bloomer update");
                // Also cleared on failure, so a failed forced download is not retried as forced.
                forceDownload = false;
                return false;
            }

            forceDownload = false;

            // The download sits fully in memory; the mark at its start lets reset rewind it after
            // parsing so the same bytes are written to disk.
            stream.mark(0);
            // A stream that fails to parse is neither saved nor announced.
            if (!readBloomStream(stream)) {
                i("Failed to read loaded bloomer");
                return false;
            }
            stream.reset();

            File file = new File(application.getFilesDir(), BLOOMER_BLOOM);
            try {
                FileOutputStream out = new FileOutputStream(file);

                byte[] buffer = new byte[64 * 1024];
                // Copies in 64 KB chunks until read returns -1 at end of stream.
                while (true) {
                    final int read = stream.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        out.write(buffer, 0, read);
                    }
                    if (read < 0) break;
                }

                out.close();
                i("Updated bloomer successfully saved: " + requested);
            } catch (IOException e) {
                // A failed save is only logged; the in-memory filter is already swapped, so
                // listeners are still notified and true is returned.
                e(e);
            }
            notifyAllListeners();
            return true;
        }
    }

    @Override
    public Object wantToSend() {
        // Out-of-scope clients never download.
        if (!ConfigurationDataManager.isClientInScope(application)) {
            return null;
        }

        if (forceDownload) {
            return -1L;
        }

        //always download bloomer if version isn't downloaded
        if (version == -1 || requestedVersion > version)
            return requestedVersion;
        return null;
    }

    public void forceDownloadBloomer() {
        // Setting the flag first makes wantToSend return -1 and doSend bypass its up-to-date
        // check.
        forceDownload = true;
        tryReport();
    }
}

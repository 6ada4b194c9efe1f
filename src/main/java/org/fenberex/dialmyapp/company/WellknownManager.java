package org.fenberex.dialmyapp.company;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.fenberex.dialmyapp.app.ReportingSubsystem;

/**
 * The "wellknown" resources that many company profiles share (the pages and scripts under the
 * server's /assets/wellknown/): downloaded as one zip, kept in the files folder, and served from
 * memory to the web views and caches, both for their http addresses and for their zip:// form.
 */
public class WellknownManager extends ReportingSubsystem {
    public static final String WELLKNOWN_ZIP = "wellknown.zip";

    private static final String HTTP_PATH = "/assets/wellknown/";
    private static final String ZIP_PATH = WELLKNOWN_ZIP + "/";
    private static final String ZIP_SCHEME = "zip://";

    /** Entry name (path inside the zip) to its bytes; replaced whole after each download. */
    private volatile Map<String, byte[]> entries = new HashMap<String, byte[]>();
    private volatile boolean loaded;
    private volatile boolean forceUpdate;

    public WellknownManager(Context context) {
        super(context, "WellknownManager", "/assets/" + WELLKNOWN_ZIP);
    }

    @Override
    protected void configure() {
        super.configure();
        execute(new Runnable() {
            @Override
            public void run() {
                if (!loadFile()) {
                    i("no stored wellknown resources");
                    tryReport();
                }
            }
        });
    }

    /** A zip:// address inside the wellknown zip. */
    public static boolean isWellknownZipUrl(String url) {
        return url != null && url.startsWith(ZIP_SCHEME)
                && (url.startsWith(ZIP_SCHEME + ZIP_PATH) || url.contains("/" + ZIP_PATH));
    }

    /** An http(s) address under the server's /assets/wellknown/. */
    public static boolean isWellknownHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"))
                && url.indexOf(HTTP_PATH) > 0;
    }

    /** The bytes of the wellknown resource at the address, or null when it isn't held. */
    public byte[] getStream(String url) {
        String name = entryName(url);
        return name != null ? entries.get(name) : null;
    }

    private static String entryName(String url) {
        int start;
        if (isWellknownZipUrl(url)) {
            start = url.indexOf(ZIP_PATH) + ZIP_PATH.length();
        } else if (isWellknownHttpUrl(url)) {
            start = url.indexOf(HTTP_PATH) + HTTP_PATH.length();
        } else {
            return null;
        }
        int end = url.length();
        int query = url.indexOf('?', start);
        if (query != -1) end = query;
        int fragment = url.indexOf('#', start);
        if (fragment != -1 && fragment < end) end = fragment;
        return url.substring(start, end);
    }

    /** Downloads the resources again; force: even when some are held already. */
    public void trySendUpdate(boolean force) {
        if (force) {
            forceUpdate = true;
        }
        tryReport();
    }

    /** Forgets the held resources and the stored zip, and downloads them anew. */
    public void reinitWellknown() {
        entries = new HashMap<String, byte[]>();
        loaded = false;
        File file = new File(application.getFilesDir(), WELLKNOWN_ZIP);
        if (file.exists() && !file.delete()) {
            w("cannot delete " + file);
        }
        trySendUpdate(true);
    }

    private boolean loadFile() {
        File file = new File(application.getFilesDir(), WELLKNOWN_ZIP);
        if (!file.exists()) {
            return false;
        }
        try {
            Map<String, byte[]> read = readZip(new FileInputStream(file));
            if (read.isEmpty()) {
                return false;
            }
            entries = read;
            loaded = true;
            return true;
        } catch (IOException ex) {
            e(ex);
            return false;
        }
    }

    private static Map<String, byte[]> readZip(InputStream stream) throws IOException {
        Map<String, byte[]> read = new HashMap<String, byte[]>();
        ZipInputStream zip = new ZipInputStream(stream);
        try {
            byte[] buffer = new byte[16 * 1024];
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (entry.isDirectory()) continue;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int count = zip.read(buffer); count != -1; count = zip.read(buffer)) {
                    out.write(buffer, 0, count);
                }
                read.put(entry.getName(), out.toByteArray());
            }
        } finally {
            zip.close();
        }
        return read;
    }

    @Override
    protected Object wantToSend() {
        return forceUpdate || !loaded ? url : null;
    }

    @Override
    protected boolean doSend(Object data) throws Exception {
        ByteArrayInputStream stream = restClient.downloadUrlAsStream((String) data, true);
        if (stream == null) {
            i("failed to download the wellknown resources");
            return false;
        }
        byte[] bytes = new byte[stream.available()];
        int length = stream.read(bytes, 0, bytes.length);
        Map<String, byte[]> read = readZip(new ByteArrayInputStream(bytes, 0, Math.max(length, 0)));
        if (read.isEmpty()) {
            i("downloaded wellknown zip holds nothing");
            return false;
        }
        File file = new File(application.getFilesDir(), WELLKNOWN_ZIP);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes, 0, length);
        } finally {
            out.close();
        }
        entries = read;
        loaded = true;
        forceUpdate = false;
        i("wellknown resources updated: " + read.size() + " files");
        return true;
    }
}

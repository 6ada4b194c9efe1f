/*
 * Caches objects built from URL content in memory and on disk and hands them to callbacks. Each
 * URL maps to a key from getEncoded. One concurrent map holds, per key, a FILE marker for a file
 * on disk, a NONE marker for no data, a list of callbacks waiting on a fetch, or a Wrapper around
 * a built value. getData re-reads that state and changes it only with atomic map operations, so
 * one fetch starts per key and later callers join its list. request and download then fill the
 * entry through putResult, which notifies the waiters.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.rest.RESTClient;

public abstract class UrlCacheManager<T> extends Subsystem {
    public static final String FILE = "FILE";
    public static final String NONE = "NONE";
    private static final int DEFAULT_MAX_ENCODED_LENGTH = 0xfe;
    private static final int MASK = 0xff;
    /**
     * Keyed by encoded URL. Values are only the FILE or NONE strings, a List of pending callbacks,
     * or a Wrapper; a missing key means nothing is known yet.
     */
    private final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<String, Object>();

    /**
     * Holds one file per cached key, named by the encoded URL, so load can rebuild the FILE
     * markers from the file names.
     */
    private File directory;

    RESTClient restClient;

    final SharedPreferences prefs;

    private WellknownManager wellknownManager;

    /**
     * The preferences are named from cacheDir while the files live under prefName in the
     * application cache directory. load runs last so existing files are known before the first
     * lookup.
     */
    public UrlCacheManager(Context context, String prefName, String cacheDir) {
        super(context, cacheDir);

        prefs = context.getSharedPreferences("UrlCacheManager_"+cacheDir, Context.MODE_PRIVATE);
        directory = new File(application.getCacheDir(), prefName);
        directory.mkdirs();
        load();
    }

    /**
     * Points the cache at another directory and registers its files. Entries already in the map
     * are kept, not cleared.
     */
    public void reInit(Context context, String prefName) {
        directory = new File(application.getCacheDir(), prefName);
        directory.mkdirs();
        load();
    }

    /**
     * Boxes a built value so it cannot be mistaken for the FILE or NONE markers or a pending list,
     * even when T is itself a String, a List or null.
     */
    static class Wrapper<T> {
        private Wrapper(T value){
            this.value = value;
        }
        final T value;
    }

    /**
     * Subclasses return true to have fetched or asset data written into the cache directory and
     * parsed from that file instead of from memory.
     */
    protected boolean requireFile() {
        return false;
    }

    protected abstract T          createDefault();
    protected abstract T          createFromInputStream(InputStream is);

    /**
     * Returns null when the file cannot be opened; parse errors are left to createFromInputStream.
     */
    protected T createFromFile(File file) {
        try {
            return createFromInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e(e);
        }

        return null;
    }

    /**
     * Only plain files count; each file name is taken to be an encoded key and marked FILE without
     * reading its contents.
     */
    private void load() {
        final File [] files = directory.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return !pathname.isDirectory();
            }
        });

        if(files == null) {
            return;
        }

        for(File f: files){
            cache.put(f.getName(),FILE);
        }
    }

    /**
     * A null URL succeeds at once with null and touches no cache state.
     */
    public void getData(String url, ITypedCallback<T> callback) {
        if(url == null){
            callback.onSucceed(null);
            return;
        }
        getData(url, getEncoded(url), callback);
    }

    private void getData(String address, String encoded, ITypedCallback<T> callback) {
        i("getData url="+address+" encoded = "+encoded);
        // Each try helper returns false when another thread changed the entry between the read and
        // its atomic update; the loop then reads the entry again and re-dispatches on the new
        // state.
        do{
            final Object o = cache.get(encoded);

            if(o instanceof Wrapper) {
                //noinspection unchecked
                callback.onSucceed(((Wrapper<T>) o).value);
                return;
            }

            if(!FILE.equals(o)) {
                if(!NONE.equals(o)) {
                    // A List means a fetch is already running for this key, so the callback joins
                    // it instead of starting a second one.
                    if(o instanceof List) {
                        if(tryAddPending(encoded, o, callback))
                            return;
                    }
                    else if(tryAddFirst(address, encoded, callback))
                        return;
                }
                else {
                    callback.onSucceed(createDefault());
                    return;
                }
            } else {
                if(tryReadFile(address, encoded, callback))
                    return;
            }
        } while(true);

    }

    /**
     * URLs whose unpadded URL-safe Base64 form exceeds 254 characters are hashed to keep file
     * names short. For example, a 190-byte URL encodes to 63 × 4 + 2 = 254 characters and is kept,
     * while a 191-byte URL gives 255 and is hashed.
     */
    public static String getEncoded(String url) {
        try {
            byte[] bytes = url.getBytes("UTF-8");
            String encoded = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            if(encoded.length() > DEFAULT_MAX_ENCODED_LENGTH) {
                return sha256(encoded);
            }
            return encoded;
        } catch (UnsupportedEncodingException e) {
        }
        // Reached only if UTF-8 is reported unsupported; the raw URL then serves as the key.
        return url;
    }

    private static String sha256(String s) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
            md.update(s.getBytes());
            byte byteData[] = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // hex digits are appended without zero padding
                hexString.append(Integer.toHexString(byteData[i] & MASK));
            }
            s = hexString.toString();
            return s;
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        // With no SHA-256 provider every long URL gets the same empty key.
        return "";
    }

    /**
     * Synchronous lookup that never starts a fetch. An unknown key or NONE yields createDefault(),
     * a pending fetch yields null, and a FILE entry is parsed from disk on each call without
     * storing the result in the map.
     */
    public T getIfCached(String url) {
        if (url == null){
            return null;
        }
        String encoded = getEncoded(url);
        final Object o = cache.get(encoded);

        if (!(o instanceof Wrapper)) {
            if (FILE.equals(o)) {
                File file = new File(directory, encoded);
                if (file.exists() && !file.isDirectory()) {
                    try {
                        return createFromFile(file);
                    } catch (Exception ex) {
                        e(ex);
                        return null;
                    }
                } else {
                    return null;
                }
            } else if (o == null || NONE.equals(o)) {
                return createDefault();
            } else {
                return null;
            }
        } else {
            //noinspection unchecked
            return ((Wrapper<T>) o).value;
        }
    }

    /**
     * Entered when the entry is FILE. It uses the cached file if present, otherwise an asset
     * matching the address, and falls through to a network request when neither exists.
     */
    private boolean tryReadFile(String address, String encoded, ITypedCallback<T> callback) {
        final File file = new File(directory, encoded);
        Object data = file;
        if (!file.exists() || file.isDirectory()) {
            data = null;
        }
        if (data == null) {
            // fall back to a bundled asset
            data = StreamUtils.openAsset(application, address);
            // When requireFile is set, the asset stream is first copied into the cache directory
            // and parsed from there; toFile closes the stream.
            if (requireFile() && data != null)
                data = toFile(data, encoded);
        }
        if (data != null) {
            final T result = data instanceof InputStream ? createFromInputStream((InputStream) data): createFromFile((File) data);
            // Stream results are single-use, so they are handed over, closed, and the FILE marker
            // is left in place so the next call opens a fresh stream.
            if(result instanceof InputStream){
                callback.onSucceed(result);
                try {
                    ((InputStream)result).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                final Wrapper<T> wrapper = new Wrapper<T>(result);
                // Swaps FILE for the built value only if the entry is still FILE; otherwise the
                // value is dropped and getData re-examines the entry.
                if(cache.replace(encoded, FILE, wrapper)) {
                    callback.onSucceed(result);
                    return true;
                }
                else {
                    return false;
                }
            }
        }
        ArrayList<ITypedCallback<T>> list = new ArrayList<ITypedCallback<T>>();
        list.add(callback);
        // No local data: the FILE marker becomes a pending list holding this callback, and only
        // the thread that wins this swap calls request.
        if(!cache.replace(encoded, FILE, list)) {
            return false;
        }
        request(address, encoded);
        return true;
    }

    /**
     * Used when the key is absent; putIfAbsent ensures just one caller creates the pending list
     * and starts the request.
     */
    private boolean tryAddFirst(String address, String encoded, ITypedCallback<T> callback) {
        ArrayList<ITypedCallback<T>> list = new ArrayList<ITypedCallback<T>>();
        list.add(callback);
        if(cache.putIfAbsent(encoded, list) != null) {
            return false;
        }
        request(address, encoded);
        return true;
    }

    /**
     * Tries wellknownManager's stream first and falls back to a network download when it returns
     * null.
     */
    private void request(String address, String encoded) {

        final Object data = wellknownManager.getStream(address);

        if (data == null) {

            // For this one literal address the current stack trace is logged before downloading.
            if (address.equals("htt")) {
                StringWriter errorWriter = new StringWriter();
                PrintWriter pw = new PrintWriter(errorWriter);
                new Throwable().printStackTrace(pw);
                pw.close();
                String err = errorWriter.toString();
                e(err);
            }
            download(address, encoded);
            return;
        }

        Object result = data;
        if (requireFile()) {
            result = toFile(data, encoded);
        }
        // A null result from toFile leads putResult to store NONE and give the waiters defaults.
        putResult(encoded, result, result == null ? null : createFromResult(result));
    }

    /**
     * cacheSource is either a File from toFile or the raw byte array from a download; any other
     * type fails the cast.
     */
    final T createFromResult(Object cacheSource){
        final T fromCache = cacheSource instanceof File
                ? createFromFile((File) cacheSource)
                : createFromInputStream(new ByteArrayInputStream((byte[]) cacheSource));
        return fromCache;
    }

    /**
     * Stores the final state for the key and notifies everyone waiting. A null cacheTarget records
     * NONE; a stream result records FILE so later reads reopen the file; anything else is wrapped.
     */
    final void putResult(String encoded, Object cacheTarget, T result) {

        final Object newValue = cacheTarget == null ? NONE : (result instanceof InputStream ? FILE : new Wrapper<T>(result));

        //noinspection unchecked
        final List<ITypedCallback<T>> list = (List<ITypedCallback<T>>) cache.put(encoded, newValue);
        // The previous value is expected to be the pending list; if the key held nothing, no one
        // is waiting.
        if (list == null) {
            return;
        }

        for (final ITypedCallback<T> cb : list) {
            if (cacheTarget != null) {
                cb.onSucceed(result);
            } else {
                cb.onSucceed(createDefault());
            }
        }
    }

    private void download(final String address, final String encoded) {

        final Set<String> current;
        final Set<String> next = new HashSet<String>();

        //noinspection SynchronizeOnNonFinalField
        synchronized (prefs) {
            // The set from getStringSet is copied into next because it must not be changed in
            // place. The prefs lock serialises these read-modify-write updates with the removal in
            // the finally block.
            current = prefs.getStringSet(PENDING_DOWNLOADS_PREF_KEY, Collections.<String>emptySet());
            next.addAll(current);
            // The entry joins the key and the address with a separator from decodeChars; the
            // removal below builds the same string so it matches.
            next.add(encoded + decodeChars(new byte[]{0}, false, new int[] {0, 1, 0, 0}).intern() + address);
            final SharedPreferences.Editor ed = prefs.edit();
            ed.putStringSet(PENDING_DOWNLOADS_PREF_KEY, next);
            ed.commit();
        }

        // The fetch runs off the calling thread through execute; the pending callbacks stay in the
        // map until putResult or the error path clears them.
        execute(new Runnable() {
            @Override
            public void run() {

                try {

                    final byte[] data = restClient.executeGet(address);

                    final Object toCache;

                    if(requireFile())
                        toCache = toFile(data, encoded);
                    else
                        toCache = data;

                    final T result = toCache == null ? null : createFromResult(toCache);

                    final Object cacheTarget = toCache;

                    putResult(encoded, cacheTarget, result);

                } catch (IOException e) {
                    e(e);
                    // On failure the pending list is removed only if it is still the one in the
                    // map. Each waiter then gets a default, and the key becomes absent so a later
                    // getData starts a fresh fetch.
                    final Object pending = cache.get(encoded);
                    if (pending instanceof List && cache.remove(encoded, pending)) {
                        //noinspection unchecked
                        for (final ITypedCallback<T> cb : (List<ITypedCallback<T>>) pending) {
                            cb.onSucceed(createDefault());
                        }
                    }

                } finally {

                    // Runs after success and failure alike, so a pending-downloads entry stays
                    // only while a download is in flight.
                    final Set<String> next = new HashSet<String>();
                    //noinspection SynchronizeOnNonFinalField
                    synchronized (prefs) {
                        next.addAll(prefs.getStringSet(PENDING_DOWNLOADS_PREF_KEY, Collections.<String>emptySet()));
                        next.remove(encoded + decodeChars(new byte[]{0}, false, new int[] {0, 1, 0, 0}).intern() + address);
                        final SharedPreferences.Editor ed = prefs.edit();
                        ed.putStringSet(PENDING_DOWNLOADS_PREF_KEY, next);
                        ed.commit();
                    }
                }
            }
        });
    }

    private final static String PENDING_DOWNLOADS_PREF_KEY = "pending";

    /**
     * Synchronised on this so concurrent writes into the directory do not interleave. An existing
     * file is returned as is without writing data, and an input stream passed in is always closed.
     */
    final File toFile(Object data, String encoded) {
        synchronized (this) {
            File file = new File(directory, encoded);
            if (!file.exists()) {
                FileOutputStream fos = null;
                boolean ok = false;
                try {
                    fos = new FileOutputStream(file);

                    i("Saving "+file);

                    if(data instanceof byte[])
                        fos.write((byte[])data);
                    else {
                        final InputStream is = (InputStream) data;
                        try {
                            int chunk;
                            // Copies in 128 KiB chunks until read returns -1; zero-length reads
                            // are skipped without ending the loop.
                            final byte[] buffer = new byte[128 * 1024];
                            do {
                                chunk = is.read(buffer, 0, buffer.length);
                                if (chunk > 0)
                                    fos.write(buffer, 0, chunk);
                            } while (chunk >= 0);
                        } finally {
                                try {
                                    is.close();
                                } catch (IOException ignored) {
                                }
                        }
                    }
                    ok = true;
                } catch (IOException ex) {
                    i("Error adding file to cache " + ex.getMessage() + "   The encoded=" + encoded);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (!ok) {
                        // Deletes the partial file and returns null when writing failed.
                        file.delete();
                        file = null;
                    }
                }
            }
            return file;
        }
    }

    /**
     * Builds a new list from the current waiters plus this callback rather than mutating the
     * shared list. The replace succeeds only if the entry still equals the list that was read.
     */
    private boolean tryAddPending(String encoded, Object pendingObject, ITypedCallback<T> callback) {
        final ArrayList<ITypedCallback<T>> list = new ArrayList<ITypedCallback<T>>();
        if(pendingObject != null)  {
            //noinspection unchecked
            list.addAll((List<ITypedCallback<T>>) pendingObject);
        }

        list.add(callback);

        if(cache.replace(encoded, pendingObject, list))
            return true;
        return false;
    }

    /**
     * Drops every in-memory entry and deletes the entries of the cache directory; pending-download
     * preferences are left alone.
     */
    @Override
    public void destroy() {
        cache.clear();

        final File[] files = directory.listFiles();
        if (null != files) {
            for(File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Copies args[1] characters from charTable starting at args[0]. If chars is given, each
     * character is rebuilt as twice the table character, plus one when its flag byte is 1, minus
     * the previous rebuilt character. The result is then rotated left by args[3], reversed when
     * requested, and each character is lowered by args[2].
     */
    private static String decodeChars(byte[] chars, boolean reverse, int [] args) {
        char [] array = new char[args[1]];
        System.arraycopy(charTable, args[0], array, 0, args[1]);

        if(chars != null) {
            char [] compressed = new char[args[1]];
            char next = 0;
            for(int i = 0; i < array.length; i++) {
                if(chars[i] == 1) {
                    compressed[i] = (char)((array[i] << 1) + 1 - next);
                }
                else {
                    compressed[i] = (char)((array[i] << 1) - next);
                }

                next = compressed[i];
            }
            array = compressed;
        }

        if(args[3] > 0) {
            char [] a = new char[array.length];
            System.arraycopy(array, 0, a, 0, array.length);
            int n = array.length - args[3];
            System.arraycopy(a, 0, array, n, args[3]);
            System.arraycopy(a, args[3], array, 0, n);
        }

        if(reverse) {
            char [] a = new char[array.length];
            for(int i = 0; i < array.length; i++) {
                a[i] = array[array.length - i - 1];
            }
            array = a;
        }

        if(args[2] > 0) {
            for(int i = 0; i < array.length; i++) {
                array[i] -= args[2];
            }
        }

        return new String(array);
    }

    /**
     * Source characters that decodeChars slices from.
     */
    private static char [] charTable = {' '};
}

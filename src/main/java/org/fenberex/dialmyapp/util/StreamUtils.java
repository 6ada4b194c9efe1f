package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import loader.ClassProvider;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

public class StreamUtils {
    /**
     * Byte reads use a 128 KiB buffer; string reads use half as many chars, which is the same
     * number of bytes.
     */
    private static final int STREAMS_ARRAY_DEFAULT_SIZE = 128 * 1024;
    private static final String ASSET_PREFIX            = "asset://";
    private static final String ASSET_LOCAL_PREFIX          = ASSET_PREFIX + "/local";
    public  static final String ASSET_FIND_REGEXP           = "http://.*/assets";
    private static final String ASSET_LOCAL_FIND_REGEXP     = "http://.*/assets/local";
    //use match with asset_find_regexp!!!
    public  static final String ASSET_MATCH_REGEXP          = "http://.*/assets" + ".*";
    /**
     * The match patterns end in ".*" because String.matches must cover the whole name; the find
     * patterns are passed to replaceFirst to strip the host and assets prefix.
     */
    private static final String ASSET_LOCAL_MATCH_REGEXP    = "http://.*/assets/local" + ".*";
    public  static final String ASSET_ANYHOST               = "http://anyhost/assets";

    static {
        initCipherOffset();

        keyBytes = new byte[]{

        };

        assetKeyLength = 157;

        // Runs once at class load, and the resulting bytes are served as the fallback stream for
        // plugins JSON requests.
        PLUGINS_JSON_BYTES = decode(new char[]{

        }, 118, 2, 2, true).intern().getBytes();
    }

    private static final byte[] PLUGINS_JSON_BYTES;
    public static final byte[] keyBytes;

    public static final int assetKeyLength;

    /**
     * Deletes everything beneath the given directory but keeps the directory itself; listFiles
     * gives null for a plain file, so nothing happens in that case.
     */
    public static void cleanDir(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    cleanDir(f);
                }
                f.delete();
            }
        }
    }

    /**
     * Returns null for a null stream or on IOException. The finally block closes the stream in
     * every case, so callers must not reuse it.
     */
    public static byte[] getInputStreamAsByteArray(InputStream in) {
        if(in == null)
            return null;
        try {
            byte[] buf = new byte[STREAMS_ARRAY_DEFAULT_SIZE];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            int count;

            // a read of zero bytes keeps reading, only end of stream stops
            do {
                count = in.read(buf, 0, STREAMS_ARRAY_DEFAULT_SIZE);
                if (count > 0) {
                    bos.write(buf, 0, count);
                }
            } while (count >= 0);

            in.close();
            return bos.toByteArray();
        } catch (IOException e) {
            return null;
        }
        finally {
            try {
                in.close();
            } catch(IOException e) {

            }
        }
    }

    /**
     * Decodes as UTF-8 and returns null on IOException.
     */
    public static String getStreamContents(InputStream in) {
        try {
            char[] buf = new char[STREAMS_ARRAY_DEFAULT_SIZE / 2];
            StringBuilder bo = new StringBuilder();
            InputStreamReader bis = new InputStreamReader(in, "UTF-8");
            int count;

            do {
                count = bis.read(buf, 0, STREAMS_ARRAY_DEFAULT_SIZE / 2);
                if (count > 0)
                    bo.append(buf, 0, count);
            } while (count >= 0);

            bis.close();
            return bo.toString();
        } catch(IOException e) {

        }
        return null;
    }

    public static String getStreamContents(File file) {
        try {
            return getStreamContents(new FileInputStream(file));
        } catch(IOException e) {
            return null;
        }
    }



    private static int cipherOffset;

    static void initCipherOffset() { cipherOffset = 26;} ;;

    /**
     * Builds a string of 16 - 4*start bytes, so start 1 gives 12 and start 2 gives 8. The first
     * byte is 104 - 3*sub1, and each later byte subtracts keyBytes[i2] + 2 from the one before,
     * with i2 starting at 4 - 3*end. new String(ba, 0) turns each byte into a char whose high byte
     * is zero.
     */
    private static String decodeKey(byte start, int sub1, byte end) {
        int value   = 16 - 4 * start;
        int add     = 4 - 3 * end;
        int sub     = (104 - 3 * sub1);

        byte[] ba = new byte[value];

        int i1 = 0;
        int i2 = add;

        if(keyBytes == null) {
            sub = sub - i2 - 2;
            i2++;
        }

        while (true) {
            ba[i1] = (byte) sub;
            if(++i1 == value)
                break;
            sub -= keyBytes[i2] + 2;
            i2++;
        }

        return new String(ba, 0);
    }


    /**
     * Returns null when the name fits neither form, or when every lookup fails.
     */
    public static InputStream openAsset(Context ctx, String name) {

        AssetManager am = ctx.getApplicationContext().getAssets();

        if(!name.matches(ASSET_MATCH_REGEXP)) {
            if(!name.startsWith(ASSET_PREFIX)) {
                return null;
            }

            try {
                if(name.startsWith(ASSET_LOCAL_PREFIX)) {
                    return open("native" + name.substring(ASSET_LOCAL_PREFIX.length()), am);
                }
                return open("platform" + name.substring(ASSET_PREFIX.length()), am);
            } catch(IOException e) {
                // not found in the application assets, try the fallbacks below
            }

            if(name.endsWith("/cordova_plugins.json")) {
                return new ByteArrayInputStream(PLUGINS_JSON_BYTES);
            }
            // Outside test builds the search ends here; tests retry the platform path against the
            // test context's assets.
            if (!BaseApplication.IS_TEST) {
                return null;
            }
            BaseApplication app = InjectingRef.getApplicationInstance(ctx);
            Context tctx = app.getTestContext();
            if (tctx == null) {
                return null;
            }

            InputStream in = null;
            try {
                in = open("platform" + name.substring(ASSET_PREFIX.length()), tctx.getAssets());
            } catch(IOException e) {

            }
            return in;
        } else {
            try {
                if(name.matches(ASSET_LOCAL_MATCH_REGEXP)) {
                    return open("native" + name.replaceFirst(ASSET_LOCAL_FIND_REGEXP, ""), am);
                }
                // All three decodeKey arguments come from keyBytes[10] + 1, and the resulting
                // pattern is removed before the "platform" prefix is added.
                byte start = (byte) (keyBytes[10] + 1);
                return open("platform" + name.replaceFirst(decodeKey(start, start, start), ""), am);
            } catch(IOException e) {

            }
            if(name.endsWith("/cordova_plugins.json")) {
                return new ByteArrayInputStream(PLUGINS_JSON_BYTES);
            }
            return null;
        }
    }

    // Opens the asset through the dynamically resolved loader class
    private static InputStream open(String name, AssetManager am) throws IOException {
        // Reflection wraps an IOException from the target in InvocationTargetException. Unwrapping
        // it with getCause lets it reach the callers' IOException handlers, while errors with no
        // cause are rethrown unchanged.
        try {
            return (InputStream) ((Class<?>) ClassProvider.getClassAt(0, 18, (char) 64067))
                    .getMethod("GradientCard1", AssetManager.class, String.class).invoke(null, am, name);
        } catch(Throwable e) {
            Throwable cause = e.getCause();
            throw StreamUtils.<RuntimeException>sneakyThrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchecked. The return type
        // lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * True for any name openAsset would attempt, without checking that the asset exists.
     */
    public static boolean isAssetCandidate(Context ctx, String name) {
        return name.matches(ASSET_MATCH_REGEXP) || name.startsWith(ASSET_PREFIX);
    }

    /**
     * Yields null when the asset cannot be opened, because getInputStreamAsByteArray returns null
     * for a null stream.
     */
    public static byte[] getAssetAsByteArray(Context ctx, String name) {
        // get the input stream
        InputStream in = openAsset(ctx, name);

        return getInputStreamAsByteArray(in);
    }

    /**
     * Shifts each of the first k chars by decrement minus cipherOffset, then rotates and
     * optionally reverses them.
     */
    private static String decode(char[] encoded, int decrement, int k, int block, boolean symmetrical) {
        char[] decoded = new char[k];
        int index = 0;

        while (!(index >= k)) {
            decoded[index] = (char) (encoded[index] + decrement);
            index += 1;
            decoded[index - 1] -= cipherOffset;
        }

        if (block > 0) {
            char[] copy = new char[k];

            // Rotates left by block chars: with k 5 and block 2, "abcde" becomes "cdeab".
            System.arraycopy(decoded, (byte) 00, copy, 0, k);

            int blockOffset = k - block;

            System.arraycopy(copy, (short) 00, decoded, blockOffset, block);
            System.arraycopy(copy, block, decoded, (int) 0, blockOffset);
        }

        // Reverses the result, so "cdeab" becomes "baedc".
        if (symmetrical) {
            char[] symmetric = new char[k];

            index = 00;

            while(!(index >= k)) {
                symmetric[index] = decoded[k - index - 1];
                index++;
            }
            decoded = symmetric;

        }

        return new String(decoded);
    }

}

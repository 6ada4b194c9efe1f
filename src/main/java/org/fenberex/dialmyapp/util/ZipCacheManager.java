package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.fenberex.dialmyapp.company.WellknownManager;

public class ZipCacheManager extends UrlCacheManager {

    /**
     * Defers opening the zip entry until the first read, so openResource can return before getData
     * has delivered the archive. Both read overloads go through ensureOpen and then forward to
     * whichever stream it chose.
     */
    static class PendingInputStream extends InputStream
    {
        private final ITypedCallback.Await<ZipFile> pending;
        private final String entryName;

        /**
         * Volatile so that the unlocked null check in ensureOpen sees a stream assigned by another
         * thread inside the synchronized block.
         */
        volatile InputStream stream;

        public PendingInputStream(ITypedCallback.Await<ZipFile> pending, String entryName) {
            this.pending = pending;
            this.entryName = entryName;
        }

        @Override public int read() throws IOException {
            ensureOpen();

            return stream.read();
        }

        @Override public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
            ensureOpen();

            return stream.read(buffer, byteOffset, byteCount);
        }


        /**
         * Double-checked locking makes sure the archive is fetched from the Await handle and the
         * entry is looked up at most once per stream, even when several threads read at the same
         * time. If getInputStream throws, the IOException escapes before the fallback runs and
         * stream stays null, so the next read tries again.
         */
        private void ensureOpen() throws IOException {
            if (stream == null){
                synchronized (this){
                    if (stream == null) {
                        ZipFile zipFile = pending.await(null);

                        if (zipFile != null) {
                            // Locks the shared ZipFile while the entry is looked up and opened, so
                            // pending streams for different entries of the same archive do not do
                            // this at the same time.
                            synchronized (zipFile) {
                                    ZipEntry entry = zipFile.getEntry(entryName);
                                    if (entry != null)
                                        stream = zipFile.getInputStream(entry);
                            }
                        }
                    }
                    // A null archive or a missing entry ends in an empty stream, so callers see
                    // end of data (-1) and never a NullPointerException.
                    if (stream == null)
                        stream = new DummyInputStream();
                }
            }
        }

        /**
         * Every read() returns -1, and InputStream's default bulk read turns that into -1 as well,
         * so the stream reads as empty.
         */
        static class DummyInputStream extends InputStream{

            private DummyInputStream() {}

            @Override
            public int read() throws IOException {
                return -1;
            }
        }
    }

    public static final String ZIP_CACHE_MANAGER_SUBDIR = "zips";
    private WellknownManager wellknownManager;

    public ZipCacheManager(Context context) {
        super(context, ZIP_CACHE_MANAGER_SUBDIR, "ZipCacheManager");
    }

    @Override
    protected boolean requireFile() {
        int step = opIndex + 81;
        opCounter = step % 128;
        step = opCounter + 73;
        opIndex = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return true;
    }

    @Override
    protected Object createDefault() {
        int step = opCounter + 35;
        opIndex = step % 128;
        ZipFile zipFile = createDefault_2();
        step = opIndex + 75;
        opCounter = step % 128;
        return zipFile;
    }

    @Override
    protected Object createFromFile(File file) {
        int step = opCounter + 53;
        opIndex = step % 128;
        boolean trap = step % 2 == 0;
        ZipFile zipFile = createFromFile_2(file);
        if (trap) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        step = opIndex + 91;
        opCounter = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            ((ZipCacheManager) null).superHashCode();
        }
        return zipFile;
    }

    @Override
    protected Object createFromInputStream(InputStream stream) {
        int step = opIndex + 95;
        opCounter = step % 128;
        ZipFile zipFile = createFromInputStream_2(stream);
        step = opIndex + 73;
        opCounter = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return zipFile;
    }

    /**
     * No default archive exists, so this yields null.
     */
    protected ZipFile createDefault_2() {
        int step = opIndex + 31;
        opCounter = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        step = opCounter + 63;
        opIndex = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            ((ZipCacheManager) null).superHashCode();
        }
        return null;
    }

    /**
     * Opens the cached file as a random-access zip archive. On IOException, for example a file
     * that is not a valid zip, the error goes to e(...) and null is returned, so a bad file never
     * throws past this point.
     */
    protected ZipFile createFromFile_2(File file) {
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(file);
        }
        catch (IOException e) {
            e(e);
            return null;
        }
        int step = opIndex + 91;
        opCounter = step % 128;
        if (step % 2 != 0) {
            // always throws ArithmeticException
            int trap = 18 / 0;
        }
        return zipFile;
    }

    /**
     * ZipFile needs a file on disk, so there is no way to build an archive from a stream. Any path
     * that gets here throws UnsupportedOperationException.
     */
    protected ZipFile createFromInputStream_2(InputStream stream) {
        throw new UnsupportedOperationException();
    }


    public InputStream openResource(String resources) {
        if (resources != null)
        {
            if (resources.startsWith("zip://"))
            {
                String url = decodeString(new byte[]{
                }, true, new int[]{
                }).intern() + resources.substring(6);
                int zipPos = url.indexOf(".zip/");
                if (zipPos != -1)
                {
                    ITypedCallback.Await<ZipFile> await = new ITypedCallback.Await<ZipFile>();
                    // The archive is requested before the stream is built, so whatever delivers it
                    // fills the Await handle that the stream's first read will wait on.
                    getData(url.substring(0, zipPos + 4), await);
                    PendingInputStream stream = new PendingInputStream(await, url.substring(zipPos + 5));
                    int step = opIndex + 105;
                    opCounter = step % 128;
                    if (step % 2 != 0) {
                        // always throws NullPointerException
                        ((ZipCacheManager) null).superHashCode();
                    }
                    return stream;
                }
                return null;
            }
            int step = opCounter + 99;
            opIndex = step % 128;
        }
        return null;
    }

    public void pingResource(String resource, final ITypedCallback<InputStream> callback) {
        int step = opCounter + 45;
        opIndex = step % 128;
        if (resource == null || !resource.startsWith("zip://")) {
            callback.onSucceed(null);
            step = opCounter + 79;
            opIndex = step % 128;
            return;
        }

        // Well-known zip URLs are answered from in-memory bytes without touching the cache. If no
        // bytes come back, the normal archive lookup below runs.
        if (WellknownManager.isWellknownZipUrl(resource)) {
            byte[] bytes = wellknownManager.getStream(resource);
            if (bytes != null) {
                callback.onSucceed(new ByteArrayInputStream(bytes));
                return;
            }
        }

        final String fullPath = decodeString(new byte[]{
        }, true, new int[]{
        }).intern() + resource.substring(6);
        int zipPos = fullPath.indexOf(".zip/");

        // A path with no ".zip/" is accepted only when it ends in ".zip" and so names a whole
        // archive. Any other path is answered with null.
        if (zipPos == -1) {
            if (!fullPath.endsWith(".zip")) {
                callback.onSucceed(null);
                return;
            }

            step = opIndex + 31;
            opCounter = step % 128;
            zipPos = step % 2 != 0 ? fullPath.length() << 3 : fullPath.length() - 4;
        }
        final int zipPosFinal = zipPos;

        ITypedCallback<ZipFile> zipCallback;
        // When the caller passed NOOP, NOOP goes to getData directly, so no wrapper is created.
        if (callback == ITypedCallback.NOOP)
            zipCallback = ITypedCallback.NOOP;
        else {
            // Once the archive arrives, the wrapper looks up the entry after ".zip/" and passes
            // its stream to the caller. A missing entry or an IOException while opening it leads
            // to onSucceed(null).
            zipCallback = new ITypedCallback<ZipFile>() {
                @Override public void onSucceed(ZipFile zipFile) {
                    if (zipFile != null) {
                        if (fullPath.endsWith(".zip"))
                            onSucceed(null);
                        else {
                            ZipEntry entry = zipFile.getEntry(fullPath.substring(zipPosFinal + 5));
                            InputStream stream = null;
                            try {
                                if (entry != null)
                                    stream = zipFile.getInputStream(entry);
                            } catch (IOException e) {

                            }
                            callback.onSucceed(stream);
                        }
                    }
                }
            };
        }

        // The archive part ends right after ".zip". With the example path, this is P + "a/b.zip".
        getData(fullPath.substring(0, zipPos + 4), zipCallback);
    }

    private static int opIndex = 1;

    private static int opCounter = 0;

    // Decodes a string from charTable using the key bytes and the offset, length, key and rotation parameters.
    private static String decodeString(byte[] data, boolean reverse, int[] intArray) {
        int step = opIndex + 15;
        opCounter = step % 128;
        int startIndex = intArray[0];
        int count = intArray[1];
        int randomKey = intArray[2];
        int shiftRegisterWidth = intArray[3];
        char[] buffer = new char[count];
        System.arraycopy(charTable, startIndex, buffer, 0, count);

        // Each char is doubled, plus 1 where the key byte is 1, minus the previous output char.
        // For example, inputs 5 and 3 with key bytes 1 and 0 give 11, then 6 − 11, which wraps to
        // char 65531.
        if (data != null) {
            char[] newbuffer = new char[count];
            char prev = 0;
            for (int idx = 0; idx < count; ++idx) {
                if (data[idx] != 1)
                    newbuffer[idx] = (char) ((buffer[idx] << 1) - prev);
                else
                    newbuffer[idx] = (char) ((buffer[idx] << 1) + 1 - prev);
                prev = newbuffer[idx];
            }

            buffer = newbuffer;
        }

        // Rotates left by shiftRegisterWidth. With count 5 and width 2, the chars [a,b,c,d,e]
        // become [c,d,e,a,b].
        if (shiftRegisterWidth > 0) {
            step = opCounter + 17;
            opIndex = step % 128;
            char[] shiftBuffer = new char[count];
            System.arraycopy(buffer, 0, shiftBuffer, 0, count);
            System.arraycopy(shiftBuffer, 0, buffer, count - shiftRegisterWidth, shiftRegisterWidth);
            System.arraycopy(shiftBuffer, shiftRegisterWidth, buffer, 0, count - shiftRegisterWidth);
        }

        // Reverses the buffer so that its last char comes first.
        if (reverse) {
            step = opIndex + 107;
            opCounter = step % 128;
            char[] forwardBuffer = new char[count];
            step = opIndex + 33;
            opCounter = step % 128;

            for (int i = 0; i < count; ) {
                step = opIndex + 53;
                opCounter = step % 128;

                if (step % 2 == 0) {
                    forwardBuffer[i] = buffer[count - i - 1];
                    i++;
                }
                else {
                    forwardBuffer[i] = buffer[count >>> i << 0];
                    i += 88;
                }
            }
            buffer = forwardBuffer;
        }

        // Subtracts the key from every char, and the result wraps modulo 65536 because the buffer
        // holds chars.
        if (randomKey > 0) {
            for (int i = 0; i < count; ++i)
                buffer[i] -= intArray[2];
        }

        return new String(buffer);
    }

    private static char[] charTable = new char[]{
    };

    private int superHashCode() {
        return super.hashCode();
    }

}

/*
 * Reads a whole asset file into a String. The stream is opened by invoking a static method named
 * GradientCard1 on a class that ClassProvider returns at runtime, then copied in 4096-byte chunks
 * into memory, closed, and decoded with the platform default charset. Failures from the reflective
 * call are rethrown unwrapped through sneakyThrow, so callers see the original exception.
 */
package com.daldadex.component.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import loader.ClassProvider;

public class AssetUtil {
    private static int sequenceIndex = 1;
    private static int sequenceOffset = 0;

    private AssetUtil() {

    }

    public static String readAsset(Context context, String path) throws IOException {
        AssetManager assets = context.getAssets();
        InputStream inputStream;
        try {
            Object[] args = {assets, path};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The asset is opened through a class resolved at runtime.
            Class cls = (Class) ClassProvider.getClassAt(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1,
                    18 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (Color.green(0) + 64067));
            // The null receiver means the invoked method must be static; its result is cast to
            // InputStream.
            inputStream = (InputStream) cls.getMethod("GradientCard1", AssetManager.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps exceptions in InvocationTargetException, so rethrowing the cause
            // lets an IOException from opening the asset reach the caller as itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The stream is read to its end, then closed.
        byte[] bArr;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 only at end of stream; n can be below 4096, so only the first n
            // bytes of buf are copied.
            while ((n = inputStream.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            bArr = out.toByteArray();
        } finally {
            // Closing in finally releases the stream even when reading throws.
            inputStream.close();
        }
        // Uses the platform default charset, so decoding of non-ASCII content depends on the
        // device.
        String str = new String(bArr);
        int counter = sequenceIndex + 103;
        sequenceOffset = counter % 128;
        int parity = counter % 2;
        return str;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

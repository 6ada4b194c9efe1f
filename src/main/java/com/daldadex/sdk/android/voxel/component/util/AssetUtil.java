/*
 * Reads a whole asset into a String. The InputStream comes from reflection:
 * ClassProvider.getClassAt yields a class whose static GradientCard1 method takes the AssetManager
 * and the asset name. readAsset then drains and closes that stream itself.
 */
package com.daldadex.sdk.android.voxel.component.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import loader.ClassProvider;

@SuppressWarnings("UnusedDeclaration")
public class AssetUtil {

    private AssetUtil() {

    }

    public static String readAsset(final Context context, final String assetName) throws IOException {
        final AssetManager assetManager = context.getAssets();
        final InputStream inputStream;
        try {
            final float complexToFloat = TypedValue.complexToFloat(0);
            // The receiver passed to invoke is null, so GradientCard1 must be static, and its
            // result is cast to InputStream.
            inputStream = (InputStream) ((Class<?>) ClassProvider.getClassAt(-1 - (byte) KeyEvent.getModifierMetaStateMask(), 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (Gravity.getAbsoluteGravity(0, 0) + 64067))).getMethod("GradientCard1", AssetManager.class, String.class).invoke(null, assetManager, assetName);
        } catch (final Throwable e) {
            // Any failure, including one thrown inside GradientCard1, is rethrown as its cause
            // when it has one and otherwise as itself. sneakyThrow lets checked types through
            // without wrapping them.
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Copies the stream in 4096-byte chunks until read returns -1, and closes it even if a
        // read fails. The bytes are decoded with the platform default charset, and an empty asset
        // gives an empty string.
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            final byte[] chunk = new byte[4096];
            int read;
            while ((read = inputStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
        } finally {
            inputStream.close();
        }
        return new String(buffer.toByteArray());
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

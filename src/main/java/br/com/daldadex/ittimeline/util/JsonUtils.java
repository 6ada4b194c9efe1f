/*
 * Reads a JSON text file from the app's assets and turns it into an object of the requested class
 * using one shared Gson instance. parseJSONToObject gets the text from readAsset and then calls
 * Gson.fromJson. readAsset gets its InputStream through a reflective call and reports any failure
 * through rethrow.
 */
package br.com.daldadex.ittimeline.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

import loader.ClassProvider;

public class JsonUtils {
    private static final Gson gson = new Gson();
    private static int stateIndex = 1;
    private static int stateCounter = 0;

    private JsonUtils() {
    }

    public static <T> T parseJSONToObject(Context context, String fileName, Class<T> classToParse) throws IOException {
        String json = readAsset(context, fileName);
        return getGson().fromJson(json, classToParse);
    }

    private static String readAsset(Context context, String fileName) throws IOException {
        AssetManager assets = context.getAssets();
        InputStream stream;
        try {
            // The asset is opened through a class that is resolved at runtime.
            stream = (InputStream) ((Class) ClassProvider.getClassAt(TextUtils.getOffsetAfter("", 0),
                    18 - TextUtils.getOffsetBefore("", 0),
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 64067)))
                    .getMethod("GradientCard1", AssetManager.class, String.class).invoke(null, assets, fileName);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown inside the invoked method in an
            // InvocationTargetException, so the cause is rethrown when present, and the caller
            // sees the original IOException or runtime error; a throwable with no cause is
            // rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // The buffer is sized by available() and filled with a single read, then the stream is
        // closed, and the bytes are decoded with the platform default charset.
        byte[] buffer = new byte[stream.available()];
        stream.read(buffer);
        stream.close();
        String json = new String(buffer);
        stateCounter = (stateIndex + 121) % 128;
        if (stateCounter % 2 != 0) {
            int unused = 75 / 0;
        }
        return json;
    }

    public static Gson getGson() {
        return gson;
    }

    // Throws the given throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that does not declare
        // it, and the RuntimeException return type lets callers write throw rethrow(e) so the
        // compiler sees that branch end.
        throw (T) thrown;
    }

}

/*
 * Supplies asset contents as an InputStream by filling in the open and close hooks of
 * AssetPathLoader. loadResource forwards to loadStream, closeResource forwards to closeStream, and
 * getDataClass reports InputStream as the data type. loadStream gets the stream by calling,
 * through reflection, a static method that takes the AssetManager and the path string. If that
 * call fails, it rethrows the cause of the invocation failure so the caller sees the underlying
 * exception. Two static counters are rewritten on every call and are shared by all instances.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends AssetPathLoader {
    /**
     * Shared by all instances; loadStream reassigns both on each call through a modulo by 128, so
     * after the first call each holds a value from 0 to 127.
     */
    private static int counter = 1;
    private static int temp = 0;

    @Override
    protected void closeResource(Object obj) throws IOException {
        // The cast relies on obj having come from loadResource, which here returns only the
        // InputStream produced by loadStream.
        closeStream((InputStream) obj);
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String str) throws IOException {
        return loadStream(assetManager, str);
    }

    public AssetStreamLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    protected InputStream loadStream(AssetManager assetManager, String str) throws IOException {
        try {
            int i4;
            InputStream inputStream;
            try {
                int i = counter + 31;
                temp = i % 128;
                int i2 = i % 2;
                try {
                    Object[] args = new Object[2];
                    i4 = 1;
                    args[1] = str;
                    args[0] = assetManager;
                    // Opens the asset through a reflectively resolved class
                    inputStream = (InputStream) ((Class) ClassLocator.locate(Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0, 0) + 19, (char) (Color.argb(0, 0, 0, 0) + 64067))).getMethod("GradientCard1", AssetManager.class, String.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective invoke wraps a failure of the target method in an
                    // InvocationTargetException; rethrowing its cause exposes the original
                    // exception, and the throwable itself is rethrown when it has no cause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception e) {
                throw e;
            }
            int i3 = temp + 69;
            counter = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : i4) != 0) {
                return inputStream;
            }
            int length = ((Object[]) null).length;
            return inputStream;
        } catch (Throwable th) {
            // sneakyThrow lets any Throwable escape even though only IOException is declared;
            // writing throw in front of it satisfies the compiler, since the call never returns
            // normally.
            throw sneakyThrow(th);
        }
    }

    protected void closeStream(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

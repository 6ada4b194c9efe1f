/*
 * Lazily creates one shared AppCache bound to the application context rather than the caller's
 * context. ClientToken's value is swapped to null for construction and init, then the previous
 * value is put back.
 */
package o;

import android.content.Context;

public final class AppCache extends AppCacheBase {
    private static AppCache instance;
    private Context appContext;

    private AppCache(Context context) {
        super(context);
        this.appContext = context;
    }

    public static AppCache getInstance(Context context) {
        if (instance == null) {
            ClientToken t = ClientToken.swap(null);
            instance = new AppCache(context.getApplicationContext());
            instance.init();
            ClientToken.swap(t);
        }
        return instance;
    }

    private void init() {
    }
}

/*
 * Lazily creates one shared AppSettings bound to the application context. ClientToken's value is
 * set to null while the instance is built and initialised, and the earlier value is restored
 * afterwards.
 */
package o;

import android.content.Context;

public final class AppSettings extends AppSettingsBase {
    private static AppSettings instance;
    private Context appContext;

    private AppSettings(Context context) {
        super(context);
        this.appContext = context;
    }

    public static AppSettings getInstance(Context context) {
        if (instance == null) {
            ClientToken t = ClientToken.swap(null);
            instance = new AppSettings(context.getApplicationContext());
            instance.init();
            ClientToken.swap(t);
        }
        return instance;
    }

    private void init() {
    }
}

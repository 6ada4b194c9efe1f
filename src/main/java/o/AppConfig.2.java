/*
 * Lazily creates one shared AppConfig bound to the application context. ClientToken's value is
 * swapped to null during construction and init, then restored. init copies the stored context into
 * the inherited context field.
 */
package o;

import android.content.Context;

public final class AppConfig extends AppConfigBase {
    private static AppConfig instance;
    private Context appContext;

    private AppConfig(Context context) {
        super(context);
        this.appContext = context;
    }

    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            ClientToken t = ClientToken.swap(null);
            instance = new AppConfig(context.getApplicationContext());
            instance.init();
            ClientToken.swap(t);
        }
        return instance;
    }

    private void init() {
        // Runs after super(context) has finished, so the inherited field ends up holding the
        // application context kept by this subclass.
        context = appContext;
    }
}

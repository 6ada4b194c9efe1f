/*
 * Creates one process-wide configuration object bound to the application context on first request,
 * loads its values once, and returns that same instance on later calls.
 */
package o;

import android.content.Context;

public final class AppConfig extends BaseConfig {
    private static AppConfig INSTANCE;
    private Context appContext;
    private Object config;

    public static AppConfig getInstance(Context context) {
        if (INSTANCE == null) {
            // The thread policy is swapped out for null while the instance is built and loaded,
            // then the previous policy is restored.
            ThreadPolicy previous = ThreadPolicy.swap((ThreadPolicy) null);
            INSTANCE = new AppConfig(context.getApplicationContext());
            INSTANCE.loadValues();
            ThreadPolicy.swap(previous);
        }
        return INSTANCE;
    }

    private AppConfig(Context appContext) {
        this.appContext = appContext;
    }

    private void loadValues() {
        this.loadedConfig = ConfigLoader.load(this.appContext, this.config);
        this.defaults = DefaultsProvider.forContext(this.appContext);
    }
}

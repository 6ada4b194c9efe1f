package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * A named part of the library that the application keeps. At startup every subsystem is
 * configured, then post-configured, then started; intents for it (from its WorkManager job) are
 * handled on the shared executor.
 */
public class Subsystem extends AppAware<BaseApplication> {
    protected final PreferencesHolder preferences;

    public Subsystem(final Context context, final String name) {
        super(context, name);
        preferences = application.getPreferences();
    }

    /** Reads what the subsystem needs before anything runs. */
    protected void configure() {
        d("configure");
    }

    /** Runs once every subsystem is configured. */
    protected void postConfigure() {
    }

    /** Runs when the application starts up, after every subsystem is configured. */
    public void onStartup() {
        d("onStartup");
    }

    public void handleIntentAsync(final Intent intent) {
        execute(new Runnable() {
            @Override
            public void run() {
                handleIntent(intent);
            }
        });
    }

    /** Subsystems that are woken by intents handle them here. */
    protected void handleIntent(Intent intent) {
        i(".handleIntent() not handled: " + intent);
    }

    /** Subsystems that take commands from the server's push messages handle them here. */
    public void onMessage(JSONObject message) {
        i(".onMessage() not handled: " + message);
    }
}

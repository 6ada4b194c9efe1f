/*
 * One-shot receiver that resolves a pending Cordova callback with coordinates, which arrive by
 * broadcast as a JSON string under BUNDLE_COORDINATES.
 */
package org.fenberex.dialmyapp.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

public class UIPluginBroadcastReceiver extends BroadcastReceiver {

    private final BaseApplication application;
    private final CallbackContext callbackContext;

    public static final String BUNDLE_COORDINATES = "BUNDLE_COORDINATES";
    public static final String ACTION_COORDINATES_SELECTED = "ACTION_COORDINATES_SELECTED";

    UIPluginBroadcastReceiver(BaseApplication application, CallbackContext callbackContext) {
        this.application = application;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null intents, null actions and other actions are ignored, and the receiver stays
        // registered.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (ACTION_COORDINATES_SELECTED.equals(action)) {
            // Unregistering before parsing means only one broadcast is handled. If parsing then
            // fails, the error is logged and the callback is never resolved.
            application.unregisterReceiver(this);
            try {
                JSONObject coordinatesJson = new JSONObject(intent.getStringExtra(BUNDLE_COORDINATES));
                callbackContext.success(coordinatesJson);
            } catch (JSONException ex) {
                BaseApplication.e(ex.getMessage());
            }
        }
    }
}

/*
 * Base for Cordova plugins whose subclasses implement handle and return a ResType that tells
 * execute where and when the real work runs. execute first calls handle with fromUi false. For the
 * UI and pool kinds it calls handle again with fromUi true, on the UI thread or through
 * application.execute, and ignores that second result. Every call goes through handleSafely, so a
 * thrown error becomes an error result on the callback. finishSuccess completes the callback only
 * if nothing else has.
 */
package org.fenberex.dialmyapp.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

public abstract class PlatformPlugin extends CordovaPlugin {
    protected BaseApplication application;

    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // The application is found from the web view's context and then injects this plugin's
        // dependencies, so subclasses may use injected members only after initialize has run.
        application = InjectingRef.getApplicationInstance(webView.getContext());
        application.inject(this);
    }

    @Override
    public boolean execute(final String action, final CordovaArgs args, final CallbackContext callbackContext) throws JSONException {

        ResType rt = handleSafely(action, args, callbackContext, false);

        // Example: if handle returns UI_SYNC, the JavaScript call is resolved at once, then
        // control falls through into UI and handle runs a second time on the UI thread. That run's
        // finishSuccess does nothing because the callback is already finished.
        switch (rt) {
            case SYNC:
            {
                finishSuccess(callbackContext);
                return true;
            }

            case ASYNC:
            {
                // The subclass keeps the callback and must finish it itself.
                return true;
            }

            case UI_SYNC:
            {
                finishSuccess(callbackContext);
            }

            case UI:
            {
                cordova.getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        handleSafely(action, args, callbackContext, true);
                        finishSuccess(callbackContext);
                    }
                });
            }
            return true;

            case ASYNC_POOL_SYNC:
            {
                finishSuccess(callbackContext);
            }

            case ASYNC_POOL:
            {
                application.execute(new Runnable() {
                    public void run() {
                        handleSafely(action, args, callbackContext, true);
                        finishSuccess(callbackContext);
                    }
                });
            }
            return true;

            default: {
                // WRONG lands here. Returning false makes Cordova report an unknown action, unless
                // handle has already finished the callback.
                return callbackContext.isFinished();
            }
       }
    }

    private ResType handleSafely(String action, CordovaArgs args, CallbackContext callbackContext, boolean flag) {
        try {
            return handle(action, args, callbackContext, flag);
        } catch (Throwable ex) {
            application.e(ex);
            callbackContext.error(ex.getMessage());
            // Returning SYNC after an error makes execute call finishSuccess, which is skipped
            // because error has already finished the callback.
            return ResType.SYNC;
        }
    }

    private void finishSuccess(CallbackContext callbackContext) {
        if (!callbackContext.isFinished()) {
            callbackContext.success();
        }
    }

    public enum ResType {
        ASYNC,
        SYNC,
        ASYNC_POOL_SYNC,
        ASYNC_POOL,
        UI_SYNC,
        UI,

        WRONG
    }

    protected abstract ResType handle(String action, CordovaArgs args, final CallbackContext callbackContext, boolean fromUi) throws JSONException;
}

package org.fenberex.dialmyapp.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebChromeClient;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * The chrome client of the library's web screens: Cordova's, with the page's alerts shown under the
 * library's name (dialmyapp_name) instead of the page's address. The alert's own title is the page's
 * "AlertTitle" preference when the page's config sets one.
 */
public class PlatformWebChromeClient extends SystemWebChromeClient {
    private final String title;

    public PlatformWebChromeClient(Context context, String appName, CordovaPreferences preferences, SystemWebViewEngine viewEngine) {
        super(viewEngine);
        this.title = preferences == null ? appName : preferences.getString("AlertTitle", appName);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        new AlertDialog.Builder(view.getContext())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                })
                .show();
        return true;
    }
}

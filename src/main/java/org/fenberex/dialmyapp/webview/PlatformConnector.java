package org.fenberex.dialmyapp.webview;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * The bridge that WebViewActivity adds to its page as __LucyConnector__: the screen hands the page the
 * values it shares (setSharedProp: the incoming or outgoing number, the caller's profile, the extras of
 * the starting intent) and the push message that opened it; the page's script reads them back.
 */
public class PlatformConnector {
    private final BaseApplication application;
    private final JSONObject pushData;
    private final JSONObject sharedProps = new JSONObject();

    public PlatformConnector(BaseApplication application, JSONObject pushData) {
        this.application = application;
        this.pushData = pushData;
    }

    public synchronized void setSharedProp(String key, Object value) {
        try {
            sharedProps.put(key, value == null ? JSONObject.NULL : JSONObject.wrap(value));
        } catch (JSONException e) {
            BaseApplication.e("shared property " + key + " not set: " + e.getMessage());
        }
    }

    /** The value shared under key, as JSON text, or null. */
    @JavascriptInterface
    public synchronized String getSharedProp(String key) {
        final Object value = sharedProps.opt(key);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    /** The push message that opened the screen, as JSON text, or null. */
    @JavascriptInterface
    public String getPushData() {
        return pushData == null ? null : pushData.toString();
    }
}

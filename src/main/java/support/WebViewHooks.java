package support;

import android.webkit.WebView;

/**
 * Hooks the caller-id web screens run around their WebView's own calls. beforeReload: a page that is
 * still loading after its time is up is stopped before it is loaded again.
 */
public final class WebViewHooks {
    private WebViewHooks() {
    }

    public static void beforeReload(WebView webView) {
        if (webView != null) {
            webView.stopLoading();
        }
    }
}

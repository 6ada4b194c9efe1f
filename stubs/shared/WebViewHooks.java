/*
 * Stand-in for the WebView hook of an app-performance agent: its build plugin puts a call to onLoad(view) just before
 * a WebView's loadUrl (as MyFinancesTermsActivity shows) so that the agent can follow the page loads. That agent
 * isn't in the tree nor served here; no agent runs, so nothing is recorded or reported.
 */
package shared;

import android.webkit.WebView;

public final class WebViewHooks {

    private WebViewHooks() {
    }

    public static void onLoad(WebView view) {
    }
}

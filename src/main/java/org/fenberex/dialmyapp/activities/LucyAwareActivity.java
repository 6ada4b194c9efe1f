package org.fenberex.dialmyapp.activities;

import org.fenberex.dialmyapp.webview.WebViewActivity;

/**
 * Base of the library's call screens (the incoming-call screen, the operators' own pages): a
 * WebViewActivity whose page is a Lucy page, which reads what the screen shares through the
 * __LucyConnector__ bridge.
 */
public class LucyAwareActivity extends WebViewActivity {
}

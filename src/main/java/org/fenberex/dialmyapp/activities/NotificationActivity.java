package org.fenberex.dialmyapp.activities;

import org.fenberex.dialmyapp.webview.WebViewActivity;

/**
 * Base of the library's screens that a server message opens (the popup, the inbox, the chat): a
 * WebViewActivity that shows the page the message points at; each screen puts the page's address in its
 * starting intent.
 */
public class NotificationActivity extends WebViewActivity {
}

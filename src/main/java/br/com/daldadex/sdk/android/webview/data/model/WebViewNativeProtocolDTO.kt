/*
 * Carries nullable action, category and data strings marked for Gson with @Expose, and the private
 * setters leave them read-only to other code.
 */
package br.com.daldadex.sdk.android.webview.data.model

import com.google.gson.annotations.Expose

class WebViewNativeProtocolDTO {
    @Expose
    var action: String? = null
        private set

    @Expose
    var category: String? = null
        private set

    @Expose
    var data: String? = null
        private set
}

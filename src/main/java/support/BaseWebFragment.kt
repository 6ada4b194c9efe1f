/*
 * Base fragment that owns an optional WebView and forwards back navigation to it. It destroys the
 * view both in onDestroy and in release, and release also notifies the WebFlow listener if one is
 * set. It keeps the last key-flow page, which resets to -1 on destroy.
 */
package support

import android.webkit.WebView

import androidx.fragment.app.Fragment

abstract class BaseWebFragment : Fragment(), WebPage,
    WebFlow.Screen {

    protected var webView: WebView? = null
    private var listener: WebFlow.Listener? = null
    /**
     * -1 means no page is recorded; any code outside the three accepted pages leaves the previous
     * value unchanged.
     */
    private var lastPage = -1

    override fun onDestroy() {
        webView?.destroy()
        lastPage = -1
        super.onDestroy()
    }

    override fun release() {
        webView?.destroy()
        listener?.onRelease()
    }

    open fun canGoBack() = webView?.canGoBack() ?: false

    open fun goBack() = webView?.goBack() ?: Unit

    override fun lastPage() = lastPage

    // Only the known pages of the key flow are remembered.
    override fun setLastPage(lastPage: Int) {
        if (lastPage == KeyFlow.Page.PAGE_OTHER.code() ||
            lastPage == KeyFlow.Page.PAGE_ITOKEN_APP.code() ||
            lastPage == KeyFlow.Page.PAGE_TIPO_DISPOSITIVO.code()
        ) this.lastPage = lastPage
    }
}

/*
 * Shows a help page in a WebView, taking the page's URL, toolbar title and analytics screen name
 * from a WebViewModel read out of the intent extras. onCreate sets up the toolbar, then the
 * heading, then the WebView, because the later steps use views that setupToolbar looks up. The
 * toolbar's navigation button closes the screen. A private WebViewClient shows the base class's
 * loading view when a page starts and hides it when the page finishes or fails.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.webview.view

import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.WebViewModel
import br.com.daldadex.feature.business.pf.offline.help.commons.view.BaseOfflineHelpActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import kotlin.math.sign
import common.AccessibilityHelper
import shared.AnalyticsTracker
import shared.R
import support.KeyStream
import shared.WebViewMonitor

class WebViewActivity : BaseOfflineHelpActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var webView: WebView

    private lateinit var model: WebViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_views)
        setupToolbar()
        setupTitle()
        setupWebView()
    }

    override fun readExtras() {
        intent.extras?.let {
            // The extra's key is built at run time by decryptString, and the value is cast
            // straight to WebViewModel. With no extras, model stays unassigned and any later read
            // of the lateinit property throws.
            model = it[decryptString(charArrayOf(), charArrayOf(), (packageName.codePointAt(12) + 26932).toChar(), SystemClock.elapsedRealtime().sign + 369251114, charArrayOf()).intern()] as WebViewModel
        }
    }

    override fun trackScreen() {
        AnalyticsTracker.trackScreen(this, model.screenName)
    }

    override fun setupObservers() {
        // Não faz nada
    }

    override fun setupListeners() {
        // Não faz nada
    }

    fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.setTitle(model.title)

        setLoadingView(findViewById(R.id.activity_loading))
        // webView is looked up here rather than in setupWebView, so setupWebView has to run after
        // this method.
        webView = findViewById(R.id.activity_web_view)
    }

    private fun setupWebView() {
        with(webView.settings) {
            // JavaScript is turned on before the first load so that the page's scripts run.
            javaScriptEnabled = true
        }
        WebViewMonitor.onLoadUrl(webView)
        webView.loadUrl(model.url)
        webView.webViewClient = WebClient()
    }

    fun setupTitle() {
        AccessibilityHelper.setAccessibilityHeading(toolbar.textViewTitle as View)
    }

    private inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoading()
        }

        override fun onPageFinished(view: WebView, url: String) {
            WebViewMonitor.onPageFinished(this, view, url)
            hideLoading()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            hideLoading()
        }
    }

    companion object {
        private const val CIPHER_KEY = 797690271000157791L
        private const val CIPHER_INT_MASK = 0
        private const val CIPHER_CHAR_MASK = '\u0000'

        // Decodes an encrypted string literal, advancing the cipher state once per character.
        private fun decryptString(data: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            // The key and state arrays are cloned so that the seeding and the per-character
            // advance below leave the caller's arrays unchanged.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + offset.toChar().code
            val result = CharArray(data.size)
            for (index in data.indices) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // After KeyStream.advance, each character is XORed with key slot (index + 3) % 4,
                // so index 0 reads slot 3 and index 1 reads slot 0; the Long result is narrowed
                // back to a Char.
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor CIPHER_KEY xor CIPHER_INT_MASK.toLong() xor CIPHER_CHAR_MASK.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}

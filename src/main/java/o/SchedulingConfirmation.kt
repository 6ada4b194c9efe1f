/*
 * Hosts a web view in a fragment that callers configure through chained setters before it is
 * shown. The setters only store values: a url with a start mode, optional card and extra-data
 * objects, and two sets of key/value params. When the view is created, the params are pushed into
 * the web view first, then the stored objects and the fragment itself, and finally the page is
 * started in the chosen mode. Pause, resume and destroy are forwarded to the web view, and the
 * fragment's callback triggers the activity's back press.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.webview.fragment.InitTypeException
import br.com.daldadex.sdk.android.webview.component.view.ItauWebView

class SchedulingConfirmation : Fragment(), putExtra.GradientDnsDTO {

    private var url: String? = null
    /**
     * Set by whichever of setInitData, setInitSpa or setInitUrl ran last; when it stays null,
     * onViewCreated starts no page.
     */
    private var initType: ChequeFailResultsFragment? = null
    private var card: putExtra.GradientCard1? = null
    private var selectedCard: putExtra.CardSelected? = null
    private var extraData: putExtra.Data? = null
    /**
     * Assigned in onCreateView, so canGoBack, navigateBack or any lifecycle call before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var webView: ItauWebView
    /**
     * A repeated key replaces its earlier value, and because this is a HashMap, entries reach the
     * web view in no particular order.
     */
    private val cardParams = HashMap<String, String>()
    private val textParams = HashMap<String, String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root of the layout must itself be an ItauWebView, otherwise this cast throws
        // ClassCastException.
        val itauWebView: ItauWebView = inflater.inflate(R.layout.fragment_standard_web_view, container, false) as ItauWebView
        webView = itauWebView
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Params and pending objects are applied before the when block, so they are already in
        // place when the first page starts.
        applyParams()
        applyPendingState()
        when (initType) {
            ChequeFailResultsFragment.INIT -> webView.Data(url)
            ChequeFailResultsFragment.INIT_WITH_SPA -> webView.CardSelected(url)
            ChequeFailResultsFragment.INIT_LOAD_URL -> {
                // A null url here means nothing is loaded.
                url?.let {
                    val itauWebView = webView
                    UnknownModelClassException.Data(itauWebView)
                    itauWebView.loadUrl(it)
                }
            }
            null -> {}
            else -> InitTypeException(decode(byteArrayOf(), null, null, (ViewConfiguration.getScrollBarSize() shr 8) + 127).intern() + initType)
        }
    }

    private fun applyPendingState() {
        selectedCard?.let {
            webView.Data(it)
        }
        extraData?.let {
            webView.CardSelected(it)
        }
        card?.let {
            webView.GradientCard1(it)
        }
        // Passes this fragment, which implements putExtra.GradientDnsDTO, so the web view can
        // later reach Data().
        webView.Data(this)
    }

    private fun applyParams() {
        // Card params go through the two-argument CardSelected and text params through
        // GradientCard0.
        for (param in cardParams) {
            webView.CardSelected(param.key, param.value)
        }
        for (param in textParams) {
            webView.GradientCard0(param.key, param.value)
        }
    }

    @JvmName("addCardParam")
    fun addCardParam(key: String, value: String): SchedulingConfirmation {
        cardParams[key] = value
        return this
    }

    @JvmName("setExtraData")
    fun setExtraData(data: putExtra.Data): SchedulingConfirmation {
        extraData = data
        return this
    }

    @JvmName("setCard")
    fun setCard(card: putExtra.GradientCard1): SchedulingConfirmation {
        this.card = card
        return this
    }

    @JvmName("setSelectedCard")
    fun setSelectedCard(selected: putExtra.CardSelected?): SchedulingConfirmation {
        selectedCard = selected
        return this
    }

    @JvmName("setInitData")
    fun setInitData(url: String): SchedulingConfirmation {
        initType = ChequeFailResultsFragment.INIT
        this.url = url
        return this
    }

    @JvmName("setInitSpa")
    fun setInitSpa(url: String): SchedulingConfirmation {
        initType = ChequeFailResultsFragment.INIT_WITH_SPA
        this.url = url
        return this
    }

    @JvmName("setInitUrl")
    fun setInitUrl(url: String): SchedulingConfirmation {
        initType = ChequeFailResultsFragment.INIT_LOAD_URL
        this.url = url
        return this
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        // The web view is resumed before super.onResume, the reverse of the order used in onPause.
        webView.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        webView.CardSelected()
        super.onDestroy()
    }

    /**
     * Runs the back press only while the fragment has an activity and is added; otherwise the call
     * is ignored.
     */
    override fun Data() {
        activity?.let {
            if (isAdded) {
                it.onBackPressed()
            }
        }
    }

    fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    fun navigateBack() {
        webView.goBack()
    }

    private companion object {
        private var table = charArrayOf()
        private var offset = 25
        private var fromBytes = true
        private var fromChars = true

        // Builds a string by reading the indices in reverse and mapping each one through the table
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, key: Int): String {
            val table = table
            val offset = offset
            // Only the branch selected by the flags is read, and the array for that branch must be
            // non-null or the !! throws.
            if (fromBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                var index = 0
                while (index < length) {
                    // Each character is the table entry at the byte plus key, shifted down by
                    // offset; an index outside the table throws.
                    result[index] = table[bytes[length - 1 - index] + key] - offset
                    index++
                }
                return String(result)
            }
            if (fromChars) {
                val length = chars!!.size
                val result = CharArray(length)
                var index = 0
                while (index < length) {
                    result[index] = table[chars[length - 1 - index].code - key] - offset
                    index++
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                result[index] = table[ints[length - 1 - index] - key] - offset
                index++
            }
            return String(result)
        }
    }
}

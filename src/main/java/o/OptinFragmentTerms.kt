/*
 * Shows a terms-of-use document for an opt-in flow, either in a WebView or, when the view model
 * produces a PDF, in a PDFView, and lets the user accept it. The tag of the last fragment in the
 * parent fragment manager is read when the activity is created. That tag chooses the document,
 * whether the accept button is shown and where the continue button leads. A view model shared with
 * the host drives the screen: the fragment subscribes in onViewCreated, then observes its state to
 * toggle loading, render a PDF or open the phone, confirmation or error screens.
 */
package o

import common.bindView
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.github.barteksc.pdfviewer.PDFView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

public class OptinFragmentTerms : BaseFragment() {
    /**
     * Parameters are built lazily on first access, which happens in onViewCreated after onCreate
     * has already read clientInfo from the arguments.
     */
    private val viewModelOptin: OptinViewModel by sharedViewModel {
        parametersOf(clientInfo, analyticsTracker, arguments?.getSerializable("ARG_TRACKER_ADJUST") as AdjustTracker?)
    }
    private val webView: WebView by bindView(R.id.fragment_terms_optin)
    private val pdfView: PDFView by bindView(R.id.fragment_terms_optin_pdf_view)
    private val btnContinue: ItauButton? by bindView(R.id.fragment_terms_optin_button_continue)
    private val btnLayout: ConstraintLayout? by bindView(R.id.fragment_terms_optin_background_button)
    private var clientInfo: DeviceApplicationModel? = null
    /**
     * Holds the previous fragment's tag; it stays empty until readPreviousFragmentTag runs, and
     * termsUrl, configureViews and the continue listener all branch on it.
     */
    private var text: String = ""
    private val analyticsTracker: AnalyticsOptinListener? by argument("ARG_TRACKER", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) clientInfo = arguments?.getSerializable("CLIENT_INFO") as DeviceApplicationModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_term_of_use_optin, container, false)
    }

    private fun readPreviousFragmentTag() {
        // Expects the parent manager to hold at least one fragment, since last() throws on an
        // empty list; a null tag becomes the string "null" and so falls into every else branch.
        text = parentFragmentManager.fragments.last()?.tag.toString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run first, because loadTerms and configureViews read text.
        readPreviousFragmentTag()
        loadTerms()
        configureListeners()
        configureObservers()
        configureViews()
    }

    private fun configureObservers() {
        // Loading and Loaded toggle both the spinner and the continue button together, so the user
        // cannot press continue while a request is running.
        viewModelOptin.state
            .observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    OptinState.Loading -> {
                        loadingView()?.visibility = View.VISIBLE
                        btnContinue?.let {
                            it.isLoading = true
                            it.isEnabled = false
                        }
                    }
                    OptinState.Loaded -> {
                        loadingView()?.visibility = View.GONE
                        btnContinue?.let {
                            it.isLoading = false
                            it.isEnabled = true
                        }
                    }
                    is OptinState.ShowPdf -> showPdf(state.uri, state.url)
                    is OptinState.PhoneNumber -> openPhoneScreen(state.phone)
                    is OptinState.Error -> optinNavigator()?.navigate(GenericErrorFragment.newInstance(1, viewModelOptin.analyticsTracker, clientInfo), "ERROR_GENERIC")
                    is OptinState.GenericError -> optinNavigator()?.navigate(GenericErrorFragment.newInstance(analyticsTracker = viewModelOptin.analyticsTracker, clientInfo = clientInfo), "ERROR_GENERIC")
                }
            })
    }

    private fun openPhoneScreen(text: String?) {
        // A null or blank phone number opens the screen to enter a number; any other value opens
        // the screen to confirm the existing one.
        if (text == null || text.isBlank()) {
            optinNavigator()?.navigate(PhoneChangeFragment.newInstance(clientInfo, viewModelOptin.analyticsTracker), "tag_optin_whats_phone_change")
        } else {
            optinNavigator()?.navigate(PhoneConfirmFragment.newInstance(clientInfo, viewModelOptin.analyticsTracker, viewModelOptin.adjustTracker), "tag_optin_whats_phone_confirm")
        }
    }

    private fun configureViews() {
        btnContinue?.text = getString(R.string.google_agree_terms)
        optinNavigator()?.setTitle(getString(R.string.google_title_terms))
        // For example, the tag "active_optin_whats" hides the button bar, while "whats" keeps it
        // visible.
        btnLayout?.visibility = if (text.contains("active_optin")) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            viewModelOptin.analyticsTracker?.trackScreenView(it)
        }
        viewModelOptin.getServiceComponent()
        optinNavigator()?.apply {
            setTitle(getString(R.string.whats_terms))
            showToolbar()
            showBackButton()
        }
        viewModelOptin.subscribe()
    }

    private fun loadTerms() {
        val value = termsUrl()
        // URLs ending with the decoded suffix go to the view model's loadPdf, which later answers
        // with a ShowPdf state; every other URL loads straight into the WebView.
        if (!value.endsWith(decrypt(charArrayOf(), 1009 - Color.alpha(0)).intern(), true)) configureWebView(value) else viewModelOptin.loadPdf(value, requireContext())
    }

    private fun configureWebView(url: String) {
        with(webView) {
            visibility = View.VISIBLE
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Compares the full request URL as a string with the terms URL. Any other link
                    // is passed to openExternalLink, and the method returns true only for the
                    // terms URL itself.
                    val isTermsUrl = request?.url.toString() == url
                    if (!isTermsUrl) {
                        request?.let { openExternalLink(it.url) }
                    }
                    return isTermsUrl
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    UnknownModelClassException.GradientDnsDTO(this, view, url)
                    super.onPageFinished(view, url)
                    // The spinner is hidden here for the WebView path; on the PDF path the
                    // observer's Loaded state hides it instead.
                    loadingView()?.visibility = View.GONE
                }
            }
            UnknownModelClassException.Data(this)
            loadUrl(url)
        }
        // Only one of the two viewers is visible at a time; showPdf applies the reverse.
        pdfView.visibility = View.GONE
    }

    private fun showPdf(uri: Uri?, url: String) {
        pdfView.apply {
            visibility = View.VISIBLE
            // The source URL doubles as the accessibility description so screen readers announce
            // something for the rendered PDF.
            contentDescription = url
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            fromUri(uri).apply {
                enableSwipe(true)
            }.load()
        }
        webView.visibility = View.GONE
    }

    private fun termsUrl(): String {
        // Only the tags "whats" and "active_optin_whats" select a real document, chosen by the
        // view model's channel; any other tag, including "null", yields about:blank.
        return when (text) {
            "whats", "active_optin_whats" -> when (viewModelOptin.channel) {
                OptinChannel.WHATSAPP -> "https://www.bank.example/content/dam/bank/termo-de-uso-whatsapp.pdf"
                else -> decrypt(charArrayOf(), 32309 - TextUtils.indexOf("", "", 0)).intern()
            }
            else -> "about:blank"
        }
    }

    private fun openExternalLink(it: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = it
        startActivity(intent)
    }

    private fun configureListeners() {
        btnContinue?.let { button ->
            ViewListeners.setOnClickListener(button, View.OnClickListener {
                // Called before canAcceptTerms is read on every click.
                viewModelOptin.isConnected()
                // If the view model allows acceptance, the result arrives later through the
                // observed state; otherwise the fragment navigates directly.
                if (viewModelOptin.canAcceptTerms) {
                    viewModelOptin.acceptTerms()
                } else {
                    optinNavigator()?.let { navigator ->
                        if (text == "google") {
                            navigator.navigate(InputEmailFragment.newInstance(clientInfo), "input_email")
                        } else {
                            navigator.navigate(
                                OptinConfirmFragment.newInstance(clientInfo, viewModelOptin.analyticsTracker, viewModelOptin.optinOrigin),
                                decryptPairs(charArrayOf(), 4 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern()
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Looked up on every call rather than bound once, so it returns null whenever the fragment has
     * no view.
     */
    private fun loadingView(): ItauLoadingView? = view?.findViewById(R.id.fragment_terms_loading)

    companion object {
        private const val STRING_KEY = 6525389434156099786L
        private const val PAIR_KEY_0 = '\u8b1e'
        private const val PAIR_KEY_1 = '\ufb2e'
        private const val PAIR_KEY_2 = '\u3e6f'
        private const val PAIR_KEY_3 = '\u05ce'

        // The bundle keys must match those read in onCreate, by the analyticsTracker delegate and
        // in the sharedViewModel parameters.
        fun newInstance(clientInfo: DeviceApplicationModel? = null, mobileClick: AnalyticsOptinListener?, manager: AdjustTracker? = null): OptinFragmentTerms {
            return OptinFragmentTerms().apply {
                arguments = bundleOf(
                    "CLIENT_INFO" to clientInfo,
                    "ARG_TRACKER" to mobileClick,
                    "ARG_TRACKER_ADJUST" to manager
                )
            }
        }

        // Decodes an encoded string literal character by character.
        private fun decrypt(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // The mask depends on the position, index times key, and is then XORed with the
                // 64-bit STRING_KEY; only the low 16 bits survive toChar(). The output has the
                // same length as the input.
                result[index] = ((chars[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }

        // Decodes an encoded string literal two characters at a time and keeps the first `length` characters.
        private fun decryptPairs(chars: CharArray, length: Int): String {
            val result = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            // Works on two characters per step and reads chars[index + 1], so the input length is
            // expected to be even.
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                // The decoded values are read back from pair after this call.
                CharPairCipher.decrypt(pair, PAIR_KEY_0, PAIR_KEY_1, PAIR_KEY_2, PAIR_KEY_3)
                result[index] = pair[0]
                result[index + 1] = pair[1]
                index += 2
            }
            // length must not exceed the array size; characters past it are dropped.
            return String(result, 0, length)
        }
    }
}

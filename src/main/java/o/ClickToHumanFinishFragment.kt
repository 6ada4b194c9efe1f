/*
 * Drives the closing screen of a request flow by filling one status icon, a title, a message, an
 * optional business-hours line and two close controls. After the activity is created it binds the
 * views, moves accessibility focus to the close icon, then reads a boolean argument. If it is
 * true, the already-requested state is shown at once. Otherwise the view model's request result is
 * observed and each emission switches the screen to the success or error state. Both result states
 * also log an analytics page picked by the view model's contact channel.
 */
package o

import support.AnalyticsScreen
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import kotlin.math.sign
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import support.ResultWrapper
import android.view.accessibility.AccessibilityEvent

class ClickToHumanFinishFragment : ClickToHumanBaseFragment() {
    /**
     * textView2 holds the business-hours line and textView5 the close icon; every view field is
     * lateinit, so bindViews must run before any show, setup or focus method touches them.
     */
    private lateinit var textView2: TextView
    private lateinit var textView5: TextView
    private lateinit var closeButton: Button
    private lateinit var statusView: TextView
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.itau_sdk_clicktohuman_finish_fragment, container, false)

        return view
    }

    private fun bindViews() {
        val view = view
        // When the fragment has no view, nothing is assigned and any later access to these fields
        // throws an uninitialized-property exception.
        if (view != null) {
            textView5 = view.findViewById(R.id.itau_sdk_clicktohuman_icon_close)
            statusView = view.findViewById(R.id.itau_sdk_clicktohuman_finish_icon_status)
            closeButton = view.findViewById(R.id.itau_sdk_clicktohuman_request_complete_btn_close)
            titleView = view.findViewById(R.id.itau_sdk_clicktohuman_finish_title)
            messageView = view.findViewById(R.id.itau_sdk_clicktohuman_finish_message)
            textView2 = view.findViewById(R.id.itau_sdk_clicktohuman_finish_text_business_hours)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding comes first because focusCloseIcon and setupContent both read the lateinit
        // views.
        bindViews()
        focusCloseIcon()
        setupContent()
    }

    private fun setupContent() {
        // The argument key is built at runtime by decode and interned. A missing arguments bundle
        // or a missing key both fall back to false, which leads to the observing branch.
        val isHumanCard: Boolean = arguments?.getBoolean(
            decode(
                View.resolveSizeAndState(0, 0, 0).toChar(),
                17 - SystemClock.uptimeMillis().sign,
                34 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ).intern(),
            false,
        ) ?: false
        if (isHumanCard) {
            showAlreadyRequested()
        } else {
            observeRequestResult()
        }
    }

    private fun showAlreadyRequested() {
        showWarningIcon()
        showAlreadyRequestedTitle()
        showAlreadyRequestedMessage()
        setupCloseButtons()
    }

    private fun observeRequestResult() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so emissions stop
        // once the view is destroyed. A new emission redraws the whole screen in the matching
        // state, and a value that is neither Success nor Failure leaves it unchanged.
        viewModel().requestResult().observe(viewLifecycleOwner, object : Observer<ResultWrapper<*, *>> {
            override fun onChanged(value: ResultWrapper<*, *>) {
                when (value) {
                    is ResultWrapper.Success -> {
                        onStatusChanged()
                    }
                    is ResultWrapper.Failure -> refresh()
                }
            }
        })
    }

    private fun onStatusChanged() {
        showSuccessIcon()
        showSuccessMessage()
        showBusinessHours()
        // Only the success state passes true. The already-requested and error states use the
        // default false, and the flag travels into the close-click analytics events.
        setupCloseButtons(true)
        showSuccessTitle()
        trackSuccessPage()
    }

    private fun refresh() {
        showErrorIcon()
        showErrorMessage()
        // The business-hours line must be hidden explicitly, because an earlier success emission
        // may have made it visible.
        hideBusinessHours()
        setupCloseButtons()
        showErrorTitle()
        trackErrorPage()
    }

    private fun showSuccessIcon() {
        statusView.setText(R.string.itau_sdk_clicktohuman_ic_check_inst)
        statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.itau_green))
    }

    private fun showSuccessTitle() {
        titleView.text = getString(R.string.itau_sdk_clicktohuman_request_complete_title)
    }

    private fun trackSuccessPage() {
        when (viewModel().contactChannel()) {
            ContactChannel.PHONE -> {
                ClickToHumanAnalytics.trackPage(
                    AnalyticsScreen.SUCCESS_STATUS_PHONE_PAGE,
                )
            }
            ContactChannel.CHAT -> {
                ClickToHumanAnalytics.trackPage(
                    AnalyticsScreen.SUCCESS_STATUS_CHAT_PAGE,
                )
            }
        }
    }

    private fun trackErrorPage() {
        when (viewModel().contactChannel()) {
            ContactChannel.PHONE -> {
                ClickToHumanAnalytics.trackPage(
                    AnalyticsScreen.ERROR_STATUS_PHONE_PAGE,
                )
            }
            ContactChannel.CHAT -> ClickToHumanAnalytics.trackPage(
                AnalyticsScreen.ERROR_STATUS_CHAT_PAGE,
            )
        }
    }

    private fun showErrorTitle() {
        titleView.text = getString(R.string.itau_sdk_clicktohuman_error_title)
    }

    private fun showErrorIcon() {
        statusView.setText(R.string.itau_sdk_clicktohuman_ic_exclamacao)
        statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.itau_red))
    }

    private fun showAlreadyRequestedTitle() {
        titleView.text = getString(R.string.itau_sdk_clicktohuman_already_requested_title)
    }

    private fun showWarningIcon() {
        statusView.setText(R.string.itau_ic_warning)
        statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.itau_sdk_clicktohuman_ic_warning_color))
    }

    private fun showSuccessMessage() {
        // The message format takes the number 2 and a channel-specific phrase as its two
        // arguments, so adding a ContactChannel value requires a branch here as well as in both
        // tracking methods.
        messageView.text = getString(
            R.string.itau_sdk_clicktohuman_request_complete_message,
            2,
            when (viewModel().contactChannel()) {
                ContactChannel.PHONE -> getString(R.string.itau_sdk_clicktohuman_request_complete_phone)
                ContactChannel.CHAT -> getString(R.string.itau_sdk_clicktohuman_request_complete_chat)
            },
        )
    }

    private fun showErrorMessage() {
        messageView.text = getString(R.string.itau_sdk_clicktohuman_error_message)
    }

    private fun showAlreadyRequestedMessage() {
        messageView.text = getString(R.string.itau_sdk_clicktohuman_already_requested_message)
    }

    private fun showBusinessHours() {
        val textView = textView2
        // The format gets the opening and closing times from BusinessHours, and the line is made
        // visible only after the text is set.
        textView.text = getString(
            R.string.itau_sdk_clicktohuman_request_complete_text_business_hours,
            BusinessHours.openingTime(),
            BusinessHours.closingTime(),
        )
        textView.visibility = View.VISIBLE
    }

    private fun hideBusinessHours() {
        val textView = textView2
        textView.visibility = View.GONE
    }

    /**
     * Each call replaces the click listeners on both the icon and the button, so the last state
     * shown decides the flag they report.
     */
    private fun setupCloseButtons(closeFlag: Boolean = false) {
        ViewListeners.setOnClickListener(textView5, CloseIconClickListener(closeFlag))
        ViewListeners.setOnClickListener(closeButton, CloseButtonClickListener(closeFlag))
    }

    private fun focusCloseIcon() {
        // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED
        textView5.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    companion object {
        private val ENCODED_CHARS = charArrayOf()
        private const val DECODE_KEY = 6253461582206830517L

        // Rebuilds a string of the given length from the encoded table, starting at offset.
        private fun decode(mask: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Each output char is the table char at offset plus i, XORed with i times
                // DECODE_KEY and with the mask code. The Long product may wrap, but only the low
                // 16 bits survive the Int-then-Char narrowing. At i equal to 0 the key term is
                // zero, so the first char is just the table char XORed with the mask.
                chars[i] = (ENCODED_CHARS[offset + i].code.toLong() xor (i * DECODE_KEY) xor mask.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}

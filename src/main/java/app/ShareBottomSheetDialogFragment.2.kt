/*
 * Shows a cancelable bottom sheet with a close button and two cards for sharing a QR code either
 * as a code or as an image. Callers must build it through newInstance, which sets the listeners,
 * segment, product and key that the view setup and dismissal read. A card tap passes its
 * QrCodeShareType to the card listener and logs a click. Every dismissal, by button or by cancel,
 * ends in onDismiss, which notifies the close listener.
 */
package app

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixItauFontTextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import support.R as SdkR

class ShareBottomSheetDialogFragment : BaseBottomSheetFragment() {

    private val btnClose: TorteTixItauFontTextView by bindView(R.id.btnClose)
    private val cardViewToPayForPx: CardView by bindView(R.id.cardToPayForPx)
    private val cardViewImageQrCode: CardView by bindView(R.id.cardImageQrCode)
    private val tvBottomSheetTitle: TorteTixTextView by bindView(R.id.tvBottomSheetTitle)

    private lateinit var onCardClickListener: OnCardClickListener
    private lateinit var closeBottomSheetListener: CloseBottomSheetListener
    /**
     * Read as a string resource id in onViewCreated, so it must hold a valid id whenever
     * openAppProduct is non-null.
     */
    private var segment: Int = 0
    /**
     * When null, onViewCreated skips screen tracking entirely, and segment and key are not read
     * there.
     */
    private var openAppProduct: String? = null
    private lateinit var key: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps dismiss the sheet, and these also reach onDismiss and the
        // close listener.
        isCancelable = true
        // A style of 0 is DialogFragment's normal style, so only the theme resource changes the
        // look.
        setStyle(0, SdkR.style.Instant_Payment_DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_share_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCloseButton()
        bindCardViews()
        hideCloseIfNeeded()
        // Copying the mutable property to a local lets the null check smart-cast it for
        // formatProduct.
        val product = openAppProduct
        if (product != null) {
            val analytics = AnalyticsHandler(requireActivity())
            val segmentName = requireActivity().getString(segment)
            analytics.trackScreen(
                "SA:LG:PF:Cobranca:QrCodeCompartilhar",
                segmentName,
                AnalyticsHandler.formatProduct(key, product)
            )
        }
    }

    // Marks the title as a heading and, with accessibility enabled, focuses the close button
    private fun hideCloseIfNeeded() {
        AccessibilityHelper.setAccessibilityHeading(tvBottomSheetTitle)
        AccessibilityHelper.setAccessibilityClassName(btnClose, Button::class.java.name)
        if (AccessibilityHelper.isAccessibilityEnabled(requireContext())) {
            AccessibilityHelper.requestAccessibilityFocus(btnClose, 0)
        }
    }

    private fun bindCardViews() {
        // The sheet stays open after a card tap; whether it closes is up to the card listener.
        ClickHelper.setOnClick(cardViewToPayForPx) {
            onCardClickListener.onCardClick(QrCodeShareType.CODE_QR_CODE)
            ClickTracker(requireActivity()).trackClick("BTN:Cobranca:CodigoQrCode")
        }
        ClickHelper.setOnClick(cardViewImageQrCode) {
            onCardClickListener.onCardClick(QrCodeShareType.IMAGE_QR_CODE)
            ClickTracker(requireActivity()).trackClick("BTN:Cobranca:ImagemQrCode")
        }
    }

    private fun bindCloseButton() {
        ClickHelper.setOnClick(btnClose) {
            dismiss()
        }
    }

    /**
     * Runs for every dismissal path, so the close listener is called once each time the sheet goes
     * away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeBottomSheetListener.onClose()
    }

    interface CloseBottomSheetListener {
        fun onClose()
    }

    companion object {
        fun newInstance(
            onCardClickListener: OnCardClickListener,
            closeBottomSheetListener: CloseBottomSheetListener,
            segment: Int,
            openAppProduct: String?,
            key: String
        ): ShareBottomSheetDialogFragment {
            // Fields are assigned directly instead of through arguments, so they exist only on
            // this instance.
            val fragment = ShareBottomSheetDialogFragment()
            fragment.onCardClickListener = onCardClickListener
            fragment.closeBottomSheetListener = closeBottomSheetListener
            fragment.segment = segment
            fragment.openAppProduct = openAppProduct
            fragment.key = key
            return fragment
        }
    }
}

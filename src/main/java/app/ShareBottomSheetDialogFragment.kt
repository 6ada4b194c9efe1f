/*
 * Shows a cancelable bottom sheet that offers two ways to share a QR code and reports the user's
 * choice back to its caller. The caller builds it through create, which hands over the listeners,
 * segment, accent color and key. Once shown, the sheet opens fully expanded and wraps its content.
 * Card taps go to the QR code listener and are logged as clicks. Every way the sheet closes ends
 * in onDismiss, which notifies the close listener.
 */
package app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import o.CardSharingEnum
import o.KeyLocationType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Nullable: when it is null, onViewCreated sends no tracking event.
     */
    private var accentColor: String? = null
    /**
     * The lateinit fields are set only in create, so the fragment must be built through it before
     * any lifecycle method reads them.
     */
    private lateinit var key: String
    private lateinit var onCardClickListener: QrCodeActionListener
    private lateinit var closeBottomSheetListener: CloseBottomSheetListener
    private val btnClose: AppCompatTextView by bindView(R.id.qrcode_receive_share_bottom_sheet_ic_arrow_down)
    private val cardViewToPayForPix: ConstraintLayout by bindView(R.id.qrcode_receive_share_bottom_sheet_card_to_pay_for_pix)
    private val cardViewImageQrCode: ConstraintLayout by bindView(R.id.qrcode_receive_share_bottom_sheet_card_image_qr_code)
    private val tvBottomSheetTitle: AppCompatTextView by bindView(R.id.qrcode_receive_share_bottom_sheet_title)
    /**
     * Chooses the dialog theme in getTheme and supplies the string resource for the tracking
     * event.
     */
    private lateinit var segment: Segment

    interface CloseBottomSheetListener {
        fun onClose()
    }

    companion object {
        fun create(
            onCardClickListener: QrCodeActionListener,
            closeBottomSheetListener: CloseBottomSheetListener,
            segment: Segment,
            accentColor: String?,
            key: String
        ) = ShareBottomSheetDialogFragment().apply {
            this.onCardClickListener = onCardClickListener
            this.closeBottomSheetListener = closeBottomSheetListener
            this.segment = segment
            this.accentColor = accentColor
            this.key = key
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_share_bottom_sheet_new, container, false)

    /**
     * Wires the clicks and accessibility first, then tracks. The tracking key combines key with
     * the accent color.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCloseClick()
        setupCardClicks()
        setupViews()
        accentColor?.let {
            TrackingHelper(requireActivity()).trackEvent(
                "SA:LG:PF:Cobranca:QrCodeCompartilhar",
                requireActivity().getString(segment.segment()),
                TrackingHelper.buildKey(key, it)
            )
        }
    }

    /**
     * Focus moves to the close button only when accessibility is enabled, so other users keep the
     * default focus.
     */
    private fun setupViews() {
        AccessibilityHelper.setHeading(tvBottomSheetTitle)
        AccessibilityHelper.setButtonRole(cardViewToPayForPix)
        AccessibilityHelper.setButtonRole(cardViewImageQrCode)
        AccessibilityHelper.setButtonRole(btnClose)
        if (AccessibilityHelper.isEnabled(requireContext()))
            AccessibilityHelper.requestFocus(btnClose, 0)
    }

    /**
     * PERSONNALITE gets its own style and every other segment falls back to the default. It reads
     * segment, so create must have run first.
     */
    override fun getTheme(): Int =
        when (segment) {
            Segment.PERSONNALITE -> R.style.OptionalDescriptionBottomSheetDialog_Personalitte
            else -> R.style.OptionalDescriptionBottomSheetDialog_Default
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up in the show listener, after the dialog content is in
        // place.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    private fun setupBottomSheet(dialog: DialogInterface?) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The safe cast yields null when the container is missing, and then no layout or behavior
        // change is applied.
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            // The new margin and height only take effect once requestLayout runs.
            it.layoutParams = adjustLayoutParams(it.layoutParams)
            it.requestLayout()
            BottomSheetBehavior.from(it).apply {
                GradientCard0(BottomSheetBehavior.STATE_EXPANDED)
                CardSelected(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dragging the sheet fully hidden dismisses the fragment, which also fires
                        // onDismiss.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // No-op
                    }
                })
            }
        }
    }

    /**
     * Assumes the container uses margin layout params; the cast throws otherwise. The top margin
     * is set only while a context is attached. WRAP_CONTENT makes the sheet only as tall as its
     * content.
     */
    private fun adjustLayoutParams(it: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        (it as ViewGroup.MarginLayoutParams).apply {
            context?.resources?.getDimension(R.dimen.size_24dp)?.let { topMargin = KeyLocationType.Data(it) }
        }
        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return it
    }

    /**
     * Each card reports its CardSharingEnum choice to the listener before logging the click. The
     * sheet stays open afterward.
     */
    private fun setupCardClicks() {
        cardViewToPayForPix.setOnClick { onCodeQrCodeClick(it) }
        cardViewImageQrCode.setOnClick { onImageQrCodeClick(it) }
    }

    private fun onCodeQrCodeClick(view: View?) {
        onCardClickListener.onQrCodeSelected(CardSharingEnum.CODE_QR_CODE)
        ClickTracker(requireActivity()) trackClick "BTN:Cobranca:CodigoQrCode"
    }

    private fun onImageQrCodeClick(view: View?) {
        onCardClickListener.onQrCodeSelected(CardSharingEnum.IMAGE_QR_CODE)
        ClickTracker(requireActivity()) trackClick "BTN:Cobranca:ImagemQrCode"
    }

    private fun setupCloseClick() {
        btnClose.setOnClick { onCloseClick(it) }
    }

    /**
     * Only dismisses; the close listener is notified from onDismiss.
     */
    private fun onCloseClick(view: View?) = dismiss()

    /**
     * The close button, the hidden state and a cancel all reach this method, so the close listener
     * is notified once per dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeBottomSheetListener.onClose()
    }
}

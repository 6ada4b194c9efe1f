/*
 * Shows a help bottom sheet that lays out a close button, a heading and two cards of help items,
 * and expands fully when shown. The host creates it, fills the cards through the item setters and
 * shows it with a fixed tag. Dismissal, either from the close button or from the dialog itself, is
 * passed on to an optional listener. The view lookups are lazy and go through requireView, so the
 * item setters work only once the view exists.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import br.com.daldadex.sdk.android.instant.core.widget.TorteTixItauFontTextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import br.com.daldadex.feature.pix.central.features.home.custom.HelpItemsCardView
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel
import common.onClick

class HelpDialogFragment : BottomSheetDialogFragment() {

    /**
     * Resolved on first access through requireView, which throws IllegalStateException if the view
     * has not been created yet or has been destroyed.
     */
    private val closeButton: TorteTixItauFontTextView by lazy {
        requireView().findViewById(R.id.pix_central_help_close)
    }

    private val dialogTitle: TorteTixTextView by lazy {
        requireView().findViewById(R.id.pix_central_help_title)
    }

    private val cardChatItems: HelpItemsCardView by lazy {
        requireView().findViewById(R.id.pix_central_chat_items_card)
    }

    private val anotherOptionsChatItems: HelpItemsCardView by lazy {
        requireView().findViewById(R.id.pix_central_another_options_items_card)
    }

    /**
     * Plain field with at most one listener; a new call to setOnDismissListener replaces the old
     * one.
     */
    private var dismissListener: OnDismissListener? = null

    override fun getTheme(): Int = R.style.Instant_Payment_DialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.pix_central_help_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup steps read the lazy view properties, so they must run here, after the view
        // exists, and not in onCreateView.
        setupCloseButton()
        setupViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog

        // Expansion waits for the show event because the sheet's container view and its behavior
        // are only looked up from the shown dialog.
        dialog.setOnShowListener { di ->
            expandBottomSheet(di)
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, so the listener is told only once the fragment has
        // handled the close.
        dismissListener?.onDismissed()
    }

    private fun setupCloseButton() {
        // Closing through dismiss() also reaches onDismiss, so the listener is notified for button
        // closes too.
        closeButton.onClick { dismiss() }
    }

    private fun setupViews() {
        AccessibilityHelper.markAsHeading(dialogTitle)
        AccessibilityHelper.applyButtonDelegate(closeButton)
    }

    fun show(manager: androidx.fragment.app.FragmentManager) {
        // Always uses the same tag, so the fragment can later be found in the manager by that tag.
        show(manager, "help_dialog")
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    fun setChatItems(
        description: String,
        items: List<PixCentralItemsModel>?,
        listener: (String?, String) -> Unit
    ) {
        // When items is null the card keeps its current state: neither the description nor the
        // items are set.
        items?.let {
            cardChatItems.setDescription(description)
            cardChatItems.setItems(it, listener)
        }
    }

    fun setAnotherOptionsItems(
        description: String,
        items: List<PixCentralItemsModel>?,
        listener: (String?, String) -> Unit
    ) {
        items?.let {
            anotherOptionsChatItems.setDescription(description)
            anotherOptionsChatItems.setItems(it, listener)
        }
    }

    interface OnDismissListener {
        fun onDismissed()
    }

    companion object {
        fun create(): HelpDialogFragment {
            return HelpDialogFragment()
        }

        private fun expandBottomSheet(di: DialogInterface) {
            // If the sheet container is not found, nothing changes and the sheet opens in its
            // default state.
            val bottomSheetDialog = di as com.google.android.material.bottomsheet.BottomSheetDialog
            val bottomSheetExpanded = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetExpanded?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}

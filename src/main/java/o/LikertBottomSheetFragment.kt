/*
 * Shows a bottom sheet dialog that hosts a LikertFragment in its frame and closes itself when that
 * fragment reports any response or the close button is tapped. onCreate sets the modal theme.
 * onViewCreated then logs the screen with the current account's institution name, swaps in the
 * child fragment, registers a show listener and adds accessibility settings to the close button.
 * When the dialog appears, the show listener expands the sheet fully.
 */
package o

import common.bindView
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import br.com.daldadex.opbtimeline.R
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBTextIconView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import support.BaseDialogFragment

class LikertBottomSheetFragment : BaseDialogFragment() {

    private val btnClose: OpBTextIconView by bindView(R.id.id_opb_close_likert)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.tml_opb_likert_bottom_sheet_fragment, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the theme reaches the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.tmlOpbModalBottomSheetWithKeyBoardTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to a fixed label when there is no connected account or its institution name
        // is null.
        ScreenTracker.track(requireActivity(), ConnectedAccountHolder.currentAccount()?.institutionName ?: "example bank")
        setupLikertFragment()
        setupDialogShowListener()
        setupCloseButton()
    }

    private fun setupLikertFragment() {
        btnClose.setOnClickAction { dismiss() }
        val likertFragment = LikertFragment.newInstance().apply {
            // Both response arguments are ignored, so any answer closes the sheet; this@ is needed
            // because inside apply, this is the child fragment.
            setResponseListener { _, _ -> this@LikertBottomSheetFragment.dismiss() }
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.id_opb_frame_likert, likertFragment)
            .commit()
    }

    private fun setupDialogShowListener() {
        // The show listener runs once the sheet is laid out, so its measured height is available
        // for the peek height.
        dialog?.setOnShowListener { dialog -> expandBottomSheet(dialog) }
    }

    // Opens the sheet fully expanded, with the peek height set to the sheet's own height
    private fun expandBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = bottomSheet.height
        }
    }

    private fun setupCloseButton() {
        // Gives screen readers a label for a button that shows only an icon.
        btnClose.contentDescription = getString(R.string.tml_close)
        AccessibilityHelper.configureRole(btnClose)
        AccessibilityHelper.configureFocus(btnClose)
    }

    companion object {
        fun newInstance() = LikertBottomSheetFragment()
    }
}

/*
 * Hosts a PaymentContent inside a bottom-sheet dialog that opens fully expanded, and serves as the
 * SheetCloseListener that dismisses it. onCreate sets the dialog style, onCreateView registers an
 * expand-on-show listener and inflates the layout, then onViewCreated passes new content to
 * SheetContentLoader. The seed and tick counters live in the companion, so all instances share
 * them; every update keeps them in 0..127.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PaymentDialogFragment : BaseSheetDialogFragment(), SheetCloseListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        val i = seed + 65
        tick = i % 128
        // An odd seed+65 picks style 1 (no title) and an even one picks style 0 (normal). With the
        // initial seed of 1 the sum is 66, so the normal style is used.
        if (i % 2 != 0) {
            super.onCreate(savedInstanceState)
            setStyle(1, R.style.payment_dialog_fragment_style)
        } else {
            super.onCreate(savedInstanceState)
            setStyle(0, R.style.payment_dialog_fragment_style)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog
        // With no dialog, as when the fragment is embedded, no expand listener is set.
        if (dialog == null) {
            tick = (seed + 43) % 128
        } else {
            // The listener runs on each show, when the sheet view exists and can be found.
            dialog.setOnShowListener { di ->
                seed = (tick + 63) % 128
                applyBottomSheetState(di)
                seed = (tick + 9) % 128
            }
            seed = (tick + 53) % 128
        }
        return inflater.inflate(R.layout.fragment_payment_2, container, false)
    }

    /**
     * The content goes into the child fragment manager, so it is nested under this fragment.
     */
    private fun showCaptureFor(utils: SheetContent) {
        tick = (seed + 79) % 128
        SheetContentLoader.load(childFragmentManager, utils, R.id.pre_send_simulation_response_replace_fragment, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        seed = (tick + 53) % 128
        super.onViewCreated(view, savedInstanceState)
        showCaptureFor(PaymentContent.Companion.newInstance(this) as SheetContent)
        val i = seed + 49
        tick = i % 128
        if (i % 2 == 0) {
            return
        }
        96 / 0
    }

    override fun onCloseRequested() {
        val i = tick + 61
        seed = i % 128
        if (i % 2 != 0) {
            dismiss()
        } else {
            dismiss()
            throw NullPointerException()
        }
        seed = (tick + 13) % 128
    }

    companion object {
        // Counters that drive the opaque branch checks
        private var seed: Int = 1
        private var tick: Int = 0

        private fun applyBottomSheetState(di: DialogInterface) {
            tick = (seed + 53) % 128
            val findViewById = (di as BottomSheetDialog).findViewById<View>(com.mibevo.R.id.design_bottom_sheet)
            if (findViewById != null) {
                // State 3 is STATE_EXPANDED, so the sheet opens at full height rather than its
                // peek height.
                BottomSheetBehavior.from(findViewById).setState(3)
            }
            seed = (tick + 83) % 128
        }
    }
}

/*
 * Hosts a SchedulingContent in an expanded bottom-sheet dialog. onCreate applies the normal style.
 * onCreateView registers a show listener that expands the sheet and inflates the same layout the
 * payment dialog uses. onViewCreated builds the content by passing this fragment, a
 * SheetCloseListener, to its factory, then loads it into the child container. onCloseRequested
 * dismisses the dialog. The companion counters seed and tick are shared by every instance and stay
 * in 0..127.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SchedulingDialogFragment : BaseSheetDialogFragment(), SheetCloseListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        tick = (seed + 85) % 128
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment's normal style; unlike the payment dialog, this one never
        // picks another style.
        setStyle(0, R.style.payment_dialog_fragment_style)
        val i = seed + 33
        tick = i % 128
        if (i % 2 == 0) {
            return
        }
        15 / 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        seed = (tick + 85) % 128
        val dialog = dialog
        if (dialog != null) {
            // The listener is set before the dialog shows, so the sheet view can be looked up once
            // it is laid out.
            dialog.setOnShowListener { di ->
                val i = tick + 119
                seed = i % 128
                val z = i % 2 == 0
                applyBottomSheetState(di)
                if (z) {
                    throw NullPointerException()
                }
                tick = (seed + 33) % 128
            }
            seed = (tick + 15) % 128
        }
        return inflater.inflate(R.layout.fragment_payment_2, container, false)
    }

    private fun showCaptureFor(utils: SheetContent) {
        val i = seed + 107
        tick = i % 128
        // Loading through childFragmentManager nests the content under this fragment.
        SheetContentLoader.load(childFragmentManager, utils, R.id.pre_send_simulation_response_replace_fragment, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tick = (seed + 95) % 128
        super.onViewCreated(view, savedInstanceState)
        val scheduling: SchedulingContent = SchedulingContent.Companion.newInstance(this)
        showCaptureFor(scheduling)
        tick = (seed + 101) % 128
    }

    override fun onCloseRequested() {
        tick = (seed + 39) % 128
        dismiss()
        val i = seed + 33
        tick = i % 128
        if (i % 2 == 0) {
            return
        }
        39 / 0
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Counters that drive the opaque branch checks
        private var seed: Int = 1
        private var tick: Int = 0

        private fun applyBottomSheetState(di: DialogInterface) {
            tick = (seed + 57) % 128
            // The cast throws ClassCastException if the dialog is not a BottomSheetDialog; a
            // missing sheet view just skips the expand.
            val findViewById = (di as BottomSheetDialog).findViewById<View>(com.mibevo.R.id.design_bottom_sheet)
            if (findViewById != null) {
                // State 3 is STATE_EXPANDED, which opens the sheet at full height.
                BottomSheetBehavior.from(findViewById).setState(3)
            }
            val i = seed + 57
            tick = i % 128
            if (i % 2 != 0) {
                (null as SchedulingDialogFragment?)!!.superHashCode()
            }
        }
    }
}

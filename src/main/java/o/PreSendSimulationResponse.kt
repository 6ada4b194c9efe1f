/*
 * Bottom-sheet dialog fragment that inflates its layout, acts on the sheet when the dialog is
 * shown, and hosts a child fragment built by ReceiptConfirmationData. onCreate sets the style,
 * onCreateView inflates the view, and onViewCreated installs the show listener before placing the
 * child. onDismissRequested, from setReceiptIdentifier, closes the dialog. The companion counters
 * seed and phase are recomputed modulo 128 at each step, and some steps throw depending on their
 * parity.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PreSendSimulationResponse : BottomSheetDialogFragment(), setReceiptIdentifier {

    companion object {
        private var seed: Int = 0

        private var phase: Int = 1

        /**
         * Finds the sheet container inside the shown dialog and, if it exists, passes 3 to
         * GradientCard0 on its BottomSheetBehavior. di must be a BottomSheetDialog or the cast
         * throws.
         */
        private fun expandBottomSheet(di: DialogInterface) {
            phase = (seed + 55) % 128
            val view = (di as BottomSheetDialog).findViewById<View>(com.mibevo.R.id.design_bottom_sheet)
            if (view != null) {
                BottomSheetBehavior.from(view).GradientCard0(3)
            }
            seed = (phase + 81) % 128
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        phase = (seed + 43) % 128
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(0, R.style.payment_dialog_fragment_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        phase = (seed + 15) % 128
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        val view = inflater.inflate(R.layout.fragment_payment_2, container, false)
        phase = (seed + 57) % 128
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        seed = (phase + 15) % 128
        super.onViewCreated(view, savedInstanceState)
        val dialog = this.dialog
        // dialog is null when the fragment is not shown as a dialog, and then no show listener is
        // installed.
        if (dialog != null) {
            dialog.setOnShowListener { di ->
                phase = (seed + 3) % 128
                expandBottomSheet(di)
                // phase was just set from seed, so this throws whenever phase is even, because
                // phase + 31 is then odd.
                val next = phase + 31
                seed = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            phase = (seed + 113) % 128
        }
        // This fragment is passed to newInstance, and the result is cast to AnimationUtils, which
        // throws if it is not one.
        val data = ReceiptConfirmationData.Companion.newInstance(this)
        showFragment(data as AnimationUtils)
    }

    private fun showFragment(utils: AnimationUtils) {
        phase = (seed + 19) % 128
        // The child manager keeps the child inside this sheet's container, and false is passed
        // through to replaceFragment unchanged.
        showCaptureInstructions.replaceFragment(childFragmentManager, utils, R.id.pre_send_simulation_response_replace_fragment, false)
        phase = (seed + 103) % 128
    }

    override fun onDismissRequested() {
        seed = (phase + 85) % 128
        dismiss()
        // After dismissing, this throws when seed + 81 is even, which means when seed is odd.
        val next = seed + 81
        phase = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

}

/*
 * Shows a permission dialog fragment: onCreateView inflates its layout, and onViewCreated sets up
 * its buttons, animates the close button and header, and tints the confirm button from the segment
 * argument that newInstance stores. Tapping the confirm button requests the first listed
 * microphone permission when it is not yet granted, then pops the back stack; the close button
 * only pops it. Every method updates two shared companion counters, and several throw when a
 * derived sum has a given parity, so the counters' values depend on the order in which these
 * methods run.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import br.com.daldadex.textvoice.custom.FontIconTextView
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchCarrierDetail
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchRechargeContact
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import common.SegmentTheme

class CardListMenuPresenter : Fragment() {

    fun interface MenuItemCallback {
        /**
         * Callback type taking a carrier, a contact and an amount.
         */
        fun onSelected(carrier: SearchCarrierDetail, contact: SearchRechargeContact, amount: Double)
    }

    companion object {
        /**
         * Stores the segment under the "segment" key, which onViewCreated reads back to pick the
         * confirm button's color.
         */
        fun newInstance(segment: String): CardListMenuPresenter {
            val fragment = CardListMenuPresenter()
            val args = Bundle()
            args.putString("segment", segment)
            fragment.arguments = args
            return fragment
        }

        // Counters whose parity decides the checks that throw throughout this class
        private var stateA: Int = 1
        private var stateB: Int = 0

        init {
            // With stateB starting at 0, entry is 95, so stateA becomes 95 and the odd sum does
            // not throw.
            val entry = stateB + 95
            stateA = entry % 128
            if (entry % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Starting from stateA 95, stateB becomes 114 and stateA then becomes 87, since 215 mod
        // 128 is 87.
        stateB = (stateA + 19) % 128
        val view = inflater.inflate(R.layout.dialog_mic_permission, container, false)
        stateA = (stateB + 101) % 128
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stateB = (stateA + 55) % 128
        super.onViewCreated(view, savedInstanceState)
        // requireView succeeds here because onCreateView has already returned the view.
        setupButtons()

        
        val closeButton = requireView().findViewById<FontIconTextView>(R.id.closeModalButton)
        ViewAnimations.animate(closeButton)
        val header = requireView().findViewById<LinearLayout>(R.id.text_header_voice)
        ViewAnimations.animateGroup(header, 0x1f4)

        
        val segment = arguments?.let {
            stateB = (stateA + 125) % 128
            it.getString("segment")
        }
        val entendiButton = requireView().findViewById<Button>(R.id.entendiButton)
        context?.let { ctx ->
            val branch = stateA + 23
            stateB = branch % 128
            val entendiBackgroundColor = ContextCompat.getColor(
                ctx,
                SegmentTheme.getBackgroundResource(segment.toString()))
            entendiButton.setBackgroundColor(entendiBackgroundColor)
            if (branch % 2 != 0) {
                throw NullPointerException()
            }
        }

    }

    private fun setupButtons() {
        ViewListeners.setOnClickListener(requireView().findViewById<Button>(R.id.entendiButton), View.OnClickListener {
            // The permission request runs first, and only then is this dialog removed from the
            // back stack.
            handleEntendi()
            fragmentManager?.popBackStack()
        })
        ViewListeners.setOnClickListener(requireView().findViewById<FontIconTextView>(R.id.closeModalButton), View.OnClickListener {
            fragmentManager?.popBackStack()
        })
        val exit = stateB + 9
        stateA = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun handleEntendi() {
        val entry = stateA + 89
        stateB = entry % 128
        requestMicPermission()
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val exit = stateB + 69
        stateA = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun requestMicPermission() {
        val entry = stateB + 17
        stateA = entry % 128
        val activity = activity
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // Without an attached activity, the permission check and request are skipped.
        if (activity == null) return

        val isMicPermissionEnabled = CustomCardInformation.hasPermissions(context, CustomCardInformation.permissions)

        if (!isMicPermissionEnabled) {
            val branch = stateA + 19
            stateB = branch % 128
            // The request code is 53 when branch is odd and 6 when it is even; only the first
            // entry of the permission list is requested.
            val requestCode = if (branch % 2 != 0) 53 else 6
            ActivityCompat.requestPermissions(activity, arrayOf(CustomCardInformation.permissions.get(0) as String), requestCode)
        }
    }

    override fun onDestroyView() {
        val entry = stateB + 95
        stateA = entry % 128
        // The parity check runs after super.onDestroyView, so the base teardown finishes before
        // anything can throw.
        super.onDestroyView()
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
    }
}

/*
 * Shows a feedback bottom sheet with confirm and cancel buttons, and tapping outside does not
 * dismiss it. After the activity is created, it observes view-model state, moves accessibility
 * focus to the text, and then binds both buttons. Confirm sets the messenger session's Avi flag to
 * false and opens the AviMessengerFeedback activity. Cancel sends empty human feedback through the
 * view model. Both paths then dismiss the sheet, and a Failure state sends the host to its
 * unknown-error screen.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.feature.di.CustomKoinComponent
import itau.com.avimessenger.feature.feedback.ui.AviMessengerFeedback
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.focusAccessibility
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FeedbackBottomSheet : BaseBottomSheetFragment(), CustomKoinComponent {

    private val viewModel: FeedbackViewModel by viewModel()
    /**
     * Assigned in onAttach only when the host implements FragmentListener; it is read when a
     * Failure state arrives.
     */
    private lateinit var fragmentListener: FragmentListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.bottom_sheet_avaliation, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            this.fragmentListener = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeState()
        focusText()
        bindConfirm()
        bindCancel()
        dialog!!.setCanceledOnTouchOutside(false)
    }

    private fun observeState() {
        // The observer is tied to the view lifecycle, so events stop after onDestroyView; states
        // other than Failure are ignored.
        viewModel.stateEvent.observe(viewLifecycleOwner) {
            when (it) {
                is FeedbackState.Failure -> {
                    fragmentListener.startUnknownErrorFragment()
                }
            }
        }
    }

    private fun focusText() {
        requireView().findViewById<TextView>(R.id.bottom_sheet_avaliation_text).focusAccessibility()
    }

    private fun bindCancel() {
        ClickListenerBinder.bind(requireView().findViewById<Button>(R.id.bottom_sheet_avaliation_cancel)) {
            // Cancelling still reports feedback, with all three values empty.
            viewModel.sendOnFeedbackHuman("", "", "")
            dismiss()
        }
    }

    private fun bindConfirm() {
        ClickListenerBinder.bind(requireView().findViewById<Button>(R.id.bottom_sheet_avaliation_confirm)) {
            MessengerSession.setAvi(false)
            val intent = Intent(activity, AviMessengerFeedback::class.java)
            startActivity(intent)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Asks the user to confirm abandoning token installation, in a dialog that back presses and
 * outside taps cannot close. It shares the activity-scoped view model with its host: on creation
 * it wires both buttons, styles the confirm button from view-model values and moves accessibility
 * focus to the title, and every resume reports a screen state. Yes tracks the choice, ends the
 * flow and finishes the activity; No tracks it, starts installation again and only dismisses the
 * dialog.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import support.BaseDialogFragment
import android.view.accessibility.AccessibilityEvent

/**
 * Dialog asking the user to confirm cancelling the token installation.
 */
class CancelTokenInstallationDialog : BaseDialogFragment() {

    private val viewModel: TokenInstallationViewModel by activityViewModels()
    private lateinit var binding: CancelTokenInstallationDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CancelTokenInstallationDialogBinding.inflate(inflater, container, false)
        // Only the decor view itself is marked unimportant for accessibility, so its children stay
        // reachable; with no dialog window the step is skipped.
        val decorView = dialog?.window?.decorView
        if (decorView != null) {
            decorView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setLayout()
        setAccessibility()
        setCancelable(false)
    }

    private fun setListeners() {
        ViewListeners.setOnClickListener(binding.actionYesBtn) { onYesClicked(it) }
        ViewListeners.setOnClickListener(binding.actionNoBtn) { onNoClicked(it) }
    }

    private fun onYesClicked(view: View) {
        viewModel.trackAction(eventTrackingLabel = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:SimCancelar")
        viewModel.finishFlow()
        activity?.finish()
    }

    private fun onNoClicked(view: View) {
        viewModel.trackAction(eventTrackingLabel = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:NaoCancelar")
        viewModel.installIToken()
        dismiss()
    }

    private fun setLayout() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen
        // and fits its content.
        dialog?.window?.setLayout(-1, -2)
        binding.textViewLegacyTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.actionYesBtn.setBackground(viewModel.primaryButtonBackground)
        // parseColor throws IllegalArgumentException if the view model's string is not a valid
        // color.
        binding.actionYesBtn.setTextColor(Color.parseColor(viewModel.primaryButtonTextColor))
    }

    private fun setAccessibility() {
        binding.textViewLegacyTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackState("Login:InstalacaoToken:BiometriaFacial:CancelamentoInstalacao")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        try {
            // A plain commit throws IllegalStateException once the host has saved its state.
            transaction.commit()
        } catch (_: IllegalStateException) {
            // Fall back to a state-loss commit when the state is already saved
            try {
                transaction.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                // If both commits fail, the error is only logged and the dialog is not added.
                Log.d("Auth", "BaseDialog: ", e)
            }
        }
    }
}

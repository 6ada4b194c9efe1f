/*
 * Shows a screen in the facial biometry flow, for the first attempt as its tracking strings state,
 * with a close button and a retry button. The view model is scoped to the host activity, so the
 * user name, the button theme and the capture listener come from state shared with that activity.
 * onCreateView inflates the binding first, then onViewCreated builds the message, themes the retry
 * button and wires both buttons. Each button logs a tracking action before it acts.
 */
package o

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.daldadex.feature.itokenbiometry.ui.capture.riskab.NoMoreAttemptsActivity
import android.view.accessibility.AccessibilityEvent

internal class KeyModel : Fragment() {
    /**
     * Set in onCreateView; every later access uses safe calls, so any call before inflation does
     * nothing.
     */
    private var binding: PreviousClosedInvoiceWithNoneValue? = null

    private val viewModel: SelectedBankModel by activityViewModels()

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so returning to this screen logs the state again.
        viewModel.trackState("BiometriaFacial:RiscoAB_PrimeiraTentativa")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = PreviousClosedInvoiceWithNoneValue.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setUpView()
        setUpTheme()
        setClickListeners()
    }

    private fun setUpView() {
        // Sends a focus event on the title to accessibility services.
        binding?.textViewFirstRiskTitle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        val simpleName = viewModel.userName

        val spannable = SpannableStringBuilder().append(
            getString(
                setOpenInvoiceTitle.GradientDnsDTO.first_and_second_risk_text_label_message
            )
        )

        val spannableStyleSpan = StyleSpan(Typeface.BOLD)
        // The bold span starts where the first message ends; with a 20-character first message it
        // covers index 20 to the end: the space, the second message, the name and the period.
        val wrapWhereSpannableStarts = spannable.length

        // The second message and the user's name are shown in bold
        spannable.append(" " + getString(setOpenInvoiceTitle.GradientDnsDTO.first_and_second_risk_text_label_second_message) + " " + simpleName + ".")
        spannable.setSpan(
            spannableStyleSpan,
            wrapWhereSpannableStarts,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding?.textViewFirstRiskMessage?.text = spannable
    }

    private fun setUpTheme() {
        binding?.buttonTryAgain?.background = viewModel.primaryButtonBackground
        // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
        binding?.buttonTryAgain?.setTextColor(Color.parseColor(viewModel.primaryButtonTextColor))
    }

    private fun setClickListeners() {
        binding?.buttonFirstAttemptClose?.setOnClickListener { _ ->
            viewModel.trackAction(
                trackAction = "BTN:Login:BiometriaFacialBotao:FecharTela_PrimeiraTentativa"
            )

            this.context?.let { context ->
                context.openActivityNoBack(
                    NoMoreAttemptsActivity::class.java
                )
            }
        }

        binding?.buttonTryAgain?.setOnClickListener { _ ->
            viewModel.trackAction(
                trackAction = "BTN:Login:BiometriaFacialBotao:TirarFotodeNovo_PrimeiraTentativa"
            )

            // If the fragment is detached, the context is null and the click only logs the action.
            this.context?.let { context ->
                viewModel.doCapture(
                    context = context,
                    alertShouldCloseCameraWhenClicking = false,
                    showWarningAlert = false,
                    onBiometryFailed = viewModel.listenerBioPolicyClickListener
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = KeyModel()
    }
}

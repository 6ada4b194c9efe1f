/*
 * Shows the second-attempt screen after a facial capture, using the activity-scoped view model for
 * tracking, the user's name, button colours and the capture call. onCreateView creates the
 * binding, and then onViewCreated sets up the text, theme and listeners in that order. Every
 * binding access is null-safe, so a view that is missing is skipped rather than causing a crash.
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
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class FacialRiskSecondAttemptFragment : Fragment() {

    /**
     * Set in onCreateView and not cleared here; every use goes through ?. so a null binding makes
     * each step a no-op.
     */
    private var binding: SecondRiskAttemptBinding? = null

    /**
     * activityViewModels hands back the host activity's instance, so this state is shared with the
     * activity and its other fragments.
     */
    private val viewModel: FacialBiometryViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): FacialRiskSecondAttemptFragment {
            return FacialRiskSecondAttemptFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every onStart, so returning to this screen logs the state again.
        viewModel.trackState("BiometriaFacial:RiscoAB_SegundaTentativa")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SecondRiskAttemptBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpTheme()
        setClickListeners()
    }

    private fun setUpView() {
        // Moves accessibility focus to the title first.
        binding?.textViewSecondRiskTitle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val name = viewModel.getUserName()
        val builder = SpannableStringBuilder().append(getString(R.string.first_and_second_risk_text_label_message))
        val span = StyleSpan(Typeface.BOLD)
        // Marks where the first message ends, so only the appended text is bold; e.g. a 20-char
        // first message gives a bold range from 20 to the end, including the leading space, name
        // and period.
        val startIndex = builder.length
        builder.append(" ${getString(R.string.first_and_second_risk_text_label_second_message)} $name.")
        // INCLUSIVE_EXCLUSIVE means text inserted at the span start joins the bold range, while
        // text at its end does not.
        builder.setSpan(span, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.textViewSecondRiskSubtitle?.text = builder
    }

    private fun setUpTheme() {
        binding?.buttonTryAgain?.background = viewModel.getPrimaryButtonBackground()
        // Color.parseColor throws IllegalArgumentException if the view model's string is not a
        // colour it can parse.
        binding?.buttonTryAgain?.setTextColor(Color.parseColor(viewModel.getPrimaryButtonTextColor()))
    }

    private fun setClickListeners() {
        binding?.btnSecondRiskAttemptClose?.setOnClickListener {
            viewModel.trackAction(newStateName = "BTN:Login:BiometriaFacialBotao:FecharTela_SegundaTentativa")
            // Close opens the no-more-attempts activity with no back navigation; nothing happens
            // if the fragment has no context.
            context?.let { context ->
                context.openActivityNoBack(br.com.daldadex.feature.itokenbiometry.ui.capture.riskab.NoMoreAttemptsActivity::class.java)
            }
        }

        binding?.buttonTryAgain?.setOnClickListener {
            viewModel.trackAction(newStateName = "BTN:Login:BiometriaFacialBotao:TirarFotodeNovo_SegundaTentativa")
            // Retry starts a new capture with both flags false and the view model's policy
            // listener, only while attached.
            context?.let { context ->
                viewModel.doCapture(
                    context,
                    false,
                    false,
                    viewModel.getListenerBioPolicyClickListener()
                )
            }
        }
    }

}

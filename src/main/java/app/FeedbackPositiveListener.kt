/*
 * Handles a tap on the positive button by filling its label, notifying the builder's listener if
 * one is set, showing thanks and tracking FoiUtilPositivo.
 */
package app

import o.AjudaFaqAnswerFragmentBinding
import android.view.View

internal class FeedbackPositiveListener(
    private val binding: AjudaFaqAnswerFragmentBinding,
    private val fragment: FaqAnswerFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.buttonFeedbackPositive.text = fragment.getString(R.string.feature_ajuda_ic_positive_fill)
        // The builder is always set here, because listeners are attached only after readArguments
        // stores it.
        FaqAnswerFragment.getBuilder(fragment).listener()?.onPositiveFeedback()

        FaqAnswerFragment.markFeedbackSent(fragment)

        AnalyticsTracker.trackEvent(
            TrackingScreen.nameOf(FaqAnswerFragment::class.java.simpleName),
            "FoiUtilPositivo",
            FaqTrackingInfo.category(),
            FaqTrackingInfo.label()
        )
    }
}

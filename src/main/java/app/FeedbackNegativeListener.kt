/*
 * Handles a tap on the negative button by filling its label, notifying the builder's listener if
 * one is set, showing thanks and tracking FoiUtilNegativo.
 */
package app

import o.AjudaFaqAnswerFragmentBinding
import android.view.View

internal class FeedbackNegativeListener(
    private val binding: AjudaFaqAnswerFragmentBinding,
    private val fragment: FaqAnswerFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.buttonFeedbackNegative.text = fragment.getString(R.string.feature_ajuda_ic_negative_fill)
        // The builder is always set here, because listeners are attached only after readArguments
        // stores it.
        FaqAnswerFragment.getBuilder(fragment).listener()?.onNegativeFeedback()

        FaqAnswerFragment.markFeedbackSent(fragment)

        AnalyticsTracker.trackEvent(
            TrackingScreen.nameOf(FaqAnswerFragment::class.java.simpleName),
            "FoiUtilNegativo",
            FaqTrackingInfo.category(),
            FaqTrackingInfo.label()
        )
    }
}

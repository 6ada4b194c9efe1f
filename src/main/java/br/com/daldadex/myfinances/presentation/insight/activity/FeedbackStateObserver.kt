/*
 * Reacts to feedback states from the view model by updating the activity's likert view, and after
 * an error also shows an error response message.
 */
package br.com.daldadex.myfinances.presentation.insight.activity

import kotlin.jvm.internal.Lambda
import o.InsightSuggestionViewModel
import br.com.daldadex.pf.R

internal class FeedbackStateObserver(
    private val activity: InsightActivity
) : Lambda<Unit>(1), (InsightSuggestionViewModel.FeedbackState) -> Unit {

    override fun invoke(state: InsightSuggestionViewModel.FeedbackState) {
        onFeedbackState(state)
    }

    fun onFeedbackState(state: InsightSuggestionViewModel.FeedbackState) {
        // Any state other than sent or error is ignored.
        when (state) {
            InsightSuggestionViewModel.FeedbackState.FEEDBACK_SENT -> {
                activity.likertView().onFeedbackSent()
            }
            InsightSuggestionViewModel.FeedbackState.FEEDBACK_ERROR -> {
                activity.likertView().onFeedbackError()
                // Posting queues the message on the likert view, so it appears after
                // onFeedbackError's update, not during it.
                activity.likertView().post {
                    showFeedbackError(activity)
                }
            }
            else -> {
                /* do nothing */
            }
        }
    }

    /**
     * Passes false to mark the response as negative, with the localized error text.
     */
    private fun showFeedbackError(activity: InsightActivity) {
        activity.feedbackResponseView().showResponse(
            false,
            activity.getString(
                R.string.myfinances_likert_feedback_error
            )
        )
    }
}

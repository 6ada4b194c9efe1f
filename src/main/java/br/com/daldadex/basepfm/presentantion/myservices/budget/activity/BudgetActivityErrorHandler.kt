package br.com.daldadex.basepfm.presentantion.myservices.budget.activity

/**
 * Reacts to a failure by showing the activity's feedback view.
 */
internal class BudgetActivityErrorHandler(private val companion: BudgetActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        companion.feedbackResponseView.showFeedback(false)
    }
}

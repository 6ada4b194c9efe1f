package common

import o.ProofOfLifeFeedbackRequest

class ProofOfLifeFeedbackDataSource(
    val indicatorSize: ProofOfLifeApi
) {
    suspend fun sendFeedback(
        feedbackRequest: ProofOfLifeFeedbackRequest
    ): Void? = ContextSwitcher.runIn(DispatcherProvider.background()) {
        indicatorSize.sendFeedback(feedbackRequest)
    }

}

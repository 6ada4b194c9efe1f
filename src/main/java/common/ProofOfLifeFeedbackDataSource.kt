package common

import br.com.daldadex.pf.feature.proofoflife.model.request.ProofOfLifeFeedbackRequest

class ProofOfLifeFeedbackDataSource(
    val indicatorSize: ProofOfLifeApi
) {
    suspend fun sendFeedback(
        feedbackRequest: ProofOfLifeFeedbackRequest
    ): Void? = ContextSwitcher.runIn(DispatcherProvider.background()) {
        indicatorSize.sendFeedback(feedbackRequest)
    }

}

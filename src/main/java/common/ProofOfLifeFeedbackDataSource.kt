/*
 * Sends a proof-of-life feedback request through the held API object, switching to the dispatcher
 * from DispatcherProvider.background() and returning that call's nullable Void result.
 */
package common

import kotlinx.coroutines.withContext
import br.com.daldadex.pf.feature.proofoflife.model.request.ProofOfLifeFeedbackRequest

class ProofOfLifeFeedbackDataSource(
    val indicatorSize: ProofOfLifeApi
) {
    suspend fun sendFeedback(
        feedbackRequest: ProofOfLifeFeedbackRequest
    ): Void? = withContext(DispatcherProvider.background()) {
        indicatorSize.sendFeedback(feedbackRequest)
    }

}

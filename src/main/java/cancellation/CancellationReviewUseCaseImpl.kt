/*
 * Implements the review use case by forwarding each suspending call unchanged to the injected
 * repository. Results and any thrown exceptions come straight from it, so callers must invoke it
 * from a coroutine.
 */
package cancellation

import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.CancellationReviewListModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.ValidatePasswordModel

internal class CancellationReviewUseCaseImpl(
    private val repository: CancellationReviewRepository
) : CancellationReviewUseCase {
    override suspend fun validatePassword(password: String): ValidatePasswordModel {
        return repository.validatePassword(password)
    }

    override suspend fun getCancellationReviewList(): CancellationReviewListModel {
        return repository.getCancellationReviewList()
    }
}

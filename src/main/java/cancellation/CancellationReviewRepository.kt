package cancellation

import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.CancellationReviewListModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.ValidatePasswordModel

/**
 * Source of the cancellation review: checks the password and loads the list to review.
 */
interface CancellationReviewRepository {
    suspend fun validatePassword(password: String): ValidatePasswordModel
    suspend fun getCancellationReviewList(): CancellationReviewListModel
}

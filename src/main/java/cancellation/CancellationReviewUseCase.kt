/*
 * Defines the two suspending cancellation review operations, password validation and loading the
 * review list, each returning its own model.
 */
package cancellation

import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.CancellationReviewListModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.ValidatePasswordModel

internal interface CancellationReviewUseCase {
    suspend fun validatePassword(password: String): ValidatePasswordModel
    suspend fun getCancellationReviewList(): CancellationReviewListModel
}

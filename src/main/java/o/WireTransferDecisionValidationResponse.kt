/*
 * Declares the suspend calls a transaction-cancellation screen uses: listing details, review and
 * info, fetching a receipt by commitment id, and checking a password.
 */
package o

import br.com.daldadex.feature.transaction.cancellation.ui.app.details.model.CancellationDetailsListModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.receipt.model.CancellationReceiptModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.CancellationReviewListModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.ValidatePasswordModel

/**
 * Every result type is nullable, so callers must handle a null return from each call.
 */
public interface WireTransferDecisionValidationResponse {
    suspend fun cancellationDetails(): CancellationDetailsListModel?

    suspend fun cancellationReceipt(commitmentId: String?): CancellationReceiptModel?

    suspend fun cancellationReview(): CancellationReviewListModel?

    suspend fun cancellationInfo(): CancellationInfoModel?

    suspend fun validatePassword(password: String?): ValidatePasswordModel?
}

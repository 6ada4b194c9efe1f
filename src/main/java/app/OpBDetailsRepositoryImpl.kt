/*
 * Loads the withdrawal change Pix data for an account and transaction, either from OpBApi or, in
 * mock mode, from a bundled raw JSON resource. Both paths run inside withContext(Dispatchers.IO),
 * so the network call and the resource read stay off the caller's thread. A nested holder turns a
 * checked flag, a statement transaction and a category into an update request through a mapper and
 * hands it to OpBCategoryRepository.
 */
package app

import android.app.Application
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailStatementModel
import br.com.daldadex.opbtimeline.features.details.repository.request.OpBPixAccountDetailRequest
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBWithdrawalChangePixDataResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class OpBDetailsRepositoryImpl(private val application: Application) :
    OpBDetailsRepository {

    private val api: OpBApi = api(OpBApi::class.java)

    override suspend fun loadChangePixData(request: OpBPixAccountDetailRequest): OpBWithdrawalChangePixDataResponse =
        withContext(Dispatchers.IO) {
            // MockSettings is read on every call, so a change to mock mode takes effect on the
            // next load.
            if (!MockSettings.isMockEnabled()) {
                api.getWithdrawalChangePixData(
                    request.accountId,
                    request.transactionId
                )
            } else {
                // Reads the response bundled as a raw resource instead of calling the API
                val stream = application.applicationContext.resources.openRawResource(
                    R.raw.tml_opb_detalhes_saque_troco_pix
                )
                JsonUtils.fromJson(stream, OpBWithdrawalChangePixDataResponse::class.java)
            }
        }

    class CategoryRepositoryHolder(private val categoryRepository: OpBCategoryRepository) {

        suspend fun updateCategory(
            checked: Boolean,
            transaction: OpBDetailStatementModel,
            category: OpBCategoryOliviaElement
        ) = categoryRepository.updateCategory(
            OpBCategoryOliviaUpdateMapper().map(checked, category, transaction)
        )
    }
}

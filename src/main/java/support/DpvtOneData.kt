package support

import br.com.daldadex.ittimeline.model.detailpix.PixWithdrawalChangeDataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the PIX withdrawal change data for the two given values through the use case's repository.
 */
internal class DpvtOneData(
    private val useCase: PixWithdrawalChangeUseCase,
    private val first: String,
    private val second: String
) : suspend (CoroutineScope) -> PixWithdrawalChangeDataResponse {

    override suspend fun invoke(scope: CoroutineScope): PixWithdrawalChangeDataResponse {
        return useCase.repository.getPixWithdrawalChangeData(first, second)
    }
}

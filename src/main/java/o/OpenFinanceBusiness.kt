/*
 * Exposes whether open finance is available by running the repository check through the inherited
 * execute wrapper.
 */
package o

import javax.inject.Inject

class OpenFinanceBusiness @Inject constructor(
    private val openFinanceRepository: OpenFinanceRepository
) : BaseBusiness() {

    suspend fun isOpenFinanceAvailable(): Boolean {
        return execute { openFinanceRepository.isOpenFinanceAvailable() }
    }
}

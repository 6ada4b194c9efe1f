/*
 * Declares a suspending call that fetches the financial management data response, taking no
 * parameters.
 */
package o

import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagementDataResponse

interface FinancialManagementDataSource {
    suspend fun getFinancialManagementData(): OpBFinancialManagementDataResponse
}

/*
 * Fetches management data, maps its items into connection rows, and returns null instead of an
 * empty list when the response, its items or the mapped rows are empty.
 */
package o

import br.com.daldadex.opbtimeline.features.manageaccounts.model.OpBConnectionRowModel

class ManageAccountsUseCase(private val managementRepository: FinancialManagementDataSource) {
    suspend fun loadConnectionRows(): List<OpBConnectionRowModel>? {
        val mapper = ConnectionRowMapper()
        val response = managementRepository.fetchManagementData()
        val dataList = response?.items
        val rows = mapper.map(dataList)
        return if (dataList.isNullOrEmpty() || rows.size <= 0) {
            null
        } else {
            rows
        }
    }

    companion object
}

/*
 * Fetches financial management data, maps it to display items and, when the FINANCIAL_MANAGEMENT
 * toggle is on, adds a Footer.
 */
package app

class FinancialManagementItemsLoader(private val managementRepository: FinancialManagementDataSource) {

    suspend fun getItems(): List<FinancialManagementItem> {
        val mapper = FinancialManagementItemMapper()
        val response = managementRepository.getFinancialManagementData()
        val items = mapper.map(response).toMutableList()
        // The footer is added after mapping, so it always comes last.
        if (FeatureToggle.FINANCIAL_MANAGEMENT.isEnabled()) {
            items.add(FinancialManagementItem.Footer())
        }
        return items
    }
}

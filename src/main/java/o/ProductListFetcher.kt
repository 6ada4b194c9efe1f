/*
 * Fetches the financial-management product list from the store's base URL, passing the force flag
 * through unchanged.
 */
package o

import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialManagementProduct

class ProductListFetcher(private val api: MyFinancesApi) {

    fun fetchProducts(force: Boolean): List<OpBFinancialManagementProduct> =
        api.getPfmProductsStatement(CategoryStoreHolder.get().baseUrl(), force).execute()
}

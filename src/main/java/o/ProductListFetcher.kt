package o

import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialManagementProduct

class ProductListFetcher(private val api: CategoryApi) {

    fun fetchProducts(force: Boolean): List<OpBFinancialManagementProduct> =
        api.fetchProducts(CategoryStoreHolder.get().baseUrl(), force).execute()
}

/*
 * Builds the category-management view model by assembling its use cases by hand. A single
 * CategoriesNewApiService is taken from ServiceLocator, and the fetchers, caches and repositories
 * are all built on top of it. Some of these instances are shared between use cases. The view model
 * also takes category key, name, icon, color and type, read from CategoryStoreHolder at creation
 * time. A fresh object graph is built on every create call.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected, so this factory only yields ManageCategoriesViewModel. The
     * cast is unchecked, so requesting any other class fails with a ClassCastException where the
     * caller uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every dependency below is built from this one service instance, fetched again on each
        // create call.
        val apiService =
            ServiceLocator.get(CategoriesNewApiService::class.java)
        val categorySortHolder = CategorySortHolder(apiService)
        val categorySortComparator = CategorySortComparator(apiService)
        val categoryBalanceFetcher = BalanceFetcher(apiService)
        // This one cache instance is passed to five use cases, so they share whatever it holds.
        val categorySearchCache = CategorySearchCache(apiService)
        val balanceConsolidationFetcher = BalanceConsolidationFetcher(apiService)
        val productListFetcher = ProductListFetcher(apiService)
        val repository =
            CategoryRepositoryWrapper(
                CategoryRepository(
                    apiService
                )
            )
        val categoryExpenseUseCase = CategoryExpenseUseCase(
            categorySortHolder,
            categorySearchCache,
            CategoryStoreHolder.getByCategorySearched()
        )
        // This use case gets its own new BalanceFetcher and GoneViews instead of
        // categoryBalanceFetcher. It therefore shares no fetcher state with the balance card use
        // cases below.
        val createCategoryRepository =
            OnBBudgetCardUseCase(
                BudgetRepository(apiService),
                categorySearchCache,
                GoneViews(apiService),
                BalanceFetcher(apiService),
                CategoryStoreHolder.getByCategorySearched()
            )
        val insightCardUseCase =
            InsightCardUseCase(CreateCategoryRepository(apiService), categorySortHolder)
        val onBBalanceCardUseCase =
            OnBBalanceCardUseCase(
                GoneViews(apiService),
                categorySearchCache,
                CategoryStoreHolder.getByCategorySearched()
            )
        val categoryConsolidationUseCase = OpBCategoryConsolidationCardUseCase(
            categorySortComparator,
            categorySearchCache,
            CategoryStoreHolder.getByCategorySearched()
        )
        val opbCreditCardBalanceCardUseCase = OpBCreditCardBalanceCardUseCase(
            categoryBalanceFetcher,
            categorySearchCache,
            CategoryStoreHolder.getByCategorySearched()
        )
        val opbBalanceCardUseCase = OpBBalanceCardUseCase(
            categoryBalanceFetcher,
            categorySearchCache,
            CategoryStoreHolder.getByCategorySearched()
        )
        val opbFinancialManagementProductUseCase = OpBFinancialManagementProductUseCase(
            productListFetcher
        )
        val opbTotalBalanceConsolidationUseCase = OpBTotalBalanceConsolidationUseCase(
            balanceConsolidationFetcher
        )
        // Arguments are positional and must follow the constructor's order. getCategoryInfo() is
        // called once per field, so the five values come from separate calls.
        return ManageCategoriesViewModel(
            repository,
            categoryExpenseUseCase,
            categoryConsolidationUseCase,
            createCategoryRepository,
            insightCardUseCase,
            opbFinancialManagementProductUseCase,
            opbTotalBalanceConsolidationUseCase,
            onBBalanceCardUseCase,
            opbBalanceCardUseCase,
            opbCreditCardBalanceCardUseCase,
            CategoryStoreHolder.getCategoryInfo().categoryKey,
            CategoryStoreHolder.getCategoryInfo().categoryName,
            CategoryStoreHolder.getCategoryInfo().iconName,
            CategoryStoreHolder.getCategoryInfo().color,
            CategoryStoreHolder.getCategoryInfo().type
        ) as T
    }
}

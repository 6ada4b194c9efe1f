/*
 * Loads two bank lists concurrently, merges them into one ordered set and serves searches over
 * that set. loadItems fetches both lists on the IO dispatcher, replaces the stored set and reports
 * Empty, Success or Failure. search only sees items stored by the last successful loadItems call.
 * Mapper turns response objects into list models, defaulting missing partners to an empty list.
 */
package support

import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf
import br.com.daldadex.features.banksopenfinance.app.list.model.BankModelOpf
import br.com.daldadex.sdk.android.core.exception.BackendException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import support.BankListResult.LoadResult
import support.BankListResult.SearchResult

class BankListUseCaseImpl(
    private val repository: BankListRepository
) : BankListUseCase {
    companion object

    // Maps the bank list response into the list model.
    object Mapper {
        fun toBankModel(wc: BankListResponse): BankModelOpf = BankModelOpf(
            items = wc.credits.map { toBankItem(it) }
        )

        private fun toBankItem(wc: BankItemResponse): BankItemModelOpf = BankItemModelOpf(
            name = wc.name,
            code = wc.code,
            type = wc.type,
            partners = wc.partners ?: ArrayList()
        )
    }

    /**
     * Insertion-ordered, so items from the header list come first and an item equal to one already
     * added is kept once.
     */
    private val selectedItems = LinkedHashSet<BankItemModelOpf>()

    override suspend fun loadItems(): LoadResult {
        return withContext(Dispatchers.IO) {
            try {
                // If either fetch fails, coroutineScope cancels the other and rethrows here; only
                // BackendException becomes Failure, and other exceptions propagate.
                val (listA, listB) = coroutineScope {
                    val sectionA = async { repository.getBankList(withHeader = true) }
                    val sectionB = async { repository.getBankList() }
                    sectionA.await().items to sectionB.await().items
                }
                // Cleared only after both fetches succeed, so a failed load keeps the previous
                // items.
                selectedItems.clear()
                selectedItems.addAll(listA)
                selectedItems.addAll(listB)
                if (selectedItems.isEmpty()) {
                    LoadResult.Empty
                } else {
                    LoadResult.Success(selectedItems.toList(), selectedItems.size)
                }
            } catch (e: BackendException) {
                LoadResult.Failure
            }
        }
    }

    override suspend fun search(value: String): SearchResult {
        // A blank query such as "  " returns every stored item unfiltered.
        return if (value.trim().isEmpty()) {
            SearchResult.Success(selectedItems.toList(), selectedItems.size)
        } else {
            // The query and each compared name go through the same default-locale lowercasing and
            // normalizeForSearch, so both sides compare in the same form.
            val searchValue = value.lowercase(Locale.getDefault()).normalizeForSearch()
            val filtered = selectedItems.filter { it.matches(searchValue) }
            if (filtered.isEmpty()) {
                SearchResult.Empty
            } else {
                // At most 50 matches are returned, together with the total count.
                SearchResult.Filtered(ArrayList(filtered.take(50)), filtered.size)
            }
        }
    }

    /**
     * True when the item name or any partner name contains the query.
     */
    private fun BankItemModelOpf.matches(searchValue: String): Boolean =
        name.lowercase(Locale.getDefault()).normalizeForSearch().contains(searchValue) ||
            partners.any { it.name.lowercase(Locale.getDefault()).normalizeForSearch().contains(searchValue) }
}

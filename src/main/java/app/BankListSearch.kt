/*
 * Loads a bank list from the repository and serves text searches over it from memory. load fetches
 * the banks and caches the full list plus the list shown before any query. search reads those
 * caches, so it sees only the most recent load, and both lists are empty until load succeeds.
 */
package app

import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.banks.commons.model.FilterModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlinx.coroutines.Dispatchers

class BankListSearch(private val repository: BanksRepository) : BankListUseCase {
    /**
     * The full list from the most recent successful load, scanned by every search.
     */
    private var allBanks: ArrayList<BankItemModel> = ArrayList()
    /**
     * The list shown when there is no query. It is the same list object as allBanks unless the
     * filter was limited.
     */
    private var filteredBanks: ArrayList<BankItemModel> = ArrayList()

    /**
     * Runs on the Default dispatcher. Only BackendException is mapped to a state; any other
     * exception reaches the caller.
     */
    override suspend fun load(filter: FilterModel): BanksState.Load = withContext(Dispatchers.Default) {
        try {
            val model = repository.getBanks(filter)
            allBanks = model.banks
            if (allBanks.isEmpty()){
                return@withContext BanksState.Load.Empty
            }

            // A limited filter only shows the first 12 banks
            val showBanks = if (filter.isLimited) {
                filteredBanks = ArrayList(allBanks.take(12))
                filteredBanks
            } else { filteredBanks = allBanks; allBanks }

            // The count is always the full size. For example, 30 banks with a limited filter give
            // 12 shown and a total of 30.
            BanksState.Load.Loaded(showBanks, allBanks.size)

        } catch (exception: BackendException) {
            // SessionExpired is returned only when session checking is enabled and the error type
            // is SESSION; every other backend error becomes Failure.
            return@withContext if (SessionPolicy.isSessionCheckDisabled() ||
                exception.errorType != BackendException.ErrorType.SESSION) {
                BanksState.Load.Failure
            } else {
                BanksState.Load.SessionExpired
            }
        }
    }

    override suspend fun search(it: String): BanksState.Search {
        // Queries shorter than two characters after trimming fall back to the no-query list and
        // the full count.
        return if (it.trim().isEmpty() || it.trim().length < 2) {
            BanksState.Search.Initial(filteredBanks, allBanks.size)
        } else {
            ArrayList<BankItemModel>().run {
                allBanks.forEach { bankItemModel: BankItemModel ->
                    if (bankItemModel.matches(TextNormalizer.normalize(it.toLowerCase(Locale.getDefault())))) {
                        add(bankItemModel)
                    }
                }

                if (isEmpty()) {
                    BanksState.Search.NoResults
                } else {
                    // At most 50 matches are returned, but the full match count is reported. For
                    // example, 80 matches give 50 items and a count of 80.
                    BanksState.Search.Results(ArrayList(take(50)), size)
                }
            }
        }
    }

    /**
     * Substring match of the normalized, lowercased query against the normalized, lowercased name,
     * code or description.
     */
    private fun BankItemModel.matches(q: String): Boolean {
        return q in TextNormalizer.normalize(name.toLowerCase(Locale.getDefault())) ||
                q in TextNormalizer.normalize(code.toLowerCase(Locale.getDefault())) ||
                q in TextNormalizer.normalize(description.toLowerCase(Locale.getDefault()))
    }

    companion object
}

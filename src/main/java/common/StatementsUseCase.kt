/*
 * Produces a StatementsResult for one period position and set of filters. Data comes either from a
 * caller-supplied OpBStatementData or from a fresh load. A fresh load gets categories from the
 * shared CategoryHolder cache, fetching them only when nothing is cached yet. It then builds a
 * financial-events request from the period dates and formatted filters. Both paths end in
 * StatementsResultMapper.map with the same filters and position.
 */
package common

import android.graphics.Color
import android.text.TextUtils
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse
import br.com.daldadex.opbtimeline.features.filter.period.model.OpBFilterPeriodDate
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementData
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.request.OpBFinancialEventsRequest
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEvents

class StatementsUseCase(
    private val financialEventsRepository: FinancialEventsRepository,
    private val categoryRepository: CategoryRepository
) {


    /**
     * Reads the cache first and fetches only when it is empty, so later calls reuse one category
     * response across every use case instance.
     */
    private suspend fun loadCategory(): OpBCategoryOliviaDataResponse? {
        if (CategoryHolder.instance.cached() != null) return CategoryHolder.instance.cached()

        try {
            // The repository key is built at run time by decode rather than held as a literal.
            CategoryHolder.instance.cache(
                categoryRepository.fetch(
                    decode(
                        (60784 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 5,
                        Color.green(0)
                    ).intern()
                )
            )
            return CategoryHolder.instance.cached()
        } catch (e: Exception) {
            // A failed fetch is swallowed and the method returns whatever the holder currently has
            // cached, without rethrowing.
            return CategoryHolder.instance.cached()
        }
    }


    /**
     * With cachedData given, no repository is touched. Otherwise both repositories may be called,
     * and errors from the events fetch propagate to the caller.
     */
    suspend fun fetchStatements(
        filtersResponse: OpBFiltersResponse?,
        cachedData: OpBStatementData? = null,
        position: Int? = null
    ): StatementsResult {
        val callback = StatementsResultMapper()
        if (cachedData != null) {
            return callback.map(cachedData, filtersResponse, position)
        } else {
            // A null category result still flows into OpBStatementData, so the mapper receives
            // events without categories rather than an error.
            val categories = loadCategory()

            // The same position selects both the requested date range here and the mapping below.
            val request = buildRequest(PeriodDateMapper.instance.toPeriodDate(position), filtersResponse)
            val events: OpBFinancialEvents = financialEventsRepository.fetch(request).data

            return callback.map(
                OpBStatementData(events, categories),
                filtersResponse,
                position
            )
        }
    }

    private fun buildRequest(
        filterPeriodDate: OpBFilterPeriodDate,
        filtersResponse: OpBFiltersResponse?
    ): OpBFinancialEventsRequest {
        return OpBFinancialEventsRequest(
            filterPeriodDate.startDate,
            filterPeriodDate.endDate,
            FilterObjectsFormatter.instance.format(filtersResponse?.filters)
        )
    }

    companion object {
        private val encodedChars = charArrayOf('\ued05', '\uc94a', '\ua586', '\u81cf')
        /**
         * Each decoded character mixes this key scaled by the character index with the seed.
         */
        private val key = -4718382906263002039L as Long

        // Decodes `length` characters of the table, starting at `offset`, with the key and seed.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            // Offset plus length must stay within the four-entry table, or the array read throws.
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                chars[index] =
                    (encodedChars[offset + index].code.toLong() xor (index * key) xor seed.code.toLong()).toInt().toChar()
                index++
            }
            return String(chars)
        }
    }

}

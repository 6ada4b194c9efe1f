/*
 * Builds a timeline model from financial events for one period, cached categories and freshly
 * loaded financial-management data. Paging state lives in the shared PeriodFilterListener object
 * rather than in this class. getTimelineEvents resets that state on a first page.
 * getFinancialEvents then advances it one page at a time until a page returns events or the
 * PAGE_5_NINETY_DAYS page is reached. Each request turns a period date range and the filter list
 * into an OpBFinancialEventsRequest for the events repository.
 */
package o

import android.text.TextUtils
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersObject
import br.com.daldadex.opbtimeline.features.filter.period.model.OpBFilterPeriodDate
import br.com.daldadex.opbtimeline.features.timeline.model.OpBTimelineEventsModel
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.request.OpBFinancialEventsRequest
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEvents
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagement

/**
 * Holds only its four data sources, so two instances still share the same page counters and
 * category cache.
 */
internal class TimelineEventsRepository (
    private val financialEventsRepository: FinancialEventsRepository,
    private val managementRepository: FinancialManagementDataSource,
    private val categoryRepository: CategoryRepository,
    private val initialPageRepository: InitialPageRepository
) {
    companion object {
        private val DECODE_TABLE = charArrayOf('\u011e', '\u011c', '\u010f')
        private val DECODE_SHIFT = 170
        private val DECODE_FROM_BYTES = true
        private val DECODE_FROM_CHARS = true

        // Reads the input backwards, maps each value through the table and removes the shift.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = DECODE_TABLE
            val shift = DECODE_SHIFT
            if (DECODE_FROM_BYTES) {
                // The !! throws when no byte array is passed, and each byte plus offset must be a
                // valid table index or the lookup throws.
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // The output keeps the input length, but in reverse: for a four-byte input,
                    // result[0] comes from bytes[3] and result[3] from bytes[0].
                    result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                }
                return String(result)
            }
            if (DECODE_FROM_CHARS) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
            }
            return String(result)
        }
    }

    /**
     * Categories and management load first in both branches; isFirstPage only decides how the
     * period for the events request is chosen.
     */
    suspend fun getTimelineEvents(
        isFirstPage: Boolean,
        filters: List<OpBFiltersObject>?,
        accountModel: OpBConnectedAccountModel?
    ): OpBTimelineEventsModel {

        val populateCategories = loadCategories()

        val responseManagement = loadManagement()

        return if (isFirstPage) {
            // Restart paging from the initial page before loading.
            PeriodFilterListener.initialPage = initialPageRepository.getCurrentPage()
            // currentPage starts equal to initialPage, so later getFinancialEvents calls advance
            // from the page the repository reports.
            PeriodFilterListener.currentPage = PeriodFilterListener.initialPage
            val current = PeriodFilterListener.currentPage
            val fetch = loadFinancialEvents(filters, current)

            OpBTimelineEventsModel(
                financialEvents = fetch,
                management = responseManagement,
                connectedAccountModel = accountModel,
                categories = populateCategories
            )
        } else {
            // Later pages take their period from the filters and leave the PeriodFilterListener
            // page counters unchanged.
            val fetch = loadFinancialEventsByList(filters)
            OpBTimelineEventsModel(
                financialEvents = fetch,
                management = responseManagement,
                connectedAccountModel = accountModel,
                categories = populateCategories
            )
        }
    }

    /**
     * Returns an empty model when no page yields events, and in that case skips the category and
     * management loads.
     */
    suspend fun getFinancialEvents(
        filters: List<OpBFiltersObject>?,
        accountModel: OpBConnectedAccountModel?
    ): OpBTimelineEventsModel {

        var fetch: OpBFinancialEvents? = null

        while (true) {
            // The limit is checked before incrementing. If currentPage already equals the
            // PAGE_5_NINETY_DAYS page number N, nothing loads. From N-2, at most pages N-1 and N
            // are tried.
            if (PeriodFilterListener.currentPage >= PeriodFilterListener.pageNumberOf(TimelinePage.PAGE_5_NINETY_DAYS)) {
                break
            }

            // The increment is stored in shared state even when that page comes back null, so the
            // next call resumes after the skipped pages.
            PeriodFilterListener.currentPage = PeriodFilterListener.currentPage + 1
            val current = PeriodFilterListener.currentPage
            fetch = loadFinancialEvents(filters, current)

            // A null event set moves on to the next page; the loop ends at the first non-null
            // result or once the PAGE_5_NINETY_DAYS page has been loaded.
            if (fetch == null) {
                continue
            } else {
                break
            }
        }

        if (fetch == null) {
            return OpBTimelineEventsModel()
        } else {
            val populateCategories = loadCategories()
            val responseManagement = loadManagement()

            return OpBTimelineEventsModel(
                financialEvents = fetch,
                management = responseManagement,
                connectedAccountModel = accountModel,
                categories = populateCategories
            )
        }
    }

    private suspend fun loadFinancialEvents(
        filters: List<OpBFiltersObject>?,
        currentPage: Int
    ): OpBFinancialEvents? {
        // The page number picks a period through PagePeriods, and RequestKind turns that period
        // into the initial and final dates.
        val day = RequestKind.periodDateOf(PagePeriods.forPage(currentPage))
        val build = buildRequest(day, filters)
        val response = financialEventsRepository.loadEvents(build)
        // A null here is what makes getFinancialEvents try the next page.
        return response.financialEvents
    }

    private suspend fun loadFinancialEventsByList(
        filters: List<OpBFiltersObject>?
    ): OpBFinancialEvents? {
        val day = RequestKind.periodDateFromFilters(filters)
        val build = buildRequest(day, filters)
        val response = financialEventsRepository.loadEvents(build)
        return response.financialEvents
    }

    private suspend fun loadCategories(): OpBCategoryOliviaDataResponse? {
        // A fetch happens only while the cache is null; once set, the value is reused by every
        // later call and every instance.
        if (CategoryHolder.categories == null) {
            try {
                // Any exception, including one thrown while building the argument, is swallowed,
                // so the method keeps returning null until a later call succeeds.
                CategoryHolder.categories = categoryRepository.getCategories(
                    decode(byteArrayOf(-125, -125, -126, -127), null, null, 126 - TextUtils.lastIndexOf("", '0')).intern()
                )
            } catch (exception: Exception) {
                // A failed load leaves the cached categories as they are.
            }
        }
        return CategoryHolder.categories
    }

    private suspend fun loadManagement(): List<OpBFinancialManagement>? {
        return try {
            val get = managementRepository.loadManagement()
            // A null response yields a null list instead of an exception.
            get?.financialManagement
        } catch (exception: Exception) {
            // Load failures become null so the timeline model is still built without management
            // data.
            null
        }
    }

    /**
     * Copies both dates from the period and converts the filter list through FilterReporter into
     * the request's filter parameter.
     */
    private fun buildRequest(
        period: OpBFilterPeriodDate,
        filters: List<OpBFiltersObject>?
    ) = OpBFinancialEventsRequest(
        initialDate = period.initialDate,
        finalDate = period.finalDate,
        filter = FilterReporter.toFilterParam(filters)
    )
}

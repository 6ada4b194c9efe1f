/*
 * Turns one page of statement data into a flat list of OriginItem rows for a timeline screen.
 * configure builds a future section from pending events only on a first or unpaged call, then a
 * processed section, and returns both with the size of the future part. Processed events pass
 * through flag and category filters and become OpBStatementElement objects. Each is checked by id
 * against a companion-level cache shared by all instances, then grouped by date under balance
 * headers. Later pages depend on the cache being cleared by an earlier first page.
 */
package o

import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementData
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimeline
import java.util.Locale

/**
 * Holds no instance state; the only state is the companion cache, so every builder reads and
 * writes the same list of seen elements.
 */
class OriginFilterBuilder {

    /**
     * The returned count is the number of future-section rows at the front of the list, so callers
     * can tell where processed rows start; on later pages it is 0 because the future section is
     * skipped.
     */
    fun configure(event: OpBStatementData, filter: OpBFiltersResponse?, pageCount: Int?): OriginResult {

        val entries = arrayListOf<OriginItem>()

        if (pageCount == PeriodPages.firstPage() || pageCount == null) {
            // A first page starts the timeline over, so ids cached by earlier builds skip nothing.
            cache.clear()
            addSelected(event, entries, filter)
        }
        // Read before addUnselected runs, so it counts only what addSelected added.
        val selectedSize = entries.size
        addUnselected(event, entries, filter)

        // A null pageCount never reaches this check, so an unpaged build keeps today's header.
        if (pageCount != null && pageCount > PeriodPages.pageOf(FilterListener.PAGE_1_SEVEN_DAYS)) {
            removeHeader(entries)
        }

        return OriginResult(entries, selectedSize)
    }

    /**
     * Builds the future section only when the Transactions/Future option is absent or selected.
     * Its input is A_PROCESSAR events plus in-processing account entries and card events, narrowed
     * by the active category filters.
     */
    private fun addSelected(event: OpBStatementData, entries: ArrayList<OriginItem>, filter: OpBFiltersResponse?) {
        val selectedStatus = FilterHelper.find(
            filter?.filters,
            FilterType.Transactions,
            FilterOption.Future.code
        )
        if (selectedStatus == null || selectedStatus.selected) {
            // A missing financialEvents or timeline gives null here, which sends
            // buildFutureElements to its empty branch.
            val timelines = event.financialEvents?.timeline?.filter { timeline ->
                val status = timeline.processingStatus
                status.equals(CategoryNewFilter.A_PROCESSAR.name) || isPendingCard(timeline)
            }
            entries.addAll(
                buildFutureElements(
                    CategoryHelper.filterCategories(timelines, filter?.filters),
                    event.categories, filter
                )
            )
        }
    }

    /**
     * Mirrors isCardPending with other types: in-processing account entries and card events go to
     * the future section, while in-processing card charges and invoice charges go to the processed
     * one. A null timeline or status yields false.
     */
    private fun isPendingCard(timeline: OpBFinancialEventsTimeline?): Boolean {
        return timeline?.processingStatus.equals(CategoryNewFilter.EM_PROCESSAMENTO.name) &&
                (timeline?.type == CategoryFilter.LANCAMENTO_CONTA_CORRENTE.name
                        || timeline?.type == CategoryFilter.EVENTO_CARTAO_CREDITO.name)
    }

    /**
     * Builds the processed section from PROCESSADO events plus in-processing card and invoice
     * charges. The Incoming and Outgoing option states are passed on as nullable flags, null when
     * the option is not in the filters.
     */
    private fun addUnselected(event: OpBStatementData, entries: ArrayList<OriginItem>, filter: OpBFiltersResponse?) {
        val selectedStatus = FilterHelper.find(
            filter?.filters,
            FilterType.Transactions,
            FilterOption.Incoming.code
        )
        val unselectedStatus = FilterHelper.find(
            filter?.filters,
            FilterType.Transactions,
            FilterOption.Outgoing.code
        )
        val timelines = event.financialEvents?.timeline?.filter { timeline ->
            val status = timeline.processingStatus
            status.equals(CategoryNewFilter.PROCESSADO.name) || isCardPending(timeline)
        }
        val filtered = filterByFlags(
            timelines,
            selectedStatus?.selected,
            unselectedStatus?.selected,
            filter
        )
        entries.addAll(buildElements(filtered, event.categories, filter))
    }

    /**
     * Same null handling as isPendingCard; a type matched here is never matched there, so no
     * in-processing event lands in both sections.
     */
    private fun isCardPending(timeline: OpBFinancialEventsTimeline?): Boolean {
        return timeline?.processingStatus.equals(CategoryNewFilter.EM_PROCESSAMENTO.name) &&
                (timeline?.type == CategoryFilter.LANCAMENTO_CARTAO_CREDITO.name
                        || timeline?.type == CategoryFilter.LANCAMENTO_FATURA_CARTAO_CREDITO.name)
    }

    /**
     * Converts each timeline by type and drops types not listed. A current-account balance is kept
     * only when its source is saldo_historico. Every kept element goes through addSorted, so ids
     * already cached are lost before filtering and grouping.
     */
    private fun buildElements(
        timelines: List<OpBFinancialEventsTimeline>?,
        categoryData: OpBCategoryOliviaDataResponse?,
        filter: OpBFiltersResponse?
    ): List<OriginItem> {

        val entries = arrayListOf<OriginItem>()

        // An empty or null input gives an Empty row only when the Future option exists and is
        // deselected; in every other case the section is an empty list.
        if (timelines.isNullOrEmpty()) {
            val selectedStatus = FilterHelper.find(
                filter?.filters,
                FilterType.Transactions,
                FilterOption.Future.code
            )
            if (selectedStatus != null && !selectedStatus.selected) {
                entries.add(OriginItem.Empty())
            }
        } else {
            val elements = arrayListOf<OpBStatementElement>()

            for (timeline in timelines) {
                when {
                    timeline.type == CategoryFilter.LANCAMENTO_CONTA_CORRENTE.name -> {
                        addSorted(elements, buildStatement(timeline, categoryData))
                    }
                    timeline.type == CategoryFilter.LANCAMENTO_CARTAO_CREDITO.name
                            || timeline.type == CategoryFilter.LANCAMENTO_FATURA_CARTAO_CREDITO.name -> {
                        addSorted(elements, buildStatementWithCard(timeline, categoryData))
                    }
                    timeline.type == CategoryFilter.EVENTO_CARTAO_CREDITO.name -> {
                        addSorted(elements, buildSimple(timeline))
                    }
                    timeline.type == CategoryFilter.SALDO_CONTA_CORRENTE.name
                            && timeline.source == "saldo_historico" -> {
                        addSorted(elements, buildBalance(timeline))
                    }
                }
            }
            // Statement filters run on the deduplicated elements, and only then are they grouped
            // into headers and rows.
            entries.addAll(groupStatements(StatementItemFilter.filterElements(elements, filter?.filters)))
        }

        return entries
    }

    /**
     * Always opens with FutureTop. Only account entries and card charges become FutureItems, and
     * they bypass addSorted, so the future section is never deduplicated against the cache. Card
     * events are appended after the filtered items, and FutureBottom closes the section.
     */
    private fun buildFutureElements(
        timelines: List<OpBFinancialEventsTimeline>?,
        categoryData: OpBCategoryOliviaDataResponse?,
        filter: OpBFiltersResponse?
    ): List<OriginItem> {
        val futureItems = arrayListOf<OriginItem.FutureItem>()
        val entries = arrayListOf<OriginItem>()
        entries.add(OriginItem.FutureTop())

        if (!timelines.isNullOrEmpty()) {
            for (timeline in timelines) {
                if (timeline.type.equals(CategoryFilter.LANCAMENTO_CONTA_CORRENTE.name)) {
                    futureItems.add(OriginItem.FutureItem(buildStatement(timeline, categoryData)))
                } else if (timeline.type.equals(CategoryFilter.LANCAMENTO_CARTAO_CREDITO.name)) {
                    futureItems.add(OriginItem.FutureItem(buildStatementWithCard(timeline, categoryData)))
                }
            }
            entries.addAll(StatementItemFilter.filterFutureItems(futureItems, filter?.filters))
            // Card events are added after filterFutureItems, so statement filters do not apply to
            // them.
            addCardEvents(timelines, entries)
        } else {
            val categoryFilters = CategoryHelper.categoryFilters(filter)
            // With a category filter active and nothing to show, the future section is dropped entirely
            if (!categoryFilters.isNullOrEmpty()) {
                // At this point entries holds only FutureTop, so the filter finds that one item.
                // Removing it makes the method return an empty list.
                val futureEntries = entries.filter {
                    it.type == OriginType.STATEMENT_FUTURE_EMPTY
                            || it.type == OriginType.STATEMENT_FUTURE_TOP
                            || it.type == OriginType.STATEMENT_FUTURE_BOTTOM
                }
                if (futureEntries.isNotEmpty()) {
                    for (item in futureEntries) {
                        entries.remove(item)
                    }
                }
                return entries
            }
            // Without category filters, an empty future section still shows a top, an empty row
            // and a bottom.
            entries.add(OriginItem.FutureEmpty())
        }
        entries.add(OriginItem.FutureBottom())
        return entries
    }

    /**
     * Wraps each EVENTO_CARTAO_CREDITO timeline as a CardEvent, keeping input order; other types
     * are ignored.
     */
    private fun addCardEvents(
        timelines: List<OpBFinancialEventsTimeline>?,
        entries: MutableList<OriginItem>
    ) {
        val cardEvents = timelines?.filter { it.type.equals(CategoryFilter.EVENTO_CARTAO_CREDITO.name) }
        if (!cardEvents.isNullOrEmpty()) {
            for (timeline in cardEvents) {
                entries.add(OriginItem.CardEvent(buildSimple(timeline)))
            }
        }
    }

    /**
     * When FilterState reports no filters, the timelines come back untouched, with neither the
     * flag filter nor the category filter applied.
     */
    private fun filterByFlags(
        timelines: List<OpBFinancialEventsTimeline>?,
        flag: Boolean?,
        flag1: Boolean?,
        filter: OpBFiltersResponse?
    ): List<OpBFinancialEventsTimeline>? {
        return if (FilterState.isEmpty(filter?.filters)) {
            timelines
        } else {
            filterTimelines(timelines, flag, flag1, filter)
        }
    }

    /**
     * The flag filter runs before the category filter; a null list skips FlowFilter and is handed
     * to filterCategories as null.
     */
    private fun filterTimelines(
        timelines: List<OpBFinancialEventsTimeline>?,
        flag: Boolean?,
        flag1: Boolean?,
        filter: OpBFiltersResponse?
    ): List<OpBFinancialEventsTimeline>? {
        return CategoryHelper.filterCategories(
            timelines?.let { FlowFilter.filter(it, flag, flag1) },
            filter?.filters
        )
    }

    // Skips elements already seen, tracked through the shared cache
    private fun addSorted(
        elements: ArrayList<OpBStatementElement>,
        element: OpBStatementElement
    ) {
        // The cache lives in the companion object, so an id seen on an earlier page of the same
        // timeline is skipped here too. configure empties it whenever a first page is built.
        if (cache.firstOrNull { it.id == element.id } == null) {
            elements.add(element)
            // The whole element is stored, and getCache returns these same objects.
            cache.add(element)
        }
    }

    // Groups the non-balance elements by date, each group led by a header carrying that day's balance
    fun groupStatements(elements: List<OpBStatementElement>): List<OriginItem> {
        // Balance elements never become rows; they only supply header values. groupBy keeps the
        // order in which dates first appear. Example: [A(d1), B(d2), balance(d1, 50.0), C(d1)]
        // gives Header(d1, 50.0), A, C, Header(d2, null), B.
        val balances = elements.filter { it.balance }
        return elements.filter { !it.balance }
            .groupBy { it.timestamp }
            .flatMap { entry ->
                listOf<OriginItem>(
                    OriginItem.OpBStatementHeader(entry.value.first().timestamp, findBalance(balances, entry.key)),
                    *buildItems(entry.value).toTypedArray()
                )
            }
    }

    /**
     * Descriptions are compared in lowercase under the provider locale. buildSimple puts the card
     * status into descricao, so for card events it is that status these checks read. The
     * invoice-closed and invoice-paid texts become CardEvent rows even when a card number is set.
     */
    private fun buildItems(elements: List<OpBStatementElement>): List<OriginItem> {
        return elements.filter { !it.balance }.map { element ->
            val description = element.descricao.lowercase(LocaleProvider.locale())
            when {
                description == "FATURA FECHADA".lowercase(LocaleProvider.locale()) -> OriginItem.CardEvent(element)
                description == "FATURA PAGA".lowercase(LocaleProvider.locale()) -> OriginItem.CardEvent(element)
                // buildStatement and buildBalance leave numeroCartao unset, so their elements land
                // here if their descriptions match neither text.
                element.numeroCartao.isNullOrEmpty() -> OriginItem.AccountItem(element)
                else -> cardItemFor(element)
            }
        }
    }

    /**
     * The canceled-installment case must come first, or the plain installment branch would catch
     * it. A null installment count counts as 0. Example: 3 installments and canceled gives
     * CanceledInstallmentCard; 1 installment and canceled gives CanceledCard.
     */
    private fun cardItemFor(element: OpBStatementElement): OriginItem {
        return when {
            (element.creditosDesputados ?: 0) > 1 && element.canceled -> OriginItem.CanceledInstallmentCard(element)
            (element.creditosDesputados ?: 0) > 1 -> OriginItem.InstallmentCard(element)
            element.canceled -> OriginItem.CanceledCard(element)
            else -> OriginItem.CardItem(element)
        }
    }

    /**
     * When several balances share a date, the first one's valor is used; with none, the header
     * gets null.
     */
    private fun findBalance(balances: List<OpBStatementElement>, date: String?): Double? {
        return balances.firstOrNull { it.balance && it.timestamp == date }?.valor
    }

    /**
     * Null text fields become empty strings and a null amount becomes 0.0; no card fields are set,
     * so buildItems treats the result as an account row.
     */
    private fun buildStatement(
        timeline: OpBFinancialEventsTimeline,
        categoryData: OpBCategoryOliviaDataResponse?
    ): OpBStatementElement {
        val category = CategoryHelper.categoryName(timeline.category)
        val categoryInfo = CategoryHelper.categoryData(category, categoryData)

        return OpBStatementElement(
            timestamp = timeline.date.orEmpty(),
            titulo = categoryInfo.title.orEmpty(),
            tag = category,
            descricao = timeline.description.orEmpty(),
            local = timeline.source.orEmpty(),
            valor = timeline.amount ?: 0.0,
            iconUrl = categoryInfo.icon.orEmpty(),
            horario = timeline.time.orEmpty(),
            moeda = timeline.currency.orEmpty(),
            status = timeline.status.orEmpty(),
            ignore = timeline.ignore,
            data = timeline
        )
    }

    /**
     * Same mapping as buildStatement plus card account, card number, installment count, a canceled
     * flag derived from cardStatus and a subtitle from getSubtitleCard.
     */
    private fun buildStatementWithCard(
        timeline: OpBFinancialEventsTimeline,
        categoryData: OpBCategoryOliviaDataResponse?
    ): OpBStatementElement {

        val hasStatusCanceled: Boolean = hasStatusCanceled(timeline.cardStatus)
        val category = CategoryHelper.categoryName(timeline.category)
        val categoryInfo = CategoryHelper.categoryData(category, categoryData)

        return OpBStatementElement(
            timestamp = timeline.date.orEmpty(),
            titulo = categoryInfo.title.orEmpty(),
            tag = category,
            descricao = timeline.description.orEmpty(),
            local = timeline.source.orEmpty(),
            valor = timeline.amount ?: 0.0,
            iconUrl = categoryInfo.icon.orEmpty(),
            numeroConta = timeline.metadata?.infoCard?.account,
            numeroCartao = timeline.metadata?.infoCard?.number.orEmpty(),
            creditosDesputados = timeline.installments,
            horario = timeline.time.orEmpty(),
            moeda = timeline.currency.orEmpty(),
            status = timeline.status.orEmpty(),
            ignore = timeline.ignore,
            canceled = hasStatusCanceled,
            subtitulo = getSubtitleCard(timeline),
            data = timeline
        )
    }

    /**
     * Carries no title, tag or icon, and puts the card status in descricao, where buildItems reads
     * it.
     */
    private fun buildSimple(timeline: OpBFinancialEventsTimeline): OpBStatementElement {

        return OpBStatementElement(
            timestamp = timeline.date.orEmpty(),
            descricao = timeline.cardStatus.orEmpty(),
            local = timeline.source.orEmpty(),
            valor = timeline.amount ?: 0.0,
            numeroConta = timeline.metadata?.infoCard?.account,
            numeroCartao = timeline.metadata?.infoCard?.number.orEmpty(),
            horario = timeline.time.orEmpty(),
            moeda = timeline.currency.orEmpty(),
            status = timeline.status.orEmpty(),
            data = timeline
        )
    }

    /**
     * Marked as a balance and given no data, so groupStatements uses it only for a header's value.
     */
    private fun buildBalance(timeline: OpBFinancialEventsTimeline): OpBStatementElement {

        return OpBStatementElement(
            timestamp = timeline.date.orEmpty(),
            valor = timeline.amount ?: 0.0,
            horario = timeline.time.orEmpty(),
            moeda = timeline.currency.orEmpty(),
            status = timeline.status.orEmpty(),
            balance = true
        )
    }

    /**
     * Case-insensitive; a null status returns false.
     */
    private fun hasStatusCanceled(status: String?): Boolean {
        return status.equals("cancelada", true) || status.equals("negada", true)
    }

    /**
     * Checks run in order, so a virtual card that is also additional or has a wallet gets the
     * virtual subtitle.
     */
    private fun getSubtitleCard(data: OpBFinancialEventsTimeline): String? {
        return when {
            hasVirtualCard(data) -> {
                "cart\u00e3o virtual"
            }
            isAdditional(data) -> {
                "adicional"
            }
            hasDigitalWallet(data) -> data.metadata?.digitalWallet?.name?.lowercase()
            else -> null
        }
    }

    /**
     * The virtual flag counts as set when it is s or r in any case; a missing flag returns false.
     */
    private fun hasVirtualCard(data: OpBFinancialEventsTimeline): Boolean {
        return data.metadata?.infoCard
            ?.virtual?.lowercase(Locale.ROOT).equals("s")
                || data.metadata?.infoCard?.virtual
            ?.lowercase(Locale.ROOT).equals("r")
    }

    /**
     * A holder value of n in any case marks an additional card; null returns false.
     */
    private fun isAdditional(data: OpBFinancialEventsTimeline): Boolean {
        return data.metadata?.infoCard?.holder
            ?.lowercase(Locale.ROOT).equals("n")
    }

    private fun hasDigitalWallet(data: OpBFinancialEventsTimeline): Boolean {
        return !data.metadata?.digitalWallet?.name.isNullOrEmpty()
    }

    /**
     * Removes only the first header whose date string equals today's date as
     * DateUtils.today().toString() prints it, so headers in another format are kept.
     */
    private fun removeHeader(entries: ArrayList<OriginItem>) {
        entries.find { it.type == OriginType.STATEMENT_HEADER
                && (it as OriginItem.OpBStatementHeader).date == DateUtils.today().toString() }?.let {
            entries.remove(it)
        }
    }

    companion object {
        /**
         * Shared by every OriginFilterBuilder and filled only by addSorted. configure clears it when
         * it builds a first page, so it holds the ids of the current timeline's pages.
         */
        private val cache: MutableList<OpBStatementElement> = ArrayList()

        /**
         * Returns the live list typed as read-only, so later addSorted calls change what a caller
         * already holds.
         */
        fun getCache(): List<OpBStatementElement> = cache
    }

}

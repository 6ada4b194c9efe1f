/*
 * Narrows a list of timeline items through optional filters set by chained with* calls and applied
 * by execute. The with* methods store each criterion in a mutable field and return the same
 * instance. execute starts from a copy of the data and passes it through the keyword, origin,
 * account-saving and category filters, in that order. Each filter takes the previous result and
 * returns a list. When no criterion is set, the original data list is returned unsorted; otherwise
 * the final list is copied and sorted.
 */
package br.com.daldadex.ittimeline.util

import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.filter.ITElementEnum
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import support.CollectionSupport

class FilterUtils(originalData: List<ITTimelineItem>) {

    /**
     * Source for every run of execute; this class only reads or copies it.
     */
    private val data: List<ITTimelineItem> = originalData
    private var categories: List<ITElement> = mutableListOf()
    /**
     * Origin and account-saving count as unset while their elementType is ORIGIN_TYPE_NONE;
     * execute and noFilters both test this.
     */
    private var origin: ITElement = ITElement()
    private var accountSaving: ITElement = ITElement()
    private var keywords: List<String> = mutableListOf()


    fun filterKeywords(
        elements: List<String>,
        resultFilter: ArrayList<ITTimelineItem>
    ): ArrayList<ITTimelineItem> {

        val result = ArrayList<ITTimelineItem>()

        /*
            concatena os keywords para serem utilizados no filterByDescription
        */

        var keyword = ""
        // Joins the keywords with spaces, so the match is on the whole phrase, not on each word:
        // ["pix", "loja"] becomes "pix loja" after trim, and a description must contain that exact
        // sequence, ignoring case.
        for (key in elements) {
            keyword += "$key "
        }

        result.addAll(filterByDescription(keyword.trim(), resultFilter))

        return result
    }

    private fun filterByDescription(
        key: String,
        items: ArrayList<ITTimelineItem>
    ): ArrayList<ITTimelineItem> {

        val result = ArrayList<ITTimelineItem>()
        var description: String?

        for (statement in items) {
            // A null link anywhere in the chain gives a null description, which is passed as is to
            // containsIgnoreCase.
            description = statement.statement?.statement20?.description
            if (StringUtils.containsIgnoreCase(description, key)) {
                result.add(statement)
            }
        }

        return result
    }

    private fun allIfEmpty(resultFilter: ArrayList<ITTimelineItem>): ArrayList<ITTimelineItem> {
        return if (resultFilter.isEmpty())
            // Returns a copy so later steps build new lists without touching data; a non-empty
            // input is returned itself.
            ArrayList(data)
        else
            resultFilter

    }

    fun filterCategoryRelease(
        elements: List<ITElement>,
        resultFilter: ArrayList<ITTimelineItem>
    ): ArrayList<ITTimelineItem> {

        val result: ArrayList<ITTimelineItem> = arrayListOf()
        var categoryName: String?

        for (elementCheck in elements) {
            for (category in resultFilter) {
                categoryName = category.statement?.currentCategory?.name
                // Comparison ignores case; a null category name matches only a null title.
                if (categoryName.equals(elementCheck.title, ignoreCase = true))
                    result.add(category)
            }
        }

        return result
    }

    fun filterOriginRelease(
        element: ITElement,
        resultFilter: ArrayList<ITTimelineItem>
    ): ArrayList<ITTimelineItem> {

        val result: ArrayList<ITTimelineItem> = arrayListOf()

        // FUTURE keeps future items, and EXIT and ENTRY keep non-future debits or credits; any
        // other type returns the input list itself, not a copy.
        return when (element.elementType) {
            ITElementEnum.ORIGIN_TYPE_FUTURE -> {
                result.addAll(futureOnly(resultFilter))
                result
            }
            ITElementEnum.ORIGIN_TYPE_EXIT -> {
                result.addAll(debitNotFuture(resultFilter))
                result
            }
            ITElementEnum.ORIGIN_TYPE_ENTRY -> {
                result.addAll(creditNotFuture(resultFilter))
                result
            }
            else -> {
                resultFilter
            }
        }
    }

    fun filterAccountSavingRelease(
        element: ITElement,
        resultFilter: ArrayList<ITTimelineItem>
    ): ArrayList<ITTimelineItem> {

        // Chooses by element.id, not elementType: "AC" keeps items whose account is not a saving
        // account, "CPOUP" keeps saving-account items, and any other id passes the list through.
        // The !! requires statement, statement20, statementAccout and isSavingAccount to be
        // present, or a NullPointerException is thrown.
        val result = when (element.id) {
            "AC" -> resultFilter.filter { !it.statement?.statement20?.statementAccout?.isSavingAccount!! }
            "CPOUP" -> resultFilter.filter { it.statement?.statement20?.statementAccout?.isSavingAccount!! }
            else -> resultFilter
        }

        return result as ArrayList<ITTimelineItem>
    }

    private fun futureOnly(resultFilter: ArrayList<ITTimelineItem>): ArrayList<ITTimelineItem> {
        val result = ArrayList<ITTimelineItem>()

        for (item in resultFilter) {
            // A missing statement, statement20 or isFuture throws NullPointerException instead of
            // excluding the item.
            if (item.statement?.statement20?.isFuture!!) result.add(item)
        }

        return result
    }

    private fun debitNotFuture(resultFilter: ArrayList<ITTimelineItem>): ArrayList<ITTimelineItem> {
        val result = ArrayList<ITTimelineItem>()

        for (item in resultFilter) {
            // An item that is both debit and future is left out here; only futureOnly selects
            // future items.
            if (item.statement?.statement20?.isDebit!! && !item.statement?.statement20?.isFuture!!) result.add(
                item
            )
        }

        return result
    }

    private fun creditNotFuture(resultFilter: ArrayList<ITTimelineItem>): ArrayList<ITTimelineItem> {
        val result = ArrayList<ITTimelineItem>()

        for (item in resultFilter) {
            if (item.statement?.statement20?.isCredit!! && !item.statement?.statement20?.isFuture!!) result.add(
                item
            )
        }

        return result
    }

    /**
     * Each with* call replaces the earlier value, so the last call before execute wins.
     */
    fun withCategories(elements: List<ITElement>): FilterUtils {
        this.categories = CollectionSupport.toList(elements)
        return this
    }

    fun withOrigins(elements: ITElement): FilterUtils {
        this.origin = elements
        return this
    }

    fun withAccountSavingss(elements: ITElement): FilterUtils {
        this.accountSaving = elements
        return this
    }

    fun withKeywords(vararg keywords: String): FilterUtils {
        this.keywords = ArrayUtils.removeNullFromArray(keywords).toMutableList()
        return this
    }

    fun execute(): List<ITTimelineItem> {

        // allIfEmpty of an empty list copies data, so filtering starts from all items.
        var result: ArrayList<ITTimelineItem> = allIfEmpty(ArrayList())

        // Empty data ends the run before any filter or sort.
        if (ListUtils.isNullOrEmpty(data)) {
            return ArrayList()
        }

        if (ListUtils.isNotNullOrEmpty(keywords)) {
            result = filterKeywords(this.keywords, result)
        }

        if (origin.elementType != ITElementEnum.ORIGIN_TYPE_NONE) {
            result = filterOriginRelease(origin, result)
        }

        // Activation is tested on elementType, while the filter switches on id, so both must be
        // set for account filtering to change anything.
        if (accountSaving.elementType != ITElementEnum.ORIGIN_TYPE_NONE) {
            result = filterAccountSavingRelease(accountSaving, result)
        }

        if (ListUtils.isNotNullOrEmpty(categories)) {
            result = filterCategoryRelease(categories, result)
        }

        // Checked after filtering, so with no criteria the uncopied, unsorted data list is
        // returned and the filter result is dropped.
        if (this.noFilters()) {
            return data
        }

        // Copies before sorting with orderBy(..., true), so the returned list is separate from any
        // list a filter step returned.
        val nonNull: ArrayList<ITTimelineItem> = ArrayList(result)

        ITTimelineItem.orderBy(nonNull, true)

        return nonNull
    }

    private fun noFilters(): Boolean {
        return origin.elementType == ITElementEnum.ORIGIN_TYPE_NONE &&
                accountSaving.elementType == ITElementEnum.ORIGIN_TYPE_NONE &&
                ListUtils.isNullOrEmpty(categories) &&
                ListUtils.isNullOrEmpty(keywords)
    }


}

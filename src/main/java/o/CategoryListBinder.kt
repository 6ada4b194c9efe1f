/*
 * Turns category API responses into display models for category lists with expense and income
 * totals. Category catalogs become CategoryItem lookups keyed by apiName. Per-category expense
 * responses are then matched against those lookups by apiName to build short CategoryRow summaries
 * or full CategoryListItem lists. The FilterKind, read by its ordinal, chooses which total
 * (overall, card or account) feeds each amount, and the same switch decides whether a category has
 * anything to show. When data is missing, names and emoji fall back to empty strings and amounts
 * fall back to 0.0.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.myfinances.entity.BalanceData
import br.com.daldadex.myfinances.entity.CategoryExpenseResponse
import br.com.daldadex.myfinances.entity.ListCategoryData
import br.com.daldadex.myfinances.entity.OliviaCategoryListResponse
import app.MainScreenState.FilterKind
import kotlin.math.sign

object CategoryListBinder {

    private val encodedChars = charArrayOf()
    private const val DECODE_KEY = 69147901940271317L

    fun toCategoryItems(list: List<OliviaCategoryListResponse>): List<CategoryItem> =
        list.map { CategoryItem(it.name, it.apiName, it.icon.emoji) }

    /**
     * Flattens one level: each parent is followed directly by its own children, so a parent with
     * two children yields three items in a row. Children of children are not read.
     */
    fun toCategoryItemsWithChildren(list: List<OliviaCategoryListResponse>): List<CategoryItem> {
        val result = mutableListOf<CategoryItem>()
        for (item in list) {
            result.add(CategoryItem(item.name, item.apiName, item.icon.emoji))
            for (child in item.children) {
                result.add(CategoryItem(child.name, child.apiName, child.icon.emoji))
            }
        }
        return result
    }

    /**
     * Default categories come before custom ones, and an apiName present in both lists stays
     * duplicated. Because lookups take the first match, the default entry wins.
     */
    fun toCategoryItemsFromList(data: ListCategoryData): List<CategoryItem> =
        (data.defaultCategories + data.customCategories).map { CategoryItem(it.name, it.apiName, it.icon.emoji) }

    /**
     * Only the first three responses are kept, in input order, so the caller's sorting decides
     * which categories appear. The third row field is true only for FilterKind.ALL.
     */
    fun buildRows(
        list: List<CategoryExpenseResponse>,
        categories: List<CategoryItem>,
        filter: FilterKind,
    ): List<CategoryRow> =
        list.take(3).map { buildRow(categories, it, filter) }

    fun buildIncomeRows(
        list: List<CategoryExpenseResponse>,
        categories: List<CategoryItem>,
        filter: FilterKind,
    ): List<CategoryRow> =
        list.take(3).map { buildIncomeRow(categories, it, filter) }

    /**
     * The emoji and name come from two separate first-match scans of the lookup list by apiName.
     * An unknown apiName still produces a row, with an empty emoji and name.
     */
    private fun buildRow(
        list: List<CategoryItem>,
        response: CategoryExpenseResponse,
        filter: FilterKind,
    ): CategoryRow {
        val emoji = list.firstOrNull { it.apiName == response.apiName }?.emoji ?: ""
        val name = list.firstOrNull { it.apiName == response.apiName }?.name ?: ""
        return CategoryRow(
            emoji,
            name,
            filter == FilterKind.ALL,
            amountFor(filter, response) ?: 0.0,
            listTypeFor(response),
            response.apiName,
        )
    }

    /**
     * Same join as buildRow, but the amount and list type come from income fields instead of
     * expense fields.
     */
    private fun buildIncomeRow(
        list: List<CategoryItem>,
        response: CategoryExpenseResponse,
        filter: FilterKind,
    ): CategoryRow {
        val emoji = list.firstOrNull { it.apiName == response.apiName }?.emoji ?: ""
        val name = list.firstOrNull { it.apiName == response.apiName }?.name ?: ""
        return CategoryRow(
            emoji,
            name,
            filter == FilterKind.ALL,
            incomeAmountFor(filter, response) ?: 0.0,
            incomeListTypeFor(response),
            response.apiName,
        )
    }

    fun buildListItems(
        list: List<CategoryExpenseResponse>,
        categories: List<CategoryItem>,
        data: BalanceData,
        filter: FilterKind,
    ): List<CategoryListItem> {
        val result = mutableListOf<CategoryListItem>()
        // The balance is resolved once and repeated in every item, so all items share the same
        // reference balance for the active filter.
        val toDouble = CardBalanceResolver.resolve(data, filter) ?: 0.0

        for ((index, response) in list.withIndex()) {
            val emoji = categories.firstOrNull { it.apiName == response.apiName }?.emoji ?: ""
            val name = categories.firstOrNull { it.apiName == response.apiName }?.name ?: ""
            result.add(
                CategoryListItem(
                    emoji,
                    name,
                    toDouble,
                    childCount(list, index),
                    amountFor(filter, response) ?: 0.0,
                    response.accountData?.totalExpenses ?: 0.0,
                    response.cardData?.totalExpenses ?: 0.0,
                    response.apiName,
                )
            )
        }

        return result
    }

    fun buildSummaryItems(
        list: List<CategoryExpenseResponse>,
        categories: List<CategoryItem>,
        data: BalanceData,
        filter: FilterKind,
    ): List<CategoryListItem> {
        val result = mutableListOf<CategoryListItem>()
        // Unlike buildListItems, the balance here is always the account balance whatever the
        // filter, and the card column below is fixed at 0.0.
        val toDouble = data.accountBalance?.balance ?: 0.0

        for ((index, response) in list.withIndex()) {
            val emoji = categories.firstOrNull { it.apiName == response.apiName }?.emoji ?: ""
            val name = categories.firstOrNull { it.apiName == response.apiName }?.name ?: ""
            result.add(
                CategoryListItem(
                    emoji,
                    name,
                    toDouble,
                    incomeCount(list, index),
                    incomeAmountFor(filter, response) ?: 0.0,
                    response.accountData?.totalIncome ?: 0.0,
                    0.0,
                    response.apiName,
                )
            )
        }

        return result
    }

    /**
     * Sums account and card expense entries, with a missing side counting as zero. For example, 2
     * account expenses and 3 card expenses give 5.
     */
    private fun childCount(list: List<CategoryExpenseResponse>, i: Int): Int =
        (list[i].accountData?.expenses?.size ?: 0) +
            (list[i].cardData?.expenses?.size ?: 0)

    /**
     * Counts only account incomes, so card incomes never add to the child count.
     */
    private fun incomeCount(list: List<CategoryExpenseResponse>, i: Int): Int =
        list[i].accountData?.incomes?.size ?: 0

    /**
     * Each of these list helpers copies one side's entries into a new mutable list and returns an
     * empty list when that side is null. This one takes account expenses.
     */
    fun expenseList(icon: CategoryExpenseResponse): List<Any> {
        val result = mutableListOf<Any>()
        icon.accountData?.let { result.addAll(it.expenses) }
        return result
    }

    fun incomeList(icon: CategoryExpenseResponse): List<Any> {
        val result = mutableListOf<Any>()
        icon.accountData?.let { result.addAll(it.incomes) }
        return result
    }

    fun cardList(icon: CategoryExpenseResponse): List<Any> {
        val result = mutableListOf<Any>()
        icon.cardData?.let { result.addAll(it.expenses) }
        return result
    }

    /**
     * Despite the name, this returns the card side's incomes.
     */
    fun balanceList(icon: CategoryExpenseResponse): List<Any> {
        val result = mutableListOf<Any>()
        icon.cardData?.let { result.addAll(it.incomes) }
        return result
    }

    /**
     * Account expenses come first, then card expenses. No incomes are included.
     */
    fun allItems(icon: CategoryExpenseResponse): List<Any> =
        expenseList(icon).plus(cardList(icon))

    // Picks one of two encoded labels depending on the flag
    fun label(): String {
        if (!CategoryLabelFlag.isEnabled()) {
            return decode(
                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8,
                20 - View.combineMeasuredStates(0, 0),
            ).intern()
        }
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        return decode(
            (Color.rgb(0, 0, 0) + 16777216).toChar(),
            packedPosition.sign + 21,
            TextUtils.indexOf("", "", 0),
        ).intern()
    }

    // Decodes [length] chars of [encodedChars] starting at [offset]
    private fun decode(key: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        for (i in 0 until length) {
            // Each output char is the source char XORed with its index times DECODE_KEY and with
            // the key char. The Long result is narrowed through Int to Char.
            chars[i] = (encodedChars[offset + i].code.toLong() xor (i * DECODE_KEY) xor key.code.toLong()).toInt().toChar()
        }
        return String(chars)
    }

    // Filter ordinals: 2 reads the response total, 4 and 5 the card total, others the account total
    fun amountFor(
        filter: FilterKind,
        response: CategoryExpenseResponse,
    ): Double? = when (filter.ordinal) {
        // Only this branch reads the response-wide total; it never looks at the account or card
        // split.
        2 -> response.totalExpenses
        4, 5 -> response.cardData?.totalExpenses
        else -> response.accountData?.totalExpenses
    }

    // Filter ordinals: 4 and 5 read the card total, others the account total
    fun incomeAmountFor(
        filter: FilterKind,
        response: CategoryExpenseResponse,
    ): Double? = when (filter.ordinal) {
        4, 5 -> response.cardData?.totalIncome
        else -> response.accountData?.totalIncome
    }

    /**
     * Both conditions must hold. For example, a total of 50.0 with empty entry lists returns
     * false, and so does an entry list with a total of 0.0 or null.
     */
    fun hasExpenses(filter: FilterKind, response: CategoryExpenseResponse): Boolean =
        hasPositiveAmount(filter, response) && hasExpenseItems(filter, response)

    fun hasIncomes(filter: FilterKind, response: CategoryExpenseResponse): Boolean =
        hasPositiveIncome(filter, response) && hasIncomeItems(filter, response)

    /**
     * A null total counts as not positive, so a missing account or card side hides the category.
     */
    private fun hasPositiveAmount(filter: FilterKind, response: CategoryExpenseResponse): Boolean {
        val amount = amountFor(filter, response)
        return amount != null && amount > 0.0
    }

    private fun hasPositiveIncome(filter: FilterKind, response: CategoryExpenseResponse): Boolean {
        val amount = incomeAmountFor(filter, response)
        return amount != null && amount > 0.0
    }

    // Filter ordinals: 2 counts accounts and cards, 4 and 5 cards, others accounts
    private fun hasExpenseItems(filter: FilterKind, response: CategoryExpenseResponse): Boolean {
        val accountCount = response.accountData?.expenses?.size ?: 0
        val cardCount = response.cardData?.expenses?.size ?: 0
        // The branches line up with amountFor. For example, under ordinal 2 one account expense
        // plus zero card expenses gives 1, so the check passes.
        val count = when (filter.ordinal) {
            2 -> accountCount + cardCount
            4, 5 -> cardCount
            else -> accountCount
        }
        return count > 0
    }

    // Filter ordinals: 4 and 5 count cards, others accounts
    private fun hasIncomeItems(filter: FilterKind, response: CategoryExpenseResponse): Boolean {
        val accountCount = response.accountData?.incomes?.size ?: 0
        val cardCount = response.cardData?.incomes?.size ?: 0
        val count = when (filter.ordinal) {
            4, 5 -> cardCount
            else -> accountCount
        }
        return count > 0
    }

    /**
     * The filter is not considered. Entries on both sides give UNIFIED, and so does the case where
     * neither side has entries.
     */
    private fun listTypeFor(response: CategoryExpenseResponse): ListType =
        when {
            response.accountData?.expenses?.isNotEmpty() == true
                && response.cardData?.expenses?.isNotEmpty() == true -> ListType.UNIFIED

            response.accountData?.expenses?.isNotEmpty() == true -> ListType.ACCOUNT
            response.cardData?.expenses?.isNotEmpty() == true -> ListType.CARDS
            else -> ListType.UNIFIED
        }

    /**
     * Any account income selects ACCOUNT. Otherwise the result is CARDS, even when the card side
     * has no incomes either.
     */
    private fun incomeListTypeFor(response: CategoryExpenseResponse): ListType =
        if (response.accountData?.incomes?.isNotEmpty() == true) ListType.ACCOUNT else ListType.CARDS
}

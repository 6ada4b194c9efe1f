package support

import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.filter.ITFilterItem
import java.util.Date

/**
 * The timeline's advanced filter selection: the account and origin picked, the period (its start, end and
 * whether it came from a shortcut), the category lists and whether credit card releases are included.
 * PrefUtils saves it to the preferences and reads it back; an element built with no arguments selects nothing.
 */
object FilterState {
    private var account: ITElement = ITElement()
    private var origin: ITElement = ITElement()
    private var periodStart: Date? = null
    private var periodEnd: Date? = null
    private var periodShortcut: Boolean = false
    private var categoriesList: MutableList<ITFilterItem> = ArrayList()
    private var categories: MutableList<ITFilterItem> = ArrayList()
    private var withCreditCard: Boolean = false

    fun account(): ITElement = account

    fun origin(): ITElement = origin

    fun periodStart(): Date? = periodStart

    fun periodEnd(): Date? = periodEnd

    fun periodShortcut(): Boolean = periodShortcut

    fun categoriesList(): MutableList<ITFilterItem> = categoriesList

    fun categories(): MutableList<ITFilterItem> = categories

    fun withCreditCard(): Boolean = withCreditCard

    fun updateAccount(account: ITElement) {
        this.account = account
    }

    fun updateOrigin(origin: ITElement) {
        this.origin = origin
    }

    fun updatePeriodStart(periodStart: Date?) {
        this.periodStart = periodStart
    }

    fun updatePeriodEnd(periodEnd: Date?) {
        this.periodEnd = periodEnd
    }

    fun updatePeriodShortcut(periodShortcut: Boolean) {
        this.periodShortcut = periodShortcut
    }

    fun updateCategoriesList(categoriesList: MutableList<ITFilterItem>) {
        this.categoriesList = categoriesList
    }

    fun updateCategories(categories: MutableList<ITFilterItem>) {
        this.categories = categories
    }

    fun updateWithCreditCard(withCreditCard: Boolean) {
        this.withCreditCard = withCreditCard
    }
}

/*
 * Builds a full-screen dialog around a lazily inflated loading view, and holds timeline filter
 * state in a process-wide nested object. That state covers a period parameter, two dates, checked
 * elements, a selected element, search text, and cached categories, children, cards and menus.
 * Predicate methods combine these fields to decide whether any filter is active, whether only a
 * period is set, or how many filters count, which cardCount sums. Menu helpers look up a cached
 * menu by its id and leave at most one of its elements checked. The reset methods clear filter
 * fields but leave the cached cards, text elements, menus, hasPhones and elementOne as they are.
 */
package o

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.FilterMenu
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.filter.TimeLineFilters
import java.util.Date

class BenefitStore(private var context: Context?) {

    /**
     * Inflated once, on first access, with whatever context is set then; the same view instance is
     * then handed to every dialog showDialog builds and to getLoadingView.
     */
    private val loadingDialogView : View by lazy {
        LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null)
    }

    private var dialog: Dialog? = null

    fun showDialog() {
        // Copying the mutable property into a local lets the null check smart-cast it for the
        // Dialog constructor.
        val context = context
        // Each call builds a new dialog and drops the reference to the previous one without
        // dismissing it; nothing here shows the dialog, so callers take it from getDialog. With a
        // null context the dialog becomes null.
        dialog = if (context != null) Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) else null
        dialog?.setContentView(loadingDialogView)
    }

    /**
     * Being an object, this state is shared by all BenefitStore instances and persists until reset
     * is called.
     */
    object Creator {
        private val enabled: Boolean = true
        var flag: Boolean = false

        var parameters: ITElement = ITElement()

        var elementList: MutableList<ITElement> = mutableListOf()

        var notLogged: Boolean = true

        var reservedDate: Date? = null

        var preferRecovery: Boolean = false

        var preferCancel: Boolean = false

        val recoveryActivity: Boolean = false

        var hasPhones: Boolean = false

        var cancelDate: Date? = null

        private var categories: MutableList<ITCategory> = mutableListOf()

        private var childList: MutableList<ITCategoryChild> = mutableListOf()

        var elementOne: ITElement = ITElement()

        var selectedElement: ITElement = ITElement()

        private var text: String = ""

        private var textElements: MutableList<ITElement> = mutableListOf()

        private var creditCards: MutableList<CreditCardItemList> = mutableListOf()

        private var menus: ArrayList<FilterMenu> = arrayListOf()


        /**
         * Lists are replaced with new instances rather than cleared, so a list a caller got
         * earlier from a getter keeps its old contents.
         */
        fun reset() {
            parameters = ITElement()
            cancelDate = null
            reservedDate = null
            elementList = mutableListOf()
            categories = mutableListOf()
            childList = mutableListOf()
            selectedElement = ITElement()
            text = ""
            preferRecovery = false
            notLogged = true
            preferCancel = false
        }

        // Same as reset(), but keeps the selected element
        fun resetExceptSelected() {
            parameters = ITElement()
            cancelDate = null
            reservedDate = null
            elementList = mutableListOf()
            categories = mutableListOf()
            childList = mutableListOf()
            text = ""
            preferRecovery = false
            notLogged = true
            preferCancel = false
        }

        /**
         * Resets only when enabled is false; as declared enabled is true, so this call leaves the
         * state unchanged.
         */
        fun resetIfDisabled() {
            if (!enabled) {
                resetExceptSelected()
            }
        }

        /**
         * Parameter ids "" and "ALL" both mean no parameter. Example: id "ALL", no dates, empty
         * elementList, selected id "" and text "abc" gives true, from the text alone.
         */
        fun hasActiveFilters(): Boolean {
            if ((parameters.id == "" || parameters.id == "ALL") && cancelDate == null && reservedDate == null
                    && elementList.isEmpty()) {
                if (selectedElement.id != "") {
                    return true
                }
                return text.isNotEmpty()
            }
            return true
        }

        /**
         * Same outcome as hasActiveFilters, except that a selected element alone does not count.
         */
        fun hasActiveFiltersIgnoringSelection(): Boolean {
            if (parameters.id != "" && parameters.id != "ALL") {
                return true
            }
            if (cancelDate != null) {
                return true
            }
            if (reservedDate == null && elementList.isEmpty()) {
                return text.isNotEmpty()
            }
            return true
        }

        // True when both dates are set and nothing else is filtered
        fun hasOnlyPeriodFilter(): Boolean {
            // Unlike hasActiveFilters, a null parameter id also counts as no parameter here.
            if (!parameters.id.isNullOrEmpty() && parameters.id != "ALL") {
                return false
            }
            // Both dates must be set. Example: both dates, empty elementList, no selection and
            // empty text give true; text "x" or any selected element gives false.
            if (cancelDate != null && reservedDate != null) {
                if (elementList.isNotEmpty()) {
                    return false
                }
                if (selectedElement.id.isNullOrEmpty() || selectedElement.id == "") {
                    return text.isEmpty()
                }
            }
            return false
        }

        fun hasNoFilters(): Boolean {
            // Returns true only when every filter field is empty, including selectedElement and
            // text; any other case falls through to false.
            if ((parameters.id.isNullOrEmpty() || parameters.id == "ALL") && cancelDate == null) {
                if (reservedDate != null) {
                    return false
                }
                if (elementList.isNotEmpty()) {
                    return false
                }
                if (selectedElement.id == "") {
                    return text.isEmpty()
                }
            }
            return false
        }

        fun isParameterSelected(): Boolean {
            return parameters.id != "" && parameters.id != "ALL"
        }

        fun hasElements(): Boolean {
            return elementList.isNotEmpty()
        }

        fun cardCount(): Int {
            // Each active filter adds one, and each entry in elementList adds one more. A single
            // date adds nothing, and notLogged counts inversely. Example: card selected, parameter
            // "FUTURE", both dates, notLogged false and two elements give 1+1+1+1+2 = 6.
            return (if (isCardSelected()) 1 else 0) + (if (isParameterSelected()) 1 else 0) +
                    (if (hasBothDates()) 1 else 0) + (if (notLogged) 0 else 1) + elementList.size
        }

        fun getTextOrEmpty(): String {
            return text
        }

        /**
         * The setters here store the caller's own list or string, not a copy, so later changes
         * made by the caller show up in this state.
         */
        fun setTextValue(text: String) {
            this.text = text
        }

        fun setCategories(categories: MutableList<ITCategory>) {
            this.categories = categories
        }

        fun getCategories(): MutableList<ITCategory> {
            return categories
        }

        fun setChildren(childList: MutableList<ITCategoryChild>) {
            this.childList = childList
        }

        fun getChildren(): MutableList<ITCategoryChild> {
            return childList
        }

        fun setMenus(menus: ArrayList<FilterMenu>) {
            this.menus = menus
        }

        fun setCreditCards(creditCards: MutableList<CreditCardItemList>) {
            this.creditCards = creditCards
        }

        fun getCreditCards(): MutableList<CreditCardItemList> {
            return creditCards
        }

        fun setTextElements(textElements: MutableList<ITElement>) {
            this.textElements = textElements
        }

        fun getTextElements(): MutableList<ITElement> {
            return textElements
        }

        /**
         * Scans elementList in order and stops at the first checked element; an empty list gives
         * false.
         */
        fun hasCheckedElement(): Boolean {
            for (element in elementList) {
                if (element.isChecked) {
                    return true
                }
            }
            return false
        }

        fun isFuture(): Boolean {
            return parameters.id == "FUTURE"
        }

        fun clearText() {
            text = ""
        }

        fun isSelectedEmpty(): Boolean {
            return selectedElement.id == ""
        }

        fun isPeriodSelected(): Boolean {
            return cancelDate != null && reservedDate != null
        }

        fun isElementOneSelected(): Boolean {
            // elementOne is never cleared by either reset method, so this can stay true across
            // resets.
            return elementOne.id != "" && elementOne.id != "ALL"
        }

        /**
         * Same test as isPeriodSelected.
         */
        fun hasBothDates(): Boolean {
            return cancelDate != null && reservedDate != null
        }

        fun isCardSelected(): Boolean {
            // Needs hasPhones, and excludes the id "AC_CARD" as well as the empty id.
            return hasPhones && selectedElement.id != "" && selectedElement.id != "AC_CARD"
        }

        fun hasSelectedElement(): Boolean {
            return selectedElement.id != ""
        }

        fun isFilterClear(): Boolean {
            return !hasActiveFilters() && !hasCheckedElement() && text.isEmpty()
        }

        fun hasText(): Boolean {
            return text.isNotEmpty()
        }

        /**
         * Maps each card, in order, to an element titled with the label CardCodec gives for its
         * mask, carrying a one-item list holding its productDn. A card is checked only while a
         * card is selected and that label equals selectedElement.title; an empty input gives an
         * empty list.
         */
        fun toElements(creditCardItemList: List<CreditCardItemList>): List<ITElement> {
            val elements: MutableList<ITElement> = ArrayList()
            for (card in creditCardItemList) {
                val productDns: MutableList<String> = ArrayList()
                productDns.add(card.productDn)
                val ownership = card.ownership
                val title = CardCodec.cardLabel(card.cardMask)
                var checked = false
                if (isCardSelected()) {
                    checked = selectedElement.title == CardCodec.cardLabel(card.cardMask)
                }
                elements.add(ITElement(ownership, title, checked, card.cardMask, card.flagName, productDns))
            }
            return elements
        }

        fun accountCardsMenu(): FilterMenu {
            // Returns the first cached menu with this id; when none matches, it returns a new
            // FilterMenu that is not added to menus, so changes made to it are lost.
            for (menu in menus) {
                if (menu.idMenu() == TimeLineFilters.AccountCards) {
                    return menu
                }
            }
            return FilterMenu()
        }

        fun selectAccountCard(id: String?) {
            // Unchecks every element, then checks the first element whose id matches; a null or
            // unmatched id leaves all of them unchecked.
            accountCardsMenu().elements.forEach { it.isChecked = false }
            if (id != null) {
                accountCardsMenu().elements.firstOrNull { it.id == id }?.isChecked = true
            }
        }

        /**
         * Same lookup as accountCardsMenu, keyed by Releases.
         */
        fun releasesMenu(): FilterMenu {
            for (menu in menus) {
                if (menu.idMenu() == TimeLineFilters.Releases) {
                    return menu
                }
            }
            return FilterMenu()
        }

        /**
         * Same single-check rule as selectAccountCard, applied to the releases menu.
         */
        fun selectRelease(id: String?) {
            releasesMenu().elements.forEach { it.isChecked = false }
            if (id != null) {
                releasesMenu().elements.firstOrNull { it.id == id }?.isChecked = true
            }
        }

        /**
         * Same lookup as accountCardsMenu, keyed by AccountSavings.
         */
        fun accountSavingsMenu(): FilterMenu {
            for (menu in menus) {
                if (menu.idMenu() == TimeLineFilters.AccountSavings) {
                    return menu
                }
            }
            return FilterMenu()
        }

        /**
         * Same single-check rule as selectAccountCard, applied to the savings menu.
         */
        fun selectAccountSaving(id: String?) {
            accountSavingsMenu().elements.forEach { it.isChecked = false }
            if (id != null) {
                accountSavingsMenu().elements.firstOrNull { it.id == id }?.isChecked = true
            }
        }

        /**
         * Same lookup as accountCardsMenu, keyed by Period.
         */
        fun periodMenu(): FilterMenu {
            for (menu in menus) {
                if (menu.idMenu() == TimeLineFilters.Period) {
                    return menu
                }
            }
            return FilterMenu()
        }

        /**
         * Same single-check rule as selectAccountCard, applied to the period menu.
         */
        fun selectPeriod(id: String?) {
            periodMenu().elements.forEach { it.isChecked = false }
            if (id != null) {
                periodMenu().elements.firstOrNull { it.id == id }?.isChecked = true
            }
        }

        fun childrenOrNull(): List<ITCategoryChild>? {
            // Gives null instead of an empty list, so callers can tell that no children were set
            // or that reset cleared them.
            return if (childList.size > 0) childList else null
        }
    }

    /**
     * Null until showDialog runs, and null again after a showDialog call made while context is
     * null.
     */
    fun getDialog(): Dialog? = dialog

    fun getLoadingView(): View = loadingDialogView

}

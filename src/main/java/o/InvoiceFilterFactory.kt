/*
 * Builds invoice filters that each pair one InvoiceItemRules predicate with a fixed number, and
 * gathers them into one list. Four of the builders are private, so their filters can only be
 * obtained through allFilters.
 */
package o

// Each filter tests only the middle one of the three items it receives.
class InvoiceFilterFactory {

    fun paidFilter(): InvoiceFilter {
        return InvoiceFilter({ _, item, _ -> InvoiceItemRules.Companion.isPaid(item) }, 0)
    }

    private fun openFilter(): InvoiceFilter {
        return InvoiceFilter({ _, item, _ -> InvoiceItemRules.Companion.isOpen(item) }, 1)
    }

    fun overdueFilter(): InvoiceFilter {
        return InvoiceFilter({ _, item, _ -> InvoiceItemRules.Companion.isOverdue(item) }, 2)
    }

    fun recoveryFilter(): InvoiceFilter {
        return InvoiceFilter({ _, item, _ -> InvoiceItemRules.Companion.isRecoveryItem(item) }, 3)
    }

    fun cardFilter(): InvoiceFilter {
        // Card carries 6 and phone carries 5, so allFilters lists phone before card to keep the
        // numbers ascending.
        return InvoiceFilter({ _, item, _ -> InvoiceItemRules.Companion.isCardItem(item) }, 6)
    }

    private fun phoneFilter(): InvoiceFilter {
        return InvoiceFilter({ _, item, _ -> InvoiceItemRules.Companion.isPhoneItem(item) }, 5)
    }

    private fun baseFilter(): InvoiceFilter {
        return InvoiceFilter({ _, item, _ -> InvoiceItemRules.Companion.isBaseItem(item) }, 7)
    }

    private fun textFilter(): InvoiceFilter {
        return InvoiceFilter({ _, item, _ -> InvoiceItemRules.Companion.isTextItem(item) }, 8)
    }

    /**
     * Builds new filter instances on every call. The order is paid, open, overdue, recovery,
     * phone, card, base, text, so the second arguments run 0, 1, 2, 3, 5, 6, 7, 8.
     */
    fun allFilters(): List<InvoiceFilter> {
        return listOf(
            paidFilter(),
            openFilter(),
            overdueFilter(),
            recoveryFilter(),
            phoneFilter(),
            cardFilter(),
            baseFilter(),
            textFilter()
        )
    }
}

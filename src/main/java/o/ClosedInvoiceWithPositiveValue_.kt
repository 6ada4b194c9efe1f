/*
 * Declares a view contract with two reset overloads, plus actions to select or clear a card, show
 * or hide a message, and dismiss.
 */
package o

interface ClosedInvoiceWithPositiveValue_ {
    interface ContractView : ContractSide<ContractActions> {
        fun reset()

        fun reset(message: String)
    }

    interface ContractActions {
        fun selectCard()
        fun selectCard(state: Boolean)
        fun selectCard(value: Int)

        fun clearSelection()
        fun clearSelection(state: Boolean)

        fun hideMessage()
        fun showMessage(message: String)

        fun dismiss()
    }

}

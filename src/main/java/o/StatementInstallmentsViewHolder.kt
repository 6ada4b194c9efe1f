/*
 * Extends the statement card holder with an installments label that is shown only when the
 * installment count is above one. bind runs the parent bind, then fills the label's text and
 * spoken description, then builds the card's content description, then applies visibility. The
 * order matters: the card description with installments reads the label's contentDescription, so
 * updateInstallments must run before updateContentDescription.
 */
package o

import android.view.View
import android.widget.TextView
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement

internal class StatementInstallmentsViewHolder(itemView: View) : StatementCardViewHolder(itemView) {
    private val statementInstallments: TextView by bindItemView(R.id.id_opb_statement_installment)

    override fun bind(elementStatementItem: OpBStatementElement,
                      onDataSetChanged: (OpBCategoryOliviaElement, OpBStatementElement) -> Unit) {
        super.bind(elementStatementItem, onDataSetChanged)

        updateInstallments()
        updateContentDescription()
        updateVisibility()
    }

    private fun updateInstallments() {
        // takeIf turns a null count, or a count of 0 or 1, into null; for example a count of 3
        // shows "3" and a count of 1 hides the label.
        val numberOfInstallments = statementElement().installmentsNumber()?.takeIf { it > 1 }

        if (numberOfInstallments != null) {
            statementInstallments.visibility = View.VISIBLE

            statementInstallments.text = itemView.context.getString(R.string.tml_installments_number,
                    numberOfInstallments.toString())

            // The spoken text uses a separate string resource and passes the number as an Int,
            // while the visible text passes it as a String.
            statementInstallments.contentDescription = itemView.context.getString(R.string.tml_opb_statement_number_of_installments,
                    numberOfInstallments)
        } else {
            statementInstallments.visibility = View.GONE
        }
    }

    override fun updateVisibility() {
        super.updateVisibility()

        // When values are hidden, the label is gone whatever the count. Otherwise it is shown
        // again only for counts above one, so a label hidden by updateInstallments stays gone.
        if (ValuesVisibility.isShown(itemView.context).not()) {
            statementInstallments.visibility = View.GONE
        } else if (statementElement().installmentsNumber()?.takeIf { it > 1 } != null) {
            statementInstallments.visibility = View.VISIBLE
        }
    }

    private fun updateContentDescription() {
        val numberOfInstallments = statementElement().installmentsNumber()?.takeIf { it > 1 }

        if (numberOfInstallments != null) {
            withInstallments()
        } else {
            withoutInstallments()
        }

        // Ripple on the whole card is cleared after its description is set, in both branches.
        RippleHelper.clear(cardView())
    }

    private fun withoutInstallments() {
        cardView().contentDescription = itemView.context
                .getString(R.string.tml_opb_content_desc_statement_card_without_installments,
                        primaryTextView().text,
                        secondaryTextView().text,
                        categoryView().contentDescription,
                        statementElement().primaryDescription(),
                        statementElement().secondaryDescription())
    }

    /**
     * Takes the same arguments as withoutInstallments plus the label's spoken description last, so
     * this string resource takes six format arguments instead of five.
     */
    private fun withInstallments() {
        cardView().contentDescription = itemView.context
                .getString(R.string.tml_opb_content_desc_statement_card_with_installments,
                        primaryTextView().text,
                        secondaryTextView().text,
                        categoryView().contentDescription,
                        statementElement().primaryDescription(),
                        statementElement().secondaryDescription(),
                        statementInstallments.contentDescription)
    }
}

/*
 * Statement row holder that draws its title and value struck through, applied after the base
 * binding has filled them.
 */
package o

import android.graphics.Paint
import android.view.View
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement

class CardItemViewHolder(itemView: View) : StatementItemViewHolder (itemView) {

    override fun bind(elementStatementItem: OpBStatementElement, onDataSetChanged: (OpBCategoryOliviaElement, OpBStatementElement) -> Unit) {
        super.bind(elementStatementItem, onDataSetChanged)

        // OR keeps every flag already on the paint, including any set by the base bind, and only
        // adds strike-through.
        cardTitle().paintFlags =
            cardTitle().paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        cardValue().paintFlags =
            cardValue().paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

/*
 * Holds a HomeCreditCardView as a RecyclerView row. The item view is cast at construction, so it
 * must be a HomeCreditCardView. setCard always pushes the card info, and picks a style from the
 * card's own isExpanded only when its isExpanded argument is true.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.feature.home.creditcard.singlecreditcard.HomeCreditCardView
import br.com.daldadex.pf.feature.home.creditcard.vo.CardInfo

class InterTransferSimulationRequest(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val homeCardView: HomeCreditCardView = itemView as HomeCreditCardView

    public fun cardView(): HomeCreditCardView {
        return homeCardView
    }

    fun setCard(cardInfo: CardInfo, isExpanded: Boolean) {
        homeCardView.setCardInfo(cardInfo)

        // Collapsed cards use style 1, expanded cards style 0.
        if (isExpanded) {
            // With a false argument no style is set, so the view keeps whatever style it already
            // had.
            if (!cardInfo.isExpanded) {
                homeCardView.setCardStyle(1)
            } else {
                homeCardView.setCardStyle(0)
            }
        }
    }
}

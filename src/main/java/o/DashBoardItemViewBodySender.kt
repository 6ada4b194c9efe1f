/*
 * A suspendable action that reads the card view and two values from the owner and three values
 * from static holders. It packs five of those values into a Body and passes it to the card view
 * along with two new Data objects.
 */
package o

import br.com.daldadex.sdk.android.clicktohuman.data.model.Body

/**
 * Builds a [Body] from the owner's state and the shared card data,
 * then hands it to the owner's card view.
 */
internal class DashBoardItemViewBodySender(
    private val owner: DashBoardItemView_
) : suspend () -> Unit {

    override suspend fun invoke() {
        val cardView = DashBoardItemView_.GradientCard0(owner)
        val ownerText = DashBoardItemView_.CardSelected(owner)
        val listItemText = SwipeListItem.GradientCard1.GradientCard1()
        val staticCardFirst = StaticCardView_.GradientDnsDTO.GradientCard0()
        val staticCardSecond = StaticCardView_.GradientDnsDTO.CardSelected()
        val ownerExtraText = DashBoardItemView_.GradientCard1(owner)
        // The arguments are positional: the list-item value comes first, then the two owner
        // values, then the two static card values.
        val body = Body(
                listItemText,
                ownerText,
                ownerExtraText,
                staticCardFirst,
                staticCardSecond
        )
        // updateData and state are two separately built instances, not one shared object.
        val updateData = setOpenWebViewWithAcitivity.GradientDnsDTO.Data()
        val state = setOpenWebViewWithAcitivity.GradientDnsDTO.Data()
        cardView.GradientDnsDTO(body, updateData, state)
    }
}

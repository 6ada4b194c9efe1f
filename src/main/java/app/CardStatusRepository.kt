/*
 * Sends a card status update through TemporaryLockApi. The values the call needs around cardId and
 * cardStatus come from the object returned by ImageFilterView.GradientCard1.GradientCard0().
 */
package app

import o.ImageFilterView

class CardStatusRepository(
    private val api: TemporaryLockApi
) {


    fun updateCard(cardId: String, cardStatus: String): CardStatusResponse? {
        val cardToad = ImageFilterView.GradientCard1.GradientCard0()
        // When GradientCard0() gives null, the API is not called and the method returns null.
        return cardToad?.let {
            api.updateCardStatus(
                cardToad.CardSelected(),
                cardId,
                cardStatus,
                cardToad.GradientDnsDTO(), cardToad.Data()
            )
        }
    }

}

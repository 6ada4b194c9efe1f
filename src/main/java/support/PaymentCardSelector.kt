/*
 * Calls gradientColor on the stored card type with the input, then returns that type's result.
 */
package support

class PaymentCardSelector(pcte: PaymentCardTypeEnum) {

    private val cardSelected: PaymentCardTypeEnum

    init {
        this.cardSelected = pcte
    }

    fun select(enable: CardSelectionInput):CardSelectionResult {
        cardSelected.gradientColor(enable)
        return cardSelected.result()
    }
}

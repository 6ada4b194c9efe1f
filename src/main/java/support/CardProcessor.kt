/*
 * Transforms the second string with StringTransformer, then loads an ItemSuccessCard from the
 * CardSource using both strings.
 */
package support

class CardProcessor(pcte: CardSource) {

    private val paymentCardType = pcte

    fun createLogDebug(s: String, s1: String): ItemSuccessCard {
        val s2: String = StringTransformer.transform(s1)
        return this.paymentCardType.loadCard(s, s2)
    }
}

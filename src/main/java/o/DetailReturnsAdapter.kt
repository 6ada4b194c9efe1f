/*
 * Wraps an optional list of ReturnsHolder items. Both constructors are private, so callers can
 * only create instances through of. The list has no setter, so it cannot be replaced after
 * creation.
 */
package o

open class DetailReturnsAdapter {

    /*CONSTRUCTORES*/
    private constructor()

    private constructor(messengerCreditCardList: List<ReturnsHolder>?) {
        this.messengerCreditCardList = messengerCreditCardList
    }

    /*FIM CONSTRUTORES*/

    private var messengerCreditCardList : List<ReturnsHolder>? = null

    fun getMessengerCreditCardList(): List<ReturnsHolder>? {
        return messengerCreditCardList
    }

    companion object {
        @JvmStatic
        fun of(messengerCreditCardList: List<ReturnsHolder>?): DetailReturnsAdapter {
            return DetailReturnsAdapter(messengerCreditCardList)
        }
    }
}

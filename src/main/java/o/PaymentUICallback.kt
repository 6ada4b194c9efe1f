/*
 * Declares what a payment screen must expose: a state holder that takes a code with a message, a
 * text holder, and a result view.
 */
package o

interface PaymentUICallback {
    fun stateHandler(): GradientDnsDTO

    fun textHandler(): GradientCard1

    fun resultView(): ChequeItemResultView

    interface GradientCard1 {
        fun updateText(value: String)

        fun clearText()

        fun currentText(): String
    }

    interface GradientDnsDTO {
        fun updateState(code: Int, message: String)

        fun isStateSet(): Boolean
    }
}

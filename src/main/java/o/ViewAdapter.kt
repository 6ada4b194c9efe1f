/*
 * Turns a QrCodeMessageItemView_ into a card by wrapping it in a QrCodeAppCardView and returning
 * it as a StatusiTokenAppCardView_. ViewMapper calls decode directly.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ViewAdapter : Lambda<Any?>(1), UnaryInvokable {
    // Rolling counters; their parities keep the guarded failure paths from running.
    private var counter: Int = 0
    private var savedCounter = 1

    init {
        savedCounter = (counter + 123) % 128
    }

    fun decode(messageView: QrCodeMessageItemView_): StatusiTokenAppCardView_ {
        val decodedMessage = QrCodeAppCardView(messageView) as StatusiTokenAppCardView_
        counter = (savedCounter + 37) % 128
        return decodedMessage
    }

    override fun invoke(param1: Any?): Any? {
        // With counter at 0, this gives 57, which is odd, so even is false and the result is
        // returned.
        val next = counter + 57
        savedCounter = next % 128
        val even = next % 2 == 0
        val result = decode(param1 as QrCodeMessageItemView_)
        if (even) {
            val length = (null as Array<Any>?)!!.size
        }
        return result
    }
}

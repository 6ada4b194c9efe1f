/*
 * Represents a closed channel endpoint. Both result getters return the node itself. Resume
 * attempts finish at once with the RESUMED token. Senders and receivers get the stored cause, or a
 * fresh default closed exception when none was set.
 */
package o

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException

class ClosedChannel<E> : MobileAds(), InterstitialAd<E> {
    /**
     * When left null, value and receiveException each build a new default exception on every call
     * instead of rethrowing one shared instance.
     */
    @JvmField
    var closeCause: Throwable? = null

    override fun offerResult(): ClosedChannel<E> {
        return this
    }

    override fun pollResult(): ClosedChannel<E> {
        return this
    }

    /**
     * Gives the error reported to senders; receiveException below is the receive-side counterpart
     * with the same null fallback.
     */
    fun value(): Throwable {
        return closeCause ?: ClosedSendChannelException("Channel was closed")
    }

    fun receiveException(): Throwable {
        return closeCause ?: ClosedReceiveChannelException("Channel was closed")
    }

    /**
     * Completes the select preparation first, if one is passed, then returns the fixed RESUMED
     * token; the receive variant below ignores the value the same way.
     */
    override fun tryResumeSend(select: NodeCallbacks.Preparation?): Token {
        val token = TokenHolder.RESUMED
        select?.complete()
        return token
    }

    override fun tryResumeReceive(value: E, select: NodeCallbacks.Preparation?): Token {
        val token = TokenHolder.RESUMED
        select?.complete()
        return token
    }

    override fun toString(): String {
        return "Closed@" + ObjectIds.identityHex(this) + "[" + closeCause + "]"
    }

    override fun initialize() {}

    override fun invoke(arg0: E) {}

}

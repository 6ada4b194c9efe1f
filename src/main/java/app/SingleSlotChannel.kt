/*
 * Implements a channel that buffers at most one element. A send first hands its element to a
 * waiting receiver, and otherwise overwrites the slot. A receive empties the slot. A lock guards
 * the slot and the receiver queue, and the chosen receiver is resumed only after the lock is
 * released.
 */
package app

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.UndeliveredElementException

open class SingleSlotChannel<E>(
    handler: Callback<in E, Unit>?
) : BaseChannel<E>(handler) {

    // Holds at most one element; ChannelSymbols.EMPTY marks an empty slot.
    private val lock = ReentrantLock()
    private var state: Any? = ChannelSymbols.EMPTY

    protected final override fun isEmptyValue(): Boolean = state === ChannelSymbols.EMPTY

    protected override fun takeValue(element: E): Any {
        val receiver = lock.withLock {
            val closed = closedToken()
            // A closed channel rejects the send by returning its closed token.
            if (closed != null) return closed
            if (state === ChannelSymbols.EMPTY) {
                // with an empty slot, hand the element straight to a waiting receiver
                while (true) {
                    val candidate = takeFirstReceiver() ?: break
                    if (candidate is ClosedToken<*>) return candidate
                    // A null token skips this receiver and tries the next one in the queue.
                    val token = candidate.tryResume(element, null) ?: continue
                    if (DebugFlags.assertionsEnabled() && token !== ResumeTokens.RESUME) throw AssertionError()
                    return@withLock candidate
                }
            }
            // no receiver took it: store it, replacing the previous value
            val failed = swapValue(element)
            // The slot already holds the new element when the handler's exception is thrown.
            if (failed != null) throw failed
            return ChannelSymbols.OFFER_SUCCESS
        }
        // Runs after withLock returns, so completing the resume happens without the lock held.
        receiver.completeResume(element)
        return receiver.offerResult()
    }

    protected override fun takeLastValue(): Any? {
        lock.withLock {
            if (state === ChannelSymbols.EMPTY) {
                // A stored value is still returned after close. Only an empty slot reports the
                // closed token, or POLL_FAILED while open.
                return closedToken() ?: ChannelSymbols.POLL_FAILED
            }
            val old = state
            state = ChannelSymbols.EMPTY
            return old
        }
    }

    // Replaces the stored value; a value that gets dropped is passed to the undelivered-element handler.
    @Suppress("UNCHECKED_CAST")
    private fun swapValue(element: Any?): UndeliveredElementException? {
        val old = state
        var undeliveredElementException: UndeliveredElementException? = null
        if (old !== ChannelSymbols.EMPTY) {
            val handler = undeliveredHandler
            if (handler != null) {
                // The handler's failure is returned rather than thrown here, so the slot is still
                // replaced before the caller sees it.
                undeliveredElementException = UndeliveredElements.callCatching(handler, old as E, null)
            }
        }
        state = element
        return undeliveredElementException
    }

    protected override fun removeValue(sender: ReceiveRequest<in E>): Boolean {
        lock.withLock {
            return super.removeValue(sender)
        }
    }

    protected override fun valueString(): String {
        val state = state
        return "(value=$state)"
    }

    /**
     * The channel is never full, so a send is never refused for lack of room; it overwrites the
     * slot instead.
     */
    protected final override fun isFull(): Boolean = false
    protected final override fun isAlwaysFull(): Boolean = false
    protected final override fun isAlwaysEmpty(): Boolean = false
}

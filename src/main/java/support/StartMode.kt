@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import app.startCancellable
import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.intrinsics.startCoroutineUndispatched

/**
 * The order of the constants sets their ordinals, so reordering changes ordinal and compareTo
 * results.
 */
public enum class StartMode {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    /**
     * Starts the corresponding block as a coroutine with this start mode.
     *
     * * [DEFAULT] uses [startCoroutineCancellable].
     * * [ATOMIC] uses [startCoroutine].
     * * [UNDISPATCHED] uses [startCoroutineUndispatched].
     */
    public operator fun <R, T> invoke(block: suspend (R) -> T, receiver: R, completion: Continuation<T>) {
        @Suppress("UNCHECKED_CAST")
        when (this) {
            DEFAULT -> (block as suspend (R) -> T).startCancellable(receiver, completion)
            ATOMIC -> (block as suspend (R) -> T).startCoroutine(receiver, completion)
            UNDISPATCHED -> (block as suspend (R) -> T).startCoroutineUndispatched(receiver, completion)
            // LAZY does nothing here: this call neither runs the block nor resumes the completion.
            LAZY -> Unit // will start lazily
        }
    }

    /**
     * Returns `true` when this start mode is [LAZY].
     */
    public val isLazy: Boolean get() = this === LAZY
}

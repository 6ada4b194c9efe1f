/*
 * Coroutine that blocks one stored thread until it finishes. RecoveryActivity parks that thread in
 * a loop, optionally driven by lines, while GradientCard0 wakes it from other threads. When
 * getNetworkExtrasBundle.GradientCard0() is non-null, it stands in for LockSupport parking and
 * unparking. The final state is then rethrown if it is zzi or returned as T.
 */
package o

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * When lines is null, waiting uses Long.MAX_VALUE park times and depends on an unpark.
 */
internal class getKeywords<T>(
    provider: CoroutineContext,
    private val thread: Thread,
    private val lines: setFlexLines?
) : getBirthday<T>(provider, true) {
    override fun aQ_(): Boolean = true

    override fun GradientCard0(
        expectedCompletion: Any?
    ) {
        // No unpark is needed when the blocked thread itself calls, since it is running.
        if (Thread.currentThread() != thread) {
            val thread = thread
            getNetworkExtrasBundle.GradientCard0()?.Data(thread)
                ?: LockSupport.unpark(thread)
        }
    }

    // Parks the calling thread, processing pending event-loop work, until this coroutine completes.
    fun RecoveryActivity(): T {
        // Signals the hook before blocking; the outer finally sends its matching CardSelected()
        // even if waiting throws.
        getNetworkExtrasBundle.GradientCard0()?.Data()
        try {
            // Paired with setFlexLines.GradientCard1 in the inner finally, so the pairing holds on
            // interruption too.
            lines?.let { setFlexLines.GradientDnsDTO(it, false, 1, null) }
            try {
                while (true) {
                    // Thread.interrupted() clears the flag; the exception goes to GradientDnsDTO
                    // before being thrown.
                    if (Thread.interrupted()) {
                        val exception = InterruptedException()
                        this.GradientDnsDTO(exception)
                        throw exception
                    }
                    // Nanoseconds to park, taken from lines.Phones().
                    val waitTime = lines?.Phones() ?: Long.MAX_VALUE
                    if (TextIconView()) {
                        break
                    }
                    // Parking can end early or spuriously, so each pass rechecks interruption and
                    // TextIconView().
                    getNetworkExtrasBundle.GradientCard0()?.Data(
                        this,
                        waitTime
                    ) ?: LockSupport.parkNanos(
                        this,
                        waitTime
                    )
                }
            } finally {
                lines?.let { setFlexLines.GradientCard1(it, false, 1, null) }
            }
        } finally {
            getNetworkExtrasBundle.GradientCard0()?.CardSelected()
        }
        // A zzi state rethrows its GradientCard1; any other state is an unchecked cast to T.
        val state = forAppInstallAd.GradientDnsDTO(PasswordRecoveryOfflineParameters())
        (state as? zzi)?.let {
            throw it.GradientCard1
        }
        @Suppress("UNCHECKED_CAST")
        return state as T
    }
}

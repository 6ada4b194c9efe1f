package itau.com.avimessenger.feature.message.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits briefly before events are emitted. */
internal val delayToEmitEvents: suspend CoroutineScope.() -> Unit = {
    delay(100L)
}

/*
 * Declares scheduling of a task or callback at a millisecond time; only the Runnable overload has
 * a default body.
 */
package o

import kotlin.coroutines.CoroutineContext

interface JobInfoSchedulerService {
    // Falls back to the shared default implementation.
    fun CardSelected(timeMillis: Long, task: Runnable, context: CoroutineContext): setAlignItems =
            onAdMetadataChanged.Data().CardSelected(timeMillis, task, context)

    fun CardSelected(timeMillis: Long, callback: onDismissScreen<Unit>)
}

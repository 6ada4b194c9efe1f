/*
 * Loads usage limits from the repository on the IO dispatcher, suspending the caller until done.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageLimit(private val size: LimitRepository) {

    suspend fun fetch(activity: UsageLimitParams): UsageLimitResult =
        withContext(Dispatchers.IO) {
            size.load(activity)
        }
}

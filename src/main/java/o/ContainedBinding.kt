/*
 * Resolves an integer on the Default dispatcher to Matched when it equals 2 and to Unmatched for
 * any other value.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

open class ContainedBinding : ResultResolver {
    override suspend fun resolve(p1: Int): Resolution.Result {
        val job = Dispatchers.Default as CoroutineContext
        return withContext(job) {
            if (p1 == 2) Resolution.Result.Matched else Resolution.Result.Unmatched
        }
    }

}

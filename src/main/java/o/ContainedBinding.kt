package o

import o.processActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class ContainedBinding : ResultResolver {
    override suspend fun resolve(p1: Int): Resolution.Result {
        val job = Dispatchers.Default as processActivity
        return withContext(job) {
            if (p1 == 2) Resolution.Result.Matched else Resolution.Result.Unmatched
        }
    }

}

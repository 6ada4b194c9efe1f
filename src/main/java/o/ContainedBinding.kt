package o

import o.getServerParametersType
import o.processActivity
import kotlinx.coroutines.Dispatchers

open class ContainedBinding : ResultResolver {
    override suspend fun resolve(p1: Int): Resolution.Result {
        val job = Dispatchers.Default as processActivity
        return getServerParametersType.GradientCard1(job) {
            if (p1 == 2) Resolution.Result.Matched else Resolution.Result.Unmatched
        }
    }

}

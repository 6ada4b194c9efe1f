package o

import kotlinx.coroutines.Dispatchers

class UsageLimit(private val size: LimitRepository) {

    suspend fun fetch(activity: UsageLimitParams): UsageLimitResult =
        getServerParametersType.GradientCard1(Dispatchers.IO) {
            size.load(activity)
        }
}

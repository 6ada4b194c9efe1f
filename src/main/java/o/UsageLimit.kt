package o

class UsageLimit(private val size: LimitRepository) {

    suspend fun fetch(activity: UsageLimitParams): UsageLimitResult =
        getServerParametersType.GradientCard1(setDividerDrawableVertical.GradientCard0()) {
            size.load(activity)
        }
}

package o

/**
 * Loads a usage limit for o.UsageLimit, which calls it off the main thread (the load blocks).
 */
interface LimitRepository {
    fun load(params: UsageLimitParams): UsageLimitResult
}

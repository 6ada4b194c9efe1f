package o

/**
 * The usage limit that o.LimitRepository loads for o.UsageLimit. No caller reads a member of it.
 */
class UsageLimitResult

package o

/**
 * What o.UsageLimit asks a usage limit for. No caller reads a member of it.
 */
class UsageLimitParams

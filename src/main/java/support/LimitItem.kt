package support

/**
 * A limit that support.LimitLoader loads. No caller reads a member of it.
 */
class LimitItem

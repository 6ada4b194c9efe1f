package o

/**
 * Calls getPriceView() on every invocation. Nothing here caches the result.
 */
private val okClient: () -> getPriceView = { getPriceView() }

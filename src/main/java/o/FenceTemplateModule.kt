/*
 * Declares a module whose factory builds a new FenceResult per request, resolving its argument
 * with get().
 */
package o

val fenceTemplate = module {
    factory { FenceResult(get()) }
}

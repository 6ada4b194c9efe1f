/*
 * Declares a generic contract that takes E values and yields results.
 */
package o

interface InterstitialAd<E> {
    fun result(): Any?

    fun present(obj: E)

    /**
     * Overload taking an extra argument and returning a Symbol.
     */
    fun present(obj: E, SessionManager: setVideoLifecycleCallbacks.GradientDnsDTO): Symbol
}

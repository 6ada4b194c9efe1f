/*
 * Declares one observe method through which implementers accept a callback taking a ScrollEvent.
 */
package o

interface ScrollObservable {
    fun observe(callback: Function1<ScrollEvent, Unit>)
}

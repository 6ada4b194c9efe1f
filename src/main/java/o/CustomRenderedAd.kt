/*
 * Declares a mutable click target and a render counter.
 */
package o

import app.SynchronizedHeap

interface CustomRenderedAd {
    var clickTarget: SynchronizedHeap<*>
    var renderCount: Int
}

/*
 * Provides an EmptyFilter whose banner is a single Banner, built once and reused.
 */
package o

import support.EmptyFilter

object EmptyCreditCardFilter : EmptyFilter {
    private val data = Banner()
    override fun banner(): Banner = data
}

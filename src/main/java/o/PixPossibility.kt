/*
 * Pairs two Pix flags: whether a dict key exists and whether scheduling applies.
 */
package o

data class PixPossibility(
    val hasDictKey: Boolean,
    val isScheduling: Boolean
)

/*
 * Names fixed timeline scopes, each object carrying its own scope string.
 */
package o

sealed class Timeline(val scopeId: String) {

    object Default : Timeline("defaultTimeline")
    object Inner : Timeline("innerTimeline")
    object Categories : Timeline("mangeCategories")
    object Pix : Timeline("pixTimeline")
}

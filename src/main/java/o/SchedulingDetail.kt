/*
 * Static entry point; finishHost calls finish on the result of TextIconView().
 */
package o

object SchedulingDetail {
    @JvmStatic
    fun finishHost() {
        `CaptureFragment_$FragmentBuilder_`.TextIconView().finish()
    }

    @JvmStatic
    fun refresh() {
        refresh()
    }
}

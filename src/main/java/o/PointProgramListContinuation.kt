package o

internal class PointProgramListContinuation(
    @JvmField val pointProgramList: PointProgramList,
    queue: `access$addToQueue`<in PointProgramListContinuation>?
) : ViewElement(queue as `access$addToQueue`<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The high bit marks a resumption of the call.
        label = label or Int.MIN_VALUE
        return pointProgramList.load(null, null, null, this)
    }
}

/*
 * Numbers the five listed steps 1 to 5 by ordinal. Any step not assigned keeps 0, because a new
 * IntArray starts zero-filled.
 */
package o

/** Maps each [RequestFlow.Step] ordinal to its branch index. */
object StepSwitchMap {
    @JvmField
    val SWITCH_MAP = IntArray(RequestFlow.Step.values().size)

    init {
        SWITCH_MAP[RequestFlow.Step.CONTACT_OPTIONS.ordinal] = 1
        SWITCH_MAP[RequestFlow.Step.PHONE_INFO.ordinal] = 2
        SWITCH_MAP[RequestFlow.Step.MOTIVATION.ordinal] = 3
        SWITCH_MAP[RequestFlow.Step.FINISH.ordinal] = 4
        SWITCH_MAP[RequestFlow.Step.ALREADY_REQUESTED.ordinal] = 5
    }
}

package o

// Maps OrientationEventModel constants to the case numbers used when switching on them.
object KeyChangeListenerWrapper {
    @JvmField
    val `$SwitchMap$o$OrientationEventModel` = IntArray(OrientationEventModel.values().size)

    init {
        `$SwitchMap$o$OrientationEventModel`[OrientationEventModel.INVARIANT.ordinal] = 1
        `$SwitchMap$o$OrientationEventModel`[OrientationEventModel.IN.ordinal] = 2
        `$SwitchMap$o$OrientationEventModel`[OrientationEventModel.OUT.ordinal] = 3
    }
}

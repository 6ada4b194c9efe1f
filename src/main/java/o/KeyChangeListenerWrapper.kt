package o

// Maps Variance constants to the case numbers used when switching on them.
object KeyChangeListenerWrapper {
    @JvmField
    val `$SwitchMap$o$OrientationEventModel` = IntArray(Variance.values().size)

    init {
        `$SwitchMap$o$OrientationEventModel`[Variance.INVARIANT.ordinal] = 1
        `$SwitchMap$o$OrientationEventModel`[Variance.IN.ordinal] = 2
        `$SwitchMap$o$OrientationEventModel`[Variance.OUT.ordinal] = 3
    }
}

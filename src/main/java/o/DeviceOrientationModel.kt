package o

// Maps each LazyThreadSafetyMode constant to the branch number used when switching on it.
object DeviceOrientationModel {
    @JvmField
    val `$SwitchMap$o$getProduct`: IntArray = IntArray(LazyThreadSafetyMode.values().size).apply {
        this[LazyThreadSafetyMode.SYNCHRONIZED.ordinal] = 1
        this[LazyThreadSafetyMode.PUBLICATION.ordinal] = 2
        this[LazyThreadSafetyMode.NONE.ordinal] = 3
    }
}

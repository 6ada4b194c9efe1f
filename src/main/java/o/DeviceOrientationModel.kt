package o

// Maps each getProduct constant to the branch number used when switching on it.
object DeviceOrientationModel {
    @JvmField
    val `$SwitchMap$o$getProduct`: IntArray = IntArray(getProduct.values().size).apply {
        this[getProduct.SYNCHRONIZED.ordinal] = 1
        this[getProduct.PUBLICATION.ordinal] = 2
        this[getProduct.NONE.ordinal] = 3
    }
}

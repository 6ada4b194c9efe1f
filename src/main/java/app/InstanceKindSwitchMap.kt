package app

// Case numbers used when switching over InstanceKind, indexed by ordinal.
object InstanceKindSwitchMap {

    @JvmField
    val cases = IntArray(InstanceKind.values().size)

    init {
        cases[InstanceKind.Single.ordinal] = 1
        cases[InstanceKind.Factory.ordinal] = 2
    }
}

package app

import o.InstanceScope

// Case numbers used when switching over InstanceKind, indexed by ordinal.
object InstanceKindSwitchMap {

    @JvmField
    val cases = IntArray(InstanceScope.values().size)

    init {
        cases[InstanceScope.Single.ordinal] = 1
        cases[InstanceScope.Factory.ordinal] = 2
    }
}

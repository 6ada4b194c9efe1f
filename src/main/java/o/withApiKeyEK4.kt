package o

// Maps ReleaseChannel constants to switch case indices.
object withApiKeyEK4 {
    @JvmField
    val `$SwitchMap$o$ReleaseChannel`: IntArray = IntArray(ReleaseChannel.values().size)

    @JvmField
    val `$SwitchMap$o$ReleaseChannel$`: IntArray = IntArray(ReleaseChannel.values().size)

    @JvmField
    val `$SwitchMap$o$ReleaseChannel$$`: IntArray = IntArray(ReleaseChannel.values().size)

    @JvmField
    val `$SwitchMap$o$ReleaseChannel$$$`: IntArray = IntArray(ReleaseChannel.values().size)

    init {
        `$SwitchMap$o$ReleaseChannel`[ReleaseChannel.INTERNET.ordinal] = 1
        `$SwitchMap$o$ReleaseChannel`[ReleaseChannel.PILOTO.ordinal] = 2
        `$SwitchMap$o$ReleaseChannel$`[ReleaseChannel.INTERNET.ordinal] = 1
        `$SwitchMap$o$ReleaseChannel$`[ReleaseChannel.PILOTO.ordinal] = 2
        `$SwitchMap$o$ReleaseChannel$$`[ReleaseChannel.INTERNET.ordinal] = 1
        `$SwitchMap$o$ReleaseChannel$$`[ReleaseChannel.PILOTO.ordinal] = 2
        `$SwitchMap$o$ReleaseChannel$$$`[ReleaseChannel.INTERNET.ordinal] = 1
        `$SwitchMap$o$ReleaseChannel$$$`[ReleaseChannel.PILOTO.ordinal] = 2
    }
}

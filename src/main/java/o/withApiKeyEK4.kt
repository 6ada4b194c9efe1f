package o

// Maps withCallback constants to switch case indices.
object withApiKeyEK4 {
    @JvmField
    val `$SwitchMap$o$withCallback`: IntArray = IntArray(withCallback.values().size)

    @JvmField
    val `$SwitchMap$o$withCallback$`: IntArray = IntArray(withCallback.values().size)

    @JvmField
    val `$SwitchMap$o$withCallback$$`: IntArray = IntArray(withCallback.values().size)

    @JvmField
    val `$SwitchMap$o$withCallback$$$`: IntArray = IntArray(withCallback.values().size)

    init {
        `$SwitchMap$o$withCallback`[withCallback.INTERNET.ordinal] = 1
        `$SwitchMap$o$withCallback`[withCallback.PILOTO.ordinal] = 2
        `$SwitchMap$o$withCallback$`[withCallback.INTERNET.ordinal] = 1
        `$SwitchMap$o$withCallback$`[withCallback.PILOTO.ordinal] = 2
        `$SwitchMap$o$withCallback$$`[withCallback.INTERNET.ordinal] = 1
        `$SwitchMap$o$withCallback$$`[withCallback.PILOTO.ordinal] = 2
        `$SwitchMap$o$withCallback$$$`[withCallback.INTERNET.ordinal] = 1
        `$SwitchMap$o$withCallback$$$`[withCallback.PILOTO.ordinal] = 2
    }
}

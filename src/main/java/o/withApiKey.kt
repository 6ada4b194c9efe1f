/*
 * Gives each ReleaseChannel a case number by ordinal: INTERNET 1, PILOTO 2, CANARY 3, while any
 * other constant stays 0.
 */
package o

// Maps ReleaseChannel constants to switch case indices.
object withApiKey {
    @JvmField
    val `$SwitchMap$o$ReleaseChannel`: IntArray = IntArray(ReleaseChannel.values().size)

    init {
        `$SwitchMap$o$ReleaseChannel`[ReleaseChannel.INTERNET.ordinal] = 1
        `$SwitchMap$o$ReleaseChannel`[ReleaseChannel.PILOTO.ordinal] = 2
        `$SwitchMap$o$ReleaseChannel`[ReleaseChannel.CANARY.ordinal] = 3
    }
}

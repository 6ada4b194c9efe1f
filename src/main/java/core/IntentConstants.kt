/*
 * Supplies the fixed set of intent action names, returned as a list.
 */
package core
import support.CoverageProbes

object IntentConstants {
    @Transient
    private var probeData: BooleanArray? = null

    /**
     * Builds a new read-only list of the seven action strings on every call and sets one probe on
     * entry and one just before returning.
     */
    fun intentActions(): List<String> {
        val `$jacocoData` = probes()
        `$jacocoData`[0] = true
        val intentActions = listOf(
            "com.daldadex.BACK_TO_SERVICES",
            "com.daldadex.SIMULATE_CHECKOUT",
            "com.daldadex.CHECK_ACTIVE_TOKEN",
            "com.daldadex.OPEN_LINK",
            "com.daldadex.GET_REGISTRATION_DATA_COMPLETE",
            "com.daldadex.WHATSAPP_SHARING",
            "com.daldadex.OTHER_APP_SHARING"
        )
        `$jacocoData`[1] = true
        return intentActions
    }

    // Coverage probes of this class, created on first use
    private fun probes(): BooleanArray =
        probeData ?: CoverageProbes.getProbes(
            -154366626319169823L,
            "br/com/daldadex/ligaapple/constants/IntentConstants",
            4
        ).also { probeData = it }
}

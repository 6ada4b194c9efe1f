/*
 * Builds two lookup tables that map enum ordinals to branch numbers for when-expressions over
 * BackendException.ErrorType and InstallStatus. Only TOKEN and INSTALLED are set to 1, and every
 * other ordinal stays 0. Building the tables also marks the first entry of a probe flag array.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import support.CoverageProbes

object ProbeFlags {

    @Transient
    private var flags: BooleanArray? = null

    @JvmField
    val `$SwitchMap$br$com$itau$sdk$android$core$exception$BackendException$Data`: IntArray

    @JvmField
    val `$SwitchMap$o$InstallStatus`: IntArray

    init {
        // The flag array is fetched before the tables are filled, so f[0] is set only after both
        // tables are complete.
        val f = probe()
        `$SwitchMap$br$com$itau$sdk$android$core$exception$BackendException$Data` = IntArray(BackendException.ErrorType.values().size)
        `$SwitchMap$br$com$itau$sdk$android$core$exception$BackendException$Data`[BackendException.ErrorType.TOKEN.ordinal] = 1
        `$SwitchMap$o$InstallStatus` = IntArray(InstallStatus.values().size)
        `$SwitchMap$o$InstallStatus`[InstallStatus.INSTALLED.ordinal] = 1
        f[0] = true
    }

    /**
     * Fetches the array once and keeps it in flags, so later calls return the same array.
     */
    private fun probe(): BooleanArray {
        val f = flags ?: CoverageProbes.getProbes(7761940060541388357L, "br/com/daldadex/ligaapple/feature/startligaapplecomponent/presentation/view/StartAppleForeverProcessFragment\$WhenMappings", 1).also { flags = it }
        return f
    }
}

/*
 * Builds a table that maps ChequeSuspensionReason ordinals to the branch numbers of a when over
 * that enum, and records a coverage probe once the table exists. The companion's init fetches the
 * probe array first, fills the table, and only then marks probe 0.
 */
package o

import support.CoverageProbes

class CheckSuspensionConfirmSwitchMaps {
    companion object {
        @Transient
        private var coverageProbes: BooleanArray? = null

        // Maps ChequeSuspensionReason constants to branch numbers.
        @JvmField
        val `$SwitchMap$o$ChequeSuspensionReason`: IntArray

        init {
            val probes = loadCoverageProbes()
            // Sized by the enum's constant count; every reason other than the two set below keeps
            // 0.
            `$SwitchMap$o$ChequeSuspensionReason` = IntArray(ChequeSuspensionReason.values().size)
            `$SwitchMap$o$ChequeSuspensionReason`[ChequeSuspensionReason.THEFT_LOSS.ordinal] = 1
            `$SwitchMap$o$ChequeSuspensionReason`[ChequeSuspensionReason.COMMERCIAL_DISAGREEMENT.ordinal] = 2
            probes[0] = true
        }

        // Coverage probes for this class, fetched once and cached.
        private fun loadCoverageProbes(): BooleanArray {
            var probes = coverageProbes
            // The array is kept in a static field, so later calls reuse it rather than calling
            // getProbes again.
            if (probes == null) {
                probes = CoverageProbes.getProbes(8387029380941225945L,
                    "br/com/daldadex/feature/hub/features/checksuspension/CheckSuspensionConfirmActivity\$WhenMappings", 1)
                coverageProbes = probes
            }
            return probes
        }
    }
}

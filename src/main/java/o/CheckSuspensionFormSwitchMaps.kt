/*
 * Holds the same ordinal-to-branch table for ChequeSuspensionReason as its sibling, with a
 * coverage probe of its own under a different id and class name. The init loads the probes, sizes
 * the table from values(), sets two entries and marks probe 0 last, so the probe is set only once
 * the table is filled.
 */
package o

import support.CoverageProbes

class CheckSuspensionFormSwitchMaps {
    companion object {
        @Transient
        private var coverageProbes: BooleanArray? = null

        // Maps ChequeSuspensionReason constants to branch numbers.
        @JvmField
        val `$SwitchMap$o$ChequeSuspensionReason`: IntArray

        init {
            val probes = loadCoverageProbes()
            // Constants not assigned below stay 0 in this table.
            `$SwitchMap$o$ChequeSuspensionReason` = IntArray(ChequeSuspensionReason.values().size)
            `$SwitchMap$o$ChequeSuspensionReason`[ChequeSuspensionReason.THEFT_LOSS.ordinal] = 1
            `$SwitchMap$o$ChequeSuspensionReason`[ChequeSuspensionReason.COMMERCIAL_DISAGREEMENT.ordinal] = 2
            probes[0] = true
        }

        // Coverage probes for this class, fetched once and cached.
        private fun loadCoverageProbes(): BooleanArray {
            var probes = coverageProbes
            if (probes == null) {
                probes = CoverageProbes.getProbes(-6085995494338441193L,
                    "br/com/daldadex/feature/hub/features/checksuspension/CheckSuspensionFormActivity\$WhenMappings", 1)
                coverageProbes = probes
            }
            return probes
        }
    }
}

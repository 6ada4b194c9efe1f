/*
 * Fills a lookup table from each ClientSegment ordinal to a branch number from 1 to 6 when the
 * object first loads. Any ordinal not assigned below keeps 0. It also fetches a coverage probe
 * array and marks its first entry once the table is complete.
 */
package o

import kotlin.jvm.Transient
import support.CoverageProbes

object SegmentWhenMappings {
    @Transient
    private var probes: BooleanArray? = null

    @JvmField
    val `$SwitchMap$app$ClientSegment`: IntArray

    init {
        val probeArray = initProbes()
        // Maps each segment ordinal to its branch index.
        `$SwitchMap$app$ClientSegment` = IntArray(ClientSegment.values().size)
        `$SwitchMap$app$ClientSegment`[ClientSegment.PRIVATE.ordinal] = 1
        `$SwitchMap$app$ClientSegment`[ClientSegment.PERSONNALITE.ordinal] = 2
        `$SwitchMap$app$ClientSegment`[ClientSegment.GERENTE_PERSONNALITE.ordinal] = 3
        `$SwitchMap$app$ClientSegment`[ClientSegment.UNICLASS.ordinal] = 4
        `$SwitchMap$app$ClientSegment`[ClientSegment.GERENTE_UNICLASS.ordinal] = 5
        `$SwitchMap$app$ClientSegment`[ClientSegment.CREDICARD.ordinal] = 6
        // Set only after all six assignments, so this entry shows that the whole table was filled.
        probeArray[0] = true
    }

    /**
     * The probe array is fetched from CoverageProbes once, with a size of 1, and cached in probes.
     * Later calls return the same array.
     */
    private fun initProbes(): BooleanArray {
        var current = probes

        if (current == null) {
            current = CoverageProbes.getProbes(
                3060474302008670053L,
                "itau/com/br/optinmanagerlibrary/whatsapp/ui/OptinWhatsActivity\$WhenMappings",
                1
            )
            probes = current
        }
        return current
    }
}

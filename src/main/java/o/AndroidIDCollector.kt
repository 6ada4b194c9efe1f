/*
 * Builds lookup tables that turn enum ordinals into small branch numbers. Each table is sized to
 * its enum, so every ordinal is a valid index. Constants that are never assigned keep 0.
 */
package o

import support.CoverageProbes

class AndroidIDCollector {
    companion object {
        @Transient
        private var flags: BooleanArray? = null

        @JvmField
        val itemTypeMapping: IntArray

        @JvmField
        val accessibilityEventsCollectorMapping: IntArray

        init {
            val probes = probes()
            itemTypeMapping = IntArray(AndroidIDModel.ItemType.values().size)
            // PROFILE maps to 1 and SWITCH to 2; any other ItemType reads 0.
            itemTypeMapping[AndroidIDModel.ItemType.PROFILE.ordinal] = 1
            itemTypeMapping[AndroidIDModel.ItemType.SWITCH.ordinal] = 2
            accessibilityEventsCollectorMapping = IntArray(AccessibilityEventsCollector.values().size)
            // Only PRIVATE is mapped, to 1; all other constants read 0.
            accessibilityEventsCollectorMapping[AccessibilityEventsCollector.PRIVATE.ordinal] = 1
            probes[0] = true
        }

        /**
         * Fetched on first call and cached in flags, so later calls reuse the same array.
         */
        private fun probes(): BooleanArray {
            return if (flags == null) {
                CoverageProbes.getProbes(3243577500642260987L, "itau/com/br/optinmanagerlibrary/whatsapp/ui/fragment/multiplestatus/ProfileRecyclerViewAdapter\$WhenMappings", 1).also {
                    flags = it
                }
            } else {
                flags!!
            }
        }
    }
}

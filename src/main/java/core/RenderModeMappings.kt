/*
 * Builds IntArray lookups indexed by RenderMode ordinal.
 */
package core

import support.RenderMode

// Ordinal lookup tables used when switching over RenderMode.
internal object RenderModeMappings {

    /**
     * DEFAULT maps to 1 and VALUE to 2; every other ordinal stays 0.
     */
    @JvmField
    val renderModeMapping: IntArray = IntArray(RenderMode.values().size).also {
        it[RenderMode.DEFAULT.ordinal] = 1
        it[RenderMode.VALUE.ordinal] = 2
    }

    /**
     * Only DEFAULT is set here, to 1.
     */
    @JvmField
    val defaultRenderModeMapping: IntArray = IntArray(RenderMode.values().size).also {
        it[RenderMode.DEFAULT.ordinal] = 1
    }
}

/*
 * Alert state that supplies the main and description error texts from string resources. Each
 * override marks its own slot in a 14-slot probe array that all instances share.
 */
package o

import support.CoverageProbes

open class StatementsPixResponse : TimelineFutureState() {

    override fun mainMessage(): String {
        val zs = probes()
        // The probe is marked only after the resource lookup succeeds.
        val string = getString(R.string.error_new_limit_main_message)
        zs[0] = true
        return string
    }

    override fun descriptionMessage(): String {
        val zs = probes()
        val string = getString(R.string.error_new_limit_description_message)
        zs[1] = true
        return string
    }

    // Coverage probes for this class, created on first use.
    private fun probes(): BooleanArray {
        var zs = probeData
        if (zs == null) {
            zs = CoverageProbes.getProbes(-309030841400013647L, "br/com/daldadex/pelvetia/ui/alert/BlackInfinityAlert", 14)
            probeData = zs
        }
        return zs
    }

    /**
     * The superclass cleanup runs first, and probe 13 is marked afterwards.
     */
    override fun onDestroyView() {
        val zs = probes()
        super.onDestroyView()
        zs[13] = true
    }

    /**
     * Runs on construction and marks probes 2 and 3.
     */
    init {
        val zs = probes()
        zs[2] = true
        zs[3] = true
    }

    companion object {
        private var probeData: BooleanArray? = null
    }
}

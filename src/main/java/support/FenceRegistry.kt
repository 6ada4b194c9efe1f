/*
 * Holds fence builders, a set of fences and an enabled switch, and creates DetectedActivityFence
 * instances whose flags merge the registry's defaults with per-call values.
 */
package support

class FenceRegistry(private val createAtStart: Boolean, private val overrideFlag: Boolean) {
    val builder: FenceUpdateRequest.Builder = LocationFence.newBuilder()
    val builders: ArrayList<FenceUpdateRequest.Builder> = arrayListOf()
    val fences: HashSet<BeaconFence<*>> = hashSetOf()
    var enabled = false

    fun createFence(overrideFlag: Boolean, createAtStart: Boolean = false): DetectedActivityFence {
        // Each flag is true if either side is true, e.g. registry createAtStart false with
        // argument true yields true.
        return DetectedActivityFence(this.createAtStart || createAtStart, this.overrideFlag || overrideFlag)
    }

    fun listWith(module: FenceRegistry): List<FenceRegistry> {
        return listOf(this, module)
    }
}

/*
 * Holds one FenceRequest, built by FenceFactory using FenceSetup.
 */
package o

object FenceRegistry {
    @JvmStatic
    val fence: FenceRequest = FenceFactory.build(setup = FenceSetup)
}

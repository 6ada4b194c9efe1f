/*
 * Supplies a default awareness fence by reading the current fence from the FenceRegistry instance.
 */
package o

interface DefaultSnapshotClient : SnapshotClient {
    override fun awarenessFence(): AwarenessFence = FenceRegistry.instance().currentFence()
}

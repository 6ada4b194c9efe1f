/*
 * Holds three pools, each built with capacity 256, two for segments and one for nodes, plus a node
 * array that starts with 32 slots.
 */
package support;

public class SegmentCache {
    PoolHolder.Pool<Node> nodePool;
    Node[] nodes;
    PoolHolder.Pool<Segment> segmentPool;
    PoolHolder.Pool<Segment> sharedSegmentPool;

    public SegmentCache() {
        this.segmentPool = new PoolHolder.BoundedPool<>(256);
        this.sharedSegmentPool = new PoolHolder.BoundedPool<>(256);
        this.nodePool = new PoolHolder.BoundedPool<>(256);
        this.nodes = new Node[32];
    }
}

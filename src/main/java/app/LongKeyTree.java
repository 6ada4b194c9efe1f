/*
 * An immutable, weight-balanced binary search tree maps long keys to values, and each node stores
 * its key as an offset from its parent's key, so only the root holds an absolute key. put returns
 * a new tree that shares untouched subtrees. withChildren and balance rotate nodes when one side
 * outgrows the other, and withKey rewrites an offset whenever a subtree moves under a different
 * parent.
 */
package app;

final class LongKeyTree<V> {
    /**
     * Shared empty tree; get, put and withKey stop at size 0 before reaching its null children,
     * and put links new leaves to whatever empty tree it was called on.
     */
    static final LongKeyTree<Object> EMPTY = new LongKeyTree<>();
    private final int size;
    /**
     * Offset from the parent's absolute key; for example a root of 10 with a left child storing -4
     * gives that child the absolute key 6, and get(6) reaches it by calling left.get(6 - 10),
     * which is -4.
     */
    private final long key;
    private final V value;
    private final LongKeyTree<V> left;
    private final LongKeyTree<V> right;

    private LongKeyTree() {
        this.size = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    /**
     * size is summed from the children, so both must be non-null trees, possibly the empty one.
     */
    private LongKeyTree(long key, V value, LongKeyTree<V> left, LongKeyTree<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        this.size = 1 + left.size + right.size;
    }

    /**
     * Copies this node with a new parent offset, used when a rotation gives a subtree a different
     * parent; an empty tree has no key and is returned as is.
     */
    private LongKeyTree<V> withKey(long key) {
        if (this.size == 0 || key == this.key) {
            return this;
        }
        return new LongKeyTree<>(key, value, left, right);
    }

    V get(long key) {
        if (this.size == 0) {
            return null;
        }
        if (key < this.key) {
            return left.get(key - this.key);
        } else if (key > this.key) {
            return right.get(key - this.key);
        } else {
            return this.value;
        }
    }

    /**
     * The key passed down is turned into an offset from this node, as in get; a key already
     * present keeps its offset and only its value is replaced.
     */
    LongKeyTree<V> put(long key, V value) {
        if (this.size == 0) {
            return new LongKeyTree<>(key, value, this, this);
        }
        if (key < this.key) {
            return withChildren(left.put(key - this.key, value), right);
        } else if (key > this.key) {
            return withChildren(left, right.put(key - this.key, value));
        } else if (value == this.value) {
            return this;
        } else {
            return new LongKeyTree<>(key, value, left, right);
        }
    }

    /**
     * Reusing this node when neither child changed lets put hand back the original tree all the
     * way up; otherwise the node is rebuilt through balance.
     */
    private LongKeyTree<V> withChildren(LongKeyTree<V> left, LongKeyTree<V> right) {
        if (left == this.left && right == this.right) {
            return this;
        }
        return balance(key, value, left, right);
    }

    private static <V> LongKeyTree<V> balance(long key, V value, LongKeyTree<V> left, LongKeyTree<V> right) {
        int lsize = left.size;
        int rsize = right.size;
        // With one node or none below, no rotation is tried; a rotation here would need
        // grandchildren that are empty trees.
        if (lsize + rsize > 1) {
            // The left side holds at least five times as many nodes as the right; sizes 5 and 1
            // rotate, 4 and 1 do not.
            if (lsize >= 5 * rsize) {
                // left bigger
                LongKeyTree<V> ll = left.left;
                LongKeyTree<V> lr = left.right;
                // A single right rotation is used when the inner grandchild lr is smaller than
                // twice the outer ll; otherwise lr is lifted to the root in a double rotation.
                if (lr.size < 2 * ll.size) {
                    // left becomes the root with offset left.key + key, the old node drops below
                    // it with offset -left.key, and lr, once relative to left, is made relative to
                    // the old node by adding left.key.
                    return new LongKeyTree<>(
                            left.key + key,
                            left.value,
                            ll,
                            new LongKeyTree<>(
                                    -left.key,
                                    value,
                                    lr.withKey(lr.key + left.key),
                                    right));
                } else {
                    LongKeyTree<V> lrl = lr.left;
                    LongKeyTree<V> lrr = lr.right;
                    // lr's new offset is lr.key + left.key + key; each moved subtree gets its
                    // offset rewritten by adding the offsets of the nodes it no longer sits under.
                    return new LongKeyTree<>(
                            lr.key + left.key + key,
                            lr.value,
                            new LongKeyTree<>(
                                    -lr.key,
                                    left.value,
                                    ll,
                                    lrl.withKey(lrl.key + lr.key)),
                            new LongKeyTree<>(
                                    -left.key - lr.key,
                                    value,
                                    lrr.withKey(lrr.key + lr.key + left.key),
                                    right));
                }
            } else if (rsize >= 5 * lsize) {
                // right bigger
                LongKeyTree<V> rl = right.left;
                LongKeyTree<V> rr = right.right;
                // Mirrors the left case: a single left rotation when rl is smaller than twice rr,
                // else a double rotation that lifts rl.
                if (rl.size < 2 * rr.size) {
                    return new LongKeyTree<>(
                            right.key + key,
                            right.value,
                            new LongKeyTree<>(
                                    -right.key,
                                    value,
                                    left,
                                    rl.withKey(rl.key + right.key)),
                            rr);
                } else {
                    LongKeyTree<V> rll = rl.left;
                    LongKeyTree<V> rlr = rl.right;
                    return new LongKeyTree<>(
                            rl.key + right.key + key,
                            rl.value,
                            new LongKeyTree<>(
                                    -right.key - rl.key,
                                    value,
                                    left,
                                    rll.withKey(rll.key + rl.key + right.key)),
                            new LongKeyTree<>(
                                    -rl.key,
                                    right.value,
                                    rlr.withKey(rlr.key + rl.key),
                                    rr));
                }
            }
        }
        // The sizes are within a factor of five, so the node is rebuilt as given.
        return new LongKeyTree<>(key, value, left, right);
    }
}

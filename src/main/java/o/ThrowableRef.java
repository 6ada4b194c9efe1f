/*
 * Weak reference to a Throwable whose equality and hash follow the referent's identity, so it can
 * act as a hash key and be enqueued once the referent is collected.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ThrowableRef extends WeakReference<Throwable> {
    // Identity hash of the referent, kept so the hash stays stable after collection.
    private final int identityHash;

    public ThrowableRef(Throwable ref, ReferenceQueue<Throwable> q) {
        super(ref, q);
        // Captured while the referent is still reachable.
        this.identityHash = System.identityHashCode(ref);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        if (this == o) {
            return true;
        }
        ThrowableRef owner = (ThrowableRef) o;
        // Once both are cleared, get() yields null on each, so they match whenever the stored
        // hashes match.
        return this.identityHash == owner.identityHash && get() == owner.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}

/*
 * Deferred call whose Data() calls one lock method with the stored id and returns null. The
 * two-argument constructor selects GradientDnsDTO; the three-argument one selects CardSelected and
 * ignores its byte array.
 */
package o;

final class LockCallable implements showViewsToSaveImageCard {

    /**
     * Set to 0 or 1 by the constructor used, and read by Data().
     */
    private final int kind;

    private final validateLockOrUnlock lock;
    private final int id;

    LockCallable(validateLockOrUnlock lock, int id) {
        kind = 0;

        this.lock = lock;
        this.id = id;
    }

    LockCallable(final validateLockOrUnlock lock, final int id, final byte[] unused) {
        kind = 1;

        this.lock = lock;
        this.id = id;
    }

    @Override
    public final Object Data() {

        if (kind == 0) {
            this.lock.GradientDnsDTO(this.id);
            return null;
        } else {
            this.lock.CardSelected(this.id);
            return null;
        }
    }
}

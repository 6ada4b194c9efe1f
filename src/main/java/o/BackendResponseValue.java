/*
 * Immutable value holding a BackendResponse status and a wait time in milliseconds, with
 * value-based equality and hashing.
 */
package o;

import com.google.android.datatransport.runtime.backends.BackendResponse;
import java.util.Objects;

final class BackendResponseValue extends BackendResponse {
    private final BackendResponse.Status status;
    private final long nextRequestWaitMillis;

    BackendResponseValue(BackendResponse.Status status, long nextRequestWaitMillis) {
        // A null status fails here with NullPointerException, which lets equals and hashCode use
        // status without null checks.
        this.status = (BackendResponse.Status) Objects.requireNonNull(status, "Null status");
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override // o.BackendResponse
    public BackendResponse.Status getStatus() {
        return this.status;
    }

    @Override // o.BackendResponse
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so any BackendResponse with an equal status and wait time
        // equals this one, whatever its class.
        if (o instanceof BackendResponse) {
            BackendResponse other = (BackendResponse) o;
            return this.status.equals(other.getStatus()) && this.nextRequestWaitMillis == other.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode does;
        // for example 2^32 + 5 folds to 1 ^ 5 = 4.
        return ((this.status.hashCode() ^ 1000003) * 1000003) ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }
}

/*
 * An immutable value holding a resolved socket address plus host and path strings, either of which
 * may be null. Equality and hashing cover all three fields.
 */
package app;

import java.net.InetSocketAddress;
import java.util.Objects;

public final class TargetAddress {
    public final InetSocketAddress address;
    public final String host;
    public final String path;

    public TargetAddress(InetSocketAddress address, String host, String path) {
        Checks.checkNotNull(address);
        boolean resolved = !address.isUnresolved();
        // An unresolved address fails this check before any field is assigned.
        Checks.checkArgument(resolved);
        this.address = address;
        this.host = host;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TargetAddress)) {
            return false;
        }
        TargetAddress attributes = (TargetAddress) o;
        // Objects.equals makes two null hosts or two null paths count as equal.
        if (Objects.equals(this.address, attributes.address) && Objects.equals(this.host, attributes.host) && Objects.equals(this.path, attributes.path)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.address, this.host, this.path);
    }
}

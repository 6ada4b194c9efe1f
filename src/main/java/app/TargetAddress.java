package app;

import java.net.InetSocketAddress;

public final class TargetAddress {
    public final InetSocketAddress address;
    public final String host;
    public final String path;

    /**
     * Rejects a null or unresolved address; host and path are not checked and may be null.
     */
    public TargetAddress(InetSocketAddress address, String host, String path) {
        Checks.checkNotNull(address);
        boolean resolved = !address.isUnresolved();
        Checks.checkArgument(resolved);
        this.address = address;
        this.host = host;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        // Null-tolerant comparison of all three fields, matching hashCode.
        if (!(o instanceof TargetAddress)) {
            return false;
        }
        TargetAddress attributes = (TargetAddress) o;
        if (ObjectUtil.equal(this.address, attributes.address) && ObjectUtil.equal(this.host, attributes.host) && ObjectUtil.equal(this.path, attributes.path)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ObjectUtil.hash(this.address, this.host, this.path);
    }
}

/*
 * Holds one addDateInSeconds source, set by a constructor to a getGdprParameters or an addLong,
 * and returns it from GradientCard0().
 */
package o;

public class SecretIdHolder extends extractNativeVersion {
    private addDateInSeconds source;

    public SecretIdHolder(getGdprParameters parameters) {
        this.source = parameters;
    }

    public SecretIdHolder(addLong value) {
        this.source = value;
    }

    public SecretIdHolder() {
    }

    @Override
    public addDateInSeconds GradientCard0() {
        return this.source;
    }

    public String secretValue() {
        if (this.source instanceof getGdprParameters) {
            return ((getGdprParameters) this.source).GradientDnsDTO();
        }
        // After the no-argument constructor the source is null and fails both checks, so null is
        // returned.
        return this.source instanceof addLong ? ((addLong) this.source).GradientDnsDTO() : null;
    }
}

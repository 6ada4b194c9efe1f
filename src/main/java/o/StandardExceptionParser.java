package o;

public abstract class StandardExceptionParser {
    protected enableAdvertisingIdCollection identifier;
    protected enableAutoActivityTracking firstPart;
    protected enableAutoActivityTracking secondPart;

    public enableAdvertisingIdCollection identifier() {
        return identifier;
    }

    public boolean isEqualTo(StandardExceptionParser product) {
        return this == product || (
                product != null && identifier().equals(product.identifier())
                        && firstPart().CardSelected().equals(product.firstPart().CardSelected())
                        && secondPart().CardSelected().equals(product.secondPart().CardSelected())
        );
    }

    public enableAutoActivityTracking firstPart() {
        return firstPart;
    }

    public enableAutoActivityTracking secondPart() {
        return secondPart;
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof StandardExceptionParser && isEqualTo((StandardExceptionParser) object));
    }

    @Override
    public int hashCode() {
        int h = 0;
        h ^= identifier().hashCode();
        h ^= shouldShowAddAccountButton.GradientDnsDTO(firstPart().CardSelected().hashCode(), 8);
        h ^= shouldShowAddAccountButton.GradientDnsDTO(secondPart().CardSelected().hashCode(), 16);
        return h;
    }
}

package o;

public final class ConstantNode extends Node implements ValueSupplier {
    private final Object value;

    public ConstantNode(NodeScope scope, Object value) {
        super(scope, null);
        Checks.notNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}

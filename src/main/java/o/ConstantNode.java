/*
 * A Node holding a fixed value that getValue returns unchanged; the value is checked with
 * Checks.notNullParameter and Node gets a null second argument.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class ConstantNode extends Node implements Function0 {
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

/*
 * Base for continuation objects that report a fixed arity, declared through BluetoothCollector.
 * The arity is set once at construction and returned by getArity. toString depends on whether a
 * completion is attached: without one, the object is rendered through Reflection as a lambda; with
 * one, the superclass text is used.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public abstract class traverse extends RestrictedContinuationBase implements BluetoothCollector<Object> {
    private final int arity;

    @Override
    public int getArity() {
        return arity;
    }

    /**
     * queue is passed to the superclass as the completion, and toString checks it through
     * getCompletion.
     */
    public traverse(int arity, Continuation<Object> queue) {
        super(queue);
        this.arity = arity;
    }

    /**
     * Passes a null completion, so toString renders this object through Reflection.
     */
    public traverse(int arity) {
        this(arity, null);
    }

    @Override
    public String toString() {
        String s;
        if (getCompletion() == null) {
            s = Reflection.GradientCard1((BluetoothCollector) this);
            Intrinsics.checkNotNullExpressionValue(s, "Reflection.renderLambdaToString(this)");
        } else {
            s = super.toString();
        }
        return s;
    }
}

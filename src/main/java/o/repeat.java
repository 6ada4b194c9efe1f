/*
 * Singleton holding three values created once at class load from setTarget.Data factories. Only
 * the first is exposed through a getter.
 */
package o;

public final class repeat {

    public static final repeat INSTANCE = new repeat();

    private static final setTarget.GradientDnsDTO primaryTarget = setTarget.Data.Data();

    private static final setTarget.GradientDnsDTO secondaryTarget = setTarget.Data.Data();
    /**
     * This depends on secondaryTarget already being set, which holds because static fields
     * initialize in textual order.
     */
    private static final setTarget.GradientDnsDTO derivedTarget =
            setTarget.Data.GradientDnsDTO((setTarget.Data) repeat.secondaryTarget);

    private repeat() {
    }

    public final setTarget.GradientDnsDTO getPrimaryTarget() {
        return primaryTarget;
    }
}

/*
 * Singleton setColorDisabled whose two methods do nothing; the private constructor leaves INSTANCE
 * as the only instance.
 */
package o;

public final class DefaultScrollHandle implements setColorDisabled {
    public static final DefaultScrollHandle INSTANCE = new DefaultScrollHandle();

    @Override // o.setColorDisabled
    public void CardSelected() {
    }

    @Override // o.setColorDisabled
    public void GradientDnsDTO() {
    }

    private DefaultScrollHandle() {
    }
}

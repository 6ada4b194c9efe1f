/*
 * Holds a fixed millisecond value as an instant. The no-argument constructor captures
 * TimeSource.currentTimeMillis() once; the other constructor takes any long. Every instance
 * reports the same chronology, SignInRegistry.getInstance().
 */
package o;

import java.io.Serializable;

public final class DefaultDuration extends InstantBase implements Serializable {
    private static final long serialVersionUID = 3299096530934209741L;
    private final long millis;

    @Override
    public GoogleSignIn getChronology() {
        return SignInRegistry.getInstance();
    }

    @Override
    public long getMillis() {
        return this.millis;
    }

    public DefaultDuration() {
        this.millis = TimeSource.currentTimeMillis();
    }

    public DefaultDuration(long millis) {
        this.millis = millis;
    }
}

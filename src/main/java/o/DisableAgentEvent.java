/*
 * Event carrying a single long value, until; the no-argument constructor sets it to 0, and
 * toString prints it in a JSON-like form.
 */
package o;

public class DisableAgentEvent {
    public final long until;

    public DisableAgentEvent() {
        this(0L);
    }

    public DisableAgentEvent(long until) {
        this.until = until;
    }

    @Override
    public String toString() {
        return "DisableAgentEvent{\"until\":" + this.until + '}';
    }
}

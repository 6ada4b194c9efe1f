/*
 * Wraps one ContentState, created in the constructor, and returns it as the ContentSource.
 * Equality and hashing delegate to that state.
 */
package o;

public class SessionParameters implements ContentSourceHolder {
    private final ContentState state;

    public SessionParameters() {
        state = new ContentState();
    }

    @Override
    public ContentSource getSource() {
        return getState();
    }

    public ContentState getState() {
        return state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof, so a subclass instance with an equal state compares equal.
        if (!(other instanceof SessionParameters)) {
            return false;
        }
        SessionParameters sessionParameters = (SessionParameters) other;
        return state.equals(sessionParameters.state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}

package o;

/**
 * Gives access to a session holder typed by T.
 */
public interface ClientSessionState<T> {

	SessionHolder<T> getSession();
}

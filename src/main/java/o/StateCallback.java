/*
 * Listener with one method, called with each new state value of type StateT.
 */
package o;

public interface StateCallback<StateT> {
	void onStateChanged(StateT state);
}

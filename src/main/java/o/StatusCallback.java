/*
 * Callback with one method, onStatus, that takes and returns nothing.
 */
package o;

public interface StatusCallback {

	public void onStatus();

}

/*
 * Callback with no arguments and no result, invoked through execute.
 */
package support;

public interface ExecuteListener {
	void execute();
}

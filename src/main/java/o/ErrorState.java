/*
 * Contract for objects that report, through hasError, whether an error exists.
 */
package o;

public interface ErrorState
{
	public abstract boolean hasError();
}

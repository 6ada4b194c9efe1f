/*
 * Declares a single no-argument Data callback that returns nothing.
 */
package o

public interface drawForm {
	public fun Data()
}

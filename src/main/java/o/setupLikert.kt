/*
 * Declares a single suspending operation that takes one string.
 */
package o

public interface setupLikert {

	public suspend fun GradientCard0(text: String)
}

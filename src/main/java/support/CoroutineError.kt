/*
 * An Error subclass that carries a message and the underlying cause.
 */
package support

public class CoroutineError(message: String, cause: Throwable) : Error(message, cause)

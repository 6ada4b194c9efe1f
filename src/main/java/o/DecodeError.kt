/*
 * Declares a message-only throwable extending Error, so catching Exception won't catch it.
 */
package o

class DecodeError(message: String) : Error(message)

package o

/**
 * Thrown when the host of a screen (its activity or parent fragment) doesn't implement the
 * listener interface that the screen needs; the message names the interface.
 */
class InterfaceNotImplementedException(message: String) : RuntimeException(message)

/*
 * Throwable subclass whose only added data is the required message.
 */
package support

class MessageError(message: String) : Throwable(message) {
}

/*
 * Sealed hierarchy of messages; DisplayErrorMessage carries error text and defines equality by
 * that text alone.
 */
package o

sealed class MessageBase {
    /**
     * With no argument, the message defaults to an empty string.
     */
    class DisplayErrorMessage(val message: String = "") : MessageBase() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DisplayErrorMessage) return false

            return message == other.message
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "DisplayErrorMessage(message=$message)"
        }
    }
}

/*
 * An unchecked exception with a fixed message. Any two instances compare equal, and all share the
 * class's hash code.
 */
package br.com.daldadex.vision.exceptions

class InvalidFrameException : RuntimeException("Can't get message as its has missing frames") {
    override fun equals(other: Any?): Boolean {
        return if (other is InvalidFrameException) {
            other.message == "Can't get message as its has missing frames"
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return this.javaClass.hashCode()
    }
}

/*
 * An unchecked exception with a fixed message, where all instances are equal and share one hash
 * code.
 */
package br.com.daldadex.vision.exceptions

class OverloadFramesException : RuntimeException("Overload frames") {
    override fun equals(other: Any?): Boolean {
        return if (other is OverloadFramesException) {
            other.message == "Overload frames"
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return this.javaClass.hashCode()
    }
}

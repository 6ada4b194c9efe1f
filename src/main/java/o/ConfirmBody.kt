/*
 * Holds two lists of PaintValues with value semantics: instances are equal when both lists are
 * equal element by element in order.
 */
package o

class ConfirmBody(val firstItems: List<PaintValues>, val secondItems: List<PaintValues>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfirmBody) {
            return false
        }
        if (firstItems != other.firstItems) {
            return false
        }
        if (secondItems != other.secondItems) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 keeps the hash consistent with equals and usually changes it when the
        // two lists are swapped.
        return firstItems.hashCode() * 31 + secondItems.hashCode()
    }

    override fun toString(): String {
        return "ConfirmBody(firstItems=" + this.firstItems + ", secondItems=" + this.secondItems + ')'
    }
}

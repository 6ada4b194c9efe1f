/*
 * Checks that a label has at least one character, returning the result tagged
 * ValidationType.EMPTY.
 */
package o

import support.ValidationType

class NotEmptyValidator : LiveEvent<ValidationType> {
    override fun liveFlag(label: String): Pair<Boolean, ValidationType> {
        val isFilled = label.length > 0
        return Pair(isFilled, ValidationType.EMPTY)
    }
}

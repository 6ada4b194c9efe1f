/*
 * Validates email addresses and phone numbers for a screen and publishes each outcome as a
 * PrefUtils state through LiveData. Each validate call asks ContactValidator for an error and
 * returns true exactly when it gets null. The call then posts a valid state, or an invalid state
 * wrapping the error when the error has the matching type. Phone numbers are first reformatted by
 * IphoneLoginDataResponse. The companion's decrypt restores text two characters at a time using
 * CharGrid lookups into keyChars under keyChar.
 */
package app

import androidx.lifecycle.LiveData
import o.CharGrid
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class ValidationViewModel(private val repository: ContactValidator) : ViewModel() {
    /**
     * Kept private and mutable so that only the validate methods post states; observers see it
     * through the read-only result.
     */
    private val mutableResult = MutableLiveData<PrefUtils>()

    val result: LiveData<PrefUtils>
        get() {
            val first = stepA + 15
            stepB = first % 128
            val data: LiveData<PrefUtils> = mutableResult
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val second = stepA + 61
            stepB = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

    /**
     * A null error posts EmailValid and returns true. An EmailError posts EmailInvalid, while an
     * error of any other type returns false without posting anything, so observers keep the
     * previous state. setValue needs the main thread.
     */
    fun validateEmail(email: String): Boolean {
        val error = repository.validate(email, ContactType.EMAIL)
        if (error == null) {
            val first = stepA + 37
            stepB = first % 128
            val second = stepB + 13
            stepA = second % 128
            mutableResult.setValue(PrefUtils.EmailValid)
            return true
        }
        if (error !is EmailError) {
            val first = stepB + 87
            stepA = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            mutableResult.setValue(PrefUtils.EmailInvalid(error))
        }
        return false
    }

    fun validatePhone(phone: String): Boolean {
        val first = stepA + 73
        stepB = first % 128
        // The raw input is reformatted before validation, so the validator and any PhoneError
        // reflect the formatted number, not what the user typed.
        val percentCountryCode = IphoneLoginDataResponse.Companion.formatPhone(phone)
        val error = repository.validate(percentCountryCode, ContactType.CELLPHONE)
        if (error == null) {
            val second = stepB + 117
            stepA = second % 128
            mutableResult.setValue(PrefUtils.PhoneValid)
            return true
        }
        // A non-null error that is not a PhoneError still returns false but leaves the published
        // state unchanged.
        if (error is PhoneError) {
            mutableResult.setValue(PrefUtils.PhoneInvalid(error))
        }
        val second = stepB + 71
        stepA = second % 128
        return false
    }

    private companion object {
        private var stepA: Int = 1
        private var stepB: Int = 0
        private var keyChars: CharArray = charArrayOf()
        private var keyChar: Char = '\u0005'

        // Restores the characters two at a time through the substitution grid.
        private fun decrypt(length: Int, offset: Byte, source: CharArray): String {
            val first = stepA + 3
            stepB = first % 128
            val alphabet = keyChars
            val key = keyChar
            val out = CharArray(length)
            // count tracks how many leading chars the pair loop handles. For an odd length the
            // final char is treated alone, so the loop always walks an even span.
            var count = length
            if (count % 2 != 0) {
                val second = stepA + 71
                stepB = second % 128
                if (second % 2 != 0) {
                    count += 31
                    out[count] = (source[count].code - offset).toChar()
                } else {
                    // The last char is only shifted back by offset, and dropping count excludes it
                    // from the pairs. A length of 1 leaves count 0 and skips the loop, and a
                    // length of 0 returns an empty string.
                    count--
                    out[count] = (source[count].code - offset).toChar()
                }
            }
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val left = source[index]
                    val right = source[index + 1]
                    // Identical neighbours skip the grid, and each is simply reduced by offset.
                    if (left == right) {
                        val third = stepA + 93
                        stepB = third % 128
                        out[index] = (left.code - offset).toChar()
                        out[index + 1] = (right.code - offset).toChar()
                    } else {
                        val leftRow = CharGrid.rowOf(left, key)
                        val leftColumn = CharGrid.columnOf(left, key)
                        val rightRow = CharGrid.rowOf(right, key)
                        val rightColumn = CharGrid.columnOf(right, key)
                        // With equal columnOf values, each char keeps its column and takes the row
                        // that CharGrid.shift gives. The equal-rowOf branch below mirrors this by
                        // shifting columns instead.
                        if (leftColumn == rightColumn) {
                            val leftShifted = CharGrid.shift(leftRow, key)
                            val rightShifted = CharGrid.shift(rightRow, key)
                            out[index] = alphabet[CharGrid.cellIndex(leftShifted, leftColumn, key)]
                            out[index + 1] = alphabet[CharGrid.cellIndex(rightShifted, rightColumn, key)]
                        } else if (leftRow == rightRow) {
                            val leftShifted = CharGrid.shift(leftColumn, key)
                            val rightShifted = CharGrid.shift(rightColumn, key)
                            out[index] = alphabet[CharGrid.cellIndex(leftRow, leftShifted, key)]
                            out[index + 1] = alphabet[CharGrid.cellIndex(rightRow, rightShifted, key)]
                        } else {
                            // Otherwise the pair swaps columns. The left output keeps the left row
                            // with the right column, and the right output keeps the right row with
                            // the left column.
                            out[index] = alphabet[CharGrid.cellIndex(leftRow, rightColumn, key)]
                            out[index + 1] = alphabet[CharGrid.cellIndex(rightRow, leftColumn, key)]
                            val fourth = stepB + 93
                            stepA = fourth % 128
                        }
                    }
                    index += 2
                }
            }
            return String(out)
        }
    }
}

/*
 * Checks a six-digit password and its confirmation, and returns an error message resource together
 * with a numeric code. validate runs its checks in order and returns the first one that fails: the
 * first six characters found inside a counting sequence, then a repeated-digit run, then a
 * mismatch between the two values. A null message with code 0 means every check passed.
 * isSixDigits and isAtLeastSix are separate length checks that validate does not call.
 */
package support

import br.com.daldadex.pf.R as FormItemR

class PasswordValidator() {
    fun isSixDigits(
            value1: String,
            value2: String) =
            value1.length == 6 && value2.length == 6
    fun isAtLeastSix(value1: String) = value1.length.let { if (it > 0) it >= 6 else false }
    fun validate(value1: String, value2: String): Pair<Int?, Int> {
        return when {
            // Example: for "345678" the first six characters are "345678", which occurs inside
            // "123456789", so this branch returns code 1.
            containsFirstSix(value2, "123456789") -> {
                Pair(
                        FormItemR.string.mjpf_formitemitau_error_invalid_password_sequence,
                        1
                )
            }
            containsFirstSix(value2, "") -> {
                Pair(
                        FormItemR.string.mjpf_formitemitau_error_invalid_password_sequence,
                        1
                )
            }
            hasRepeatedRun(value2) -> {
                Pair(
                        FormItemR.string.mjpf_formitemitau_error_invalid_password_equals,
                        2
                )
            }
            notSame(value1, value2) -> {
                Pair(
                        FormItemR.string.mjpf_formitemitau_error_invalid_password_not_same,
                        0
                )
            }
            else -> {
                Pair(null, 0)
            }
        }
    }

    // True when the first six characters of the password occur in the given sequence.
    private fun containsFirstSix(
            password: String,
            sequence: String
    ): Boolean {
        // This test is the same as requiring a length of at least 6, so a shorter password is
        // never reported as a sequence.
        if (password.length - 6 + 1 > 0) {
            val firstSix = password.substring(0, 6)
            return sequence.contains(firstSix)
        }
        return false
    }

    // True when any of the four three-character runs starting at indices 0..3 repeats a single digit.
    private fun hasRepeatedRun(
            value: String) =
            Regex("^([0-9])\\1*$")
                    .let { x ->
                        (0 until 4).any { y ->
                            val z = value.substring(y, y + 3)
                            // The windows starting at 0 through 3 cover indices 0 to 5, so the
                            // value needs at least six characters; "121112" matches at the window
                            // "111" that starts at index 2.
                            x.matches(z)
                        }
                    }

    private fun notSame(
            value: String,
            password: String) =
            value != password
}

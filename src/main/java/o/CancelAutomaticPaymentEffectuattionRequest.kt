/*
 * Holds two string checks: one on the lengths of a pair, one on whether two strings are equal.
 */
package o

class CancelAutomaticPaymentEffectuattionRequest {

    fun isValidPair(first: String, second: String): Boolean {
        val valid = if (first.length == 4) second.length == 7 else false
        return valid
    }

    fun cancelAutomatic(first: String, second: String): Boolean {
        val result = java.lang.Boolean.valueOf(first == second)
        return result
    }
}

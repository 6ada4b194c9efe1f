/*
 * Holds a screen name and four key/value string pairs (page name, click counter, click button,
 * login state) fixed at construction. Every getter except screenName, plus equals and hashCode,
 * first advances two counters shared by all instances through the companion object and throws on
 * certain parities. Results therefore depend on calls made earlier by any instance. equals and
 * hashCode use the same nine fields, and toString lists them and appends the companion decoder's
 * output.
 */
package o

import android.view.ViewConfiguration

class AnalyticsModel(
    screenName: String,
    keyPageName: String,
    valuePageName: String,
    keyCounterClickButton: String,
    valueCounterClickButton: String,
    keyClickButton: String,
    valueClickButton: String,
    keyLoginState: String,
    valueLoginState: String
) {
    /**
     * These are private copies of the constructor arguments. equals, hashCode and toString read
     * them directly, so the getters' checks don't run there.
     */
    private val screenNameValue: String = screenName
    private val keyPageNameValue: String = keyPageName
    private val valuePageNameValue: String = valuePageName
    private val keyCounterClickButtonValue: String = keyCounterClickButton
    private val valueCounterClickButtonValue: String = valueCounterClickButton
    private val keyClickButtonValue: String = keyClickButton
    private val valueClickButtonValue: String = valueClickButton
    private val keyLoginStateValue: String = keyLoginState
    private val valueLoginStateValue: String = valueLoginState

    val screenName: String
        get() {
            // Both writes start from the same getDnsInfo, so only getDnsInfo + 69 (mod 128)
            // remains. This getter never throws; with getDnsInfo 1 the counter ends at 70.
            val next = getDnsInfo + 81
            identifyPLatformIdentifier = next % 128
            val value = screenNameValue
            val after = getDnsInfo + 69
            identifyPLatformIdentifier = after % 128
            return value
        }
    val keyPageName: String
        get() {
            val next = identifyPLatformIdentifier + 83
            getDnsInfo = next % 128
            val value = keyPageNameValue
            // next has the same parity as next % 128, since 128 is even. With
            // identifyPLatformIdentifier 0, next is 83, which is odd, so the value is returned.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
    val valuePageName: String
        get() {
            val next = getDnsInfo + 123
            identifyPLatformIdentifier = next % 128
            val value = valuePageNameValue
            // This throws when getDnsInfo is even. From 1, next is 124 and
            // identifyPLatformIdentifier ends at 118.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val after = getDnsInfo + 117
            identifyPLatformIdentifier = after % 128
            return value
        }
    val keyCounterClickButton: String
        get() {
            val next = getDnsInfo + 47
            identifyPLatformIdentifier = next % 128
            val value = keyCounterClickButtonValue
            val after = identifyPLatformIdentifier + 39
            getDnsInfo = after % 128
            // identifyPLatformIdentifier was just set to getDnsInfo + 47, so after has the same
            // parity as getDnsInfo and this throws when getDnsInfo is even. From 1, after is 87
            // and getDnsInfo becomes 87.
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }
    val valueCounterClickButton: String
        get() {
            val next = getDnsInfo + 57
            identifyPLatformIdentifier = next % 128
            val value = valueCounterClickButtonValue
            // next is odd exactly when getDnsInfo is even.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    val keyClickButton: String
        get() {
            val next = identifyPLatformIdentifier + 109
            getDnsInfo = next % 128
            val value = keyClickButtonValue
            // This throws when identifyPLatformIdentifier is odd, and valueClickButton and
            // keyLoginState follow the same rule.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
    val valueClickButton: String
        get() {
            val next = identifyPLatformIdentifier + 121
            getDnsInfo = next % 128
            val value = valueClickButtonValue
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
    val keyLoginState: String
        get() {
            val next = identifyPLatformIdentifier + 89
            getDnsInfo = next % 128
            val value = keyLoginStateValue
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }
    val valueLoginState: String
        get() {
            val next = getDnsInfo + 65
            identifyPLatformIdentifier = next % 128
            val value = valueLoginStateValue
            val after = getDnsInfo + 29
            identifyPLatformIdentifier = after % 128
            // after depends only on getDnsInfo, so this throws when getDnsInfo is even. From 1,
            // after is 30.
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val next = getDnsInfo + 41
        identifyPLatformIdentifier = next % 128
        // This can throw before the type check, even when other is null. Comparing an instance
        // with itself returns before any counter change.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (other !is AnalyticsModel) {
            return false
        }
        // Strings are compared by content in constructor order, and the first mismatch falls
        // through to false.
        if (screenNameValue == other.screenNameValue) {
            val after = identifyPLatformIdentifier + 95
            getDnsInfo = after % 128
            if (keyPageNameValue == other.keyPageNameValue
                && valuePageNameValue == other.valuePageNameValue
                && keyCounterClickButtonValue == other.keyCounterClickButtonValue
                && valueCounterClickButtonValue == other.valueCounterClickButtonValue
                && keyClickButtonValue == other.keyClickButtonValue
                && valueClickButtonValue == other.valueClickButtonValue
                && keyLoginStateValue == other.keyLoginStateValue
                && valueLoginStateValue == other.valueLoginStateValue
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val first = identifyPLatformIdentifier + 23
        getDnsInfo = first % 128
        val screenNameHash = screenNameValue.hashCode()
        // Passing this check means identifyPLatformIdentifier started even. It stays even after
        // adding 23 and then 89, so fourth is odd and the later check cannot throw. From 0: first
        // 23, second 112, fourth 229.
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = getDnsInfo + 89
        identifyPLatformIdentifier = second % 128
        val keyPageNameHash = keyPageNameValue.hashCode()
        val valuePageNameHash = valuePageNameValue.hashCode()
        val keyCounterClickButtonHash = keyCounterClickButtonValue.hashCode()
        val third = identifyPLatformIdentifier + 97
        getDnsInfo = third % 128
        val valueCounterClickButtonHash = valueCounterClickButtonValue.hashCode()
        val keyClickButtonHash = keyClickButtonValue.hashCode()
        val fourth = identifyPLatformIdentifier + 117
        getDnsInfo = fourth % 128
        val valueClickButtonHash = valueClickButtonValue.hashCode()
        if (fourth % 2 == 0) {
            throw NullPointerException()
        }
        val keyLoginStateHash = keyLoginStateValue.hashCode()
        val valueLoginStateHash = valueLoginStateValue.hashCode()
        // Folds the nine hashes in constructor order with multiplier 31, and Int overflow wraps.
        // Because these are the fields equals compares, equal models hash alike.
        return ((((((((screenNameHash * 31 + keyPageNameHash) * 31 + valuePageNameHash) * 31
                + keyCounterClickButtonHash) * 31 + valueCounterClickButtonHash) * 31 + keyClickButtonHash) * 31
                + valueClickButtonHash) * 31 + keyLoginStateHash) * 31 + valueLoginStateHash)
    }

    override fun toString(): String {
        // The final append interns the decoder's result for the char array, seeded with 21317
        // minus getPressedStateDuration() shifted right by 16 bits.
        val text = StringBuilder()
            .append("AnalyticsModel(screenName=")
            .append(screenNameValue)
            .append(", keyPageName=")
            .append(keyPageNameValue)
            .append(", valuePageName=")
            .append(valuePageNameValue)
            .append(", keyCounterClickButton=")
            .append(keyCounterClickButtonValue)
            .append(", valueCounterClickButton=")
            .append(valueCounterClickButtonValue)
            .append(", keyClickButton=")
            .append(keyClickButtonValue)
            .append(", valueClickButton=")
            .append(valueClickButtonValue)
            .append(", keyLoginState=")
            .append(keyLoginStateValue)
            .append(", valueLoginState=")
            .append(valueLoginStateValue)
            .append(
                Companion.toString(
                    charArrayOf(),
                    21317 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ).intern()
            )
            .toString()
        val next = identifyPLatformIdentifier + 27
        getDnsInfo = next % 128
        return text
    }

    companion object {
        // Key used to decode encoded character arrays.
        private var activityCrnCode: Long = -2175745615623967543L

        // Shared counters that select the guarded branches.
        private var getDnsInfo: Int = 1
        private var identifyPLatformIdentifier: Int = 0

        // Decodes an encoded character array with the given seed.
        private fun toString(cs: CharArray, i: Int): String {
            // The output keeps the input length, and positions the loop skips stay as the zero
            // char.
            val start = getDnsInfo + 27
            identifyPLatformIdentifier = start % 128
            val decoded = CharArray(cs.size)
            var index = 0
            while (index < cs.size) {
                val step = getDnsInfo + 111
                identifyPLatformIdentifier = step % 128
                // getDnsInfo doesn't change in the loop, so every pass takes the same branch. An
                // odd getDnsInfo XORs each char with index * i and the key and advances by 1. An
                // even one ANDs with index * i, XORs the key and advances by 24. For index 2 and
                // seed 3, the mixed-in value is 6.
                if (step % 2 == 0) {
                    // toInt().toChar() keeps only the low 16 bits.
                    decoded[index] =
                        (cs[index].code.toLong() xor (index * i).toLong() xor activityCrnCode).toInt().toChar()
                    index++
                } else {
                    decoded[index] =
                        ((cs[index].code and index * i).toLong() xor activityCrnCode).toInt().toChar()
                    index += 24
                }
            }
            return String(decoded)
        }
    }
}

/*
 * Evaluates an InvoiceItemModel against fixed keys. Each check compares the item's statusText, and
 * some also its selectedCard or the sign of its amount, with strings built by decode from
 * charTable, and returns a non-null Boolean. Every check reads and rewrites the shared counters
 * flowCounter and flowState, each step setting one from the other modulo 128, so a call's result
 * or exception can depend on the calls made before it. initCharTable must run, through init,
 * before any decode call reads charTable.
 */
package o

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel

object InvoiceItemChecker {
    // Counters that drive the opaque branches; some parities throw on purpose.
    private var flowCounter: Int = 0
    /**
     * Source characters for decode; it is lateinit, so it is filled in init before any check can
     * run.
     */
    private lateinit var charTable: CharArray
    /**
     * Starts at 1 but is set to 53 during init before any check reads it.
     */
    private var flowState: Int = 1

    init {
        initCharTable()
        // With flowCounter at 0, i is 53, so flowState becomes 53 and the odd parity lets
        // initialisation finish.
        val i = flowCounter + 53
        flowState = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * True only when the status equals its key and the selected card does not equal its key; a
     * null item gives false.
     */
    fun checkCardSelected(it: InvoiceItemModel?): Boolean? {
        flowState = (flowCounter + 55) % 128
        var statusMatches = false
        if (it != null) {
            val itemStatusText = it.statusText()
            if (itemStatusText != null) {
                val i = flowCounter + 61
                flowState = i % 128
                // The last argument follows the parity of i, so it alternates with the counter
                // state.
                statusMatches = TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), true, intArrayOf()).intern(), i % 2 != 0)
            }
        }
        val selectedCard = it?.selectedCard()
        val cardMatches: Boolean
        if (it != null && selectedCard != null) {
            cardMatches = TextCompare.areEqual(selectedCard, decode(byteArrayOf(), true, intArrayOf()).intern(), true)
        } else {
            flowCounter = (flowState + 103) % 128
            cardMatches = false
        }
        var result = false
        // A missing card counts as not matching, so a matching status with no card also gives
        // true.
        if (statusMatches && !cardMatches) {
            flowState = (flowCounter + 63) % 128
            result = true
        } else {
            flowCounter = (flowState + 75) % 128
        }
        return result
    }

    /**
     * True only when both the status and the selected card equal their keys.
     */
    fun checkDns(it: InvoiceItemModel?): Boolean? {
        flowState = (flowCounter + 107) % 128
        val itemStatusText = it?.statusText()
        val statusMatches: Boolean
        if (itemStatusText != null) {
            statusMatches = TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), true, intArrayOf()).intern(), true)
        } else {
            flowCounter = (flowState + 61) % 128
            statusMatches = false
        }
        val selectedCard = it?.selectedCard()
        val cardMatches = selectedCard != null && TextCompare.areEqual(selectedCard, decode(byteArrayOf(), true, intArrayOf()).intern(), true)
        var result = false
        if (statusMatches) {
            val i = flowCounter + 89
            flowState = i % 128
            // Reached only when the status matches, so a non-matching item never takes this
            // exception path.
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (cardMatches) {
                result = true
            } else {
                flowState = (flowCounter + 39) % 128
            }
        } else {
            flowState = (flowCounter + 39) % 128
        }
        return result
    }

    /**
     * Like checkDns, true needs both the status and the card to match; the card key is built with
     * the reversal flag off.
     */
    fun checkData(it: InvoiceItemModel?): Boolean? {
        val itemStatusText = it?.statusText()
        val statusMatches = itemStatusText != null && TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), true, intArrayOf()).intern(), true)
        val selectedCard = it?.selectedCard()
        val cardMatches: Boolean
        if (selectedCard != null) {
            cardMatches = TextCompare.areEqual(selectedCard, decode(byteArrayOf(), false, intArrayOf()).intern(), true)
            // The counter changes only when a card is present, so later parities differ with and
            // without a card.
            flowCounter = (flowState + 9) % 128
        } else {
            cardMatches = false
        }
        var result = false
        if (statusMatches) {
            val i = flowCounter + 105
            flowState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            if (cardMatches) {
                result = true
            } else {
                flowCounter = (flowState + 115) % 128
            }
        } else {
            flowCounter = (flowState + 115) % 128
        }
        return result
    }

    /**
     * Even when both fields match, the result is the parity taken on entry: odd i gives true and
     * even gives false; for example, flowCounter 0 makes i 27, which is odd.
     */
    fun checkCard1(it: InvoiceItemModel?): Boolean? {
        val i = flowCounter + 27
        flowState = i % 128
        val oddRound = i % 2 != 0
        val itemStatusText = it?.statusText()
        val statusMatches = itemStatusText != null && TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), true, intArrayOf()).intern(), true)
        var cardMatches = false
        if (it != null) {
            val selectedCard = it.selectedCard()
            if (selectedCard != null) {
                val j = flowCounter + 43
                flowState = j % 128
                // The parity of j picks both the reversal flag and the final compare argument.
                cardMatches = if (j % 2 == 0) {
                    TextCompare.areEqual(selectedCard, decode(byteArrayOf(), false, intArrayOf()).intern(), false)
                } else {
                    TextCompare.areEqual(selectedCard, decode(byteArrayOf(), true, intArrayOf()).intern(), true)
                }
            }
        }
        var result = false
        if (statusMatches) {
            flowCounter = (flowState + 51) % 128
            if (cardMatches) {
                flowCounter = (flowState + 103) % 128
                result = oddRound
            }
        }
        // This parity test runs on every call, matched or not, after the result is already fixed.
        val k = flowCounter + 15
        flowState = k % 128
        if (k % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Mirrors checkCard1 with the opposite parity and flowState as input: flowState 53 gives i
     * 144, which is even, so a double match returns true.
     */
    fun checkCard0(it: InvoiceItemModel?): Boolean? {
        val i = flowState + 91
        flowCounter = i % 128
        val evenRound = i % 2 == 0
        val itemStatusText = it?.statusText()
        val statusMatches = itemStatusText != null && TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), true, intArrayOf()).intern(), true)
        var cardMatches = false
        if (it != null) {
            val selectedCard = it.selectedCard()
            if (selectedCard != null) {
                cardMatches = TextCompare.areEqual(selectedCard, decode(byteArrayOf(), true, intArrayOf()).intern(), true)
                flowCounter = (flowState + 47) % 128
            }
        }
        var result = false
        if (statusMatches && cardMatches) {
            flowState = (flowCounter + 77) % 128
            result = evenRound
        }
        return result
    }

    /**
     * Only the status text is checked; the parity of i selects both the key's reversal flag and
     * the compare argument.
     */
    fun checkPasswordRecovery(it: InvoiceItemModel?): Boolean? {
        flowState = (flowCounter + 101) % 128
        var result = false
        if (it != null) {
            val itemStatusText = it.statusText()
            if (itemStatusText != null) {
                val i = flowCounter + 69
                flowState = i % 128
                result = if (i % 2 == 0) {
                    TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), true, intArrayOf()).intern(), false)
                } else {
                    TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), false, intArrayOf()).intern(), true)
                }
            }
        }
        // Runs even for a null item, so any call can end in an exception, depending on
        // flowCounter.
        val j = flowCounter + 41
        flowState = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * True when the item's status equals the key; a null item or a null status yields false.
     */
    fun checkCardList(it: InvoiceItemModel?): Boolean? {
        var result = false
        if (it != null) {
            val i = flowCounter + 99
            flowState = i % 128
            val itemStatusText = it.statusText()
            // statusText is read before the parity test, and the test comes before the null check,
            // so a null status can still throw.
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            if (itemStatusText != null) {
                result = TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), false, intArrayOf()).intern(), true)
                flowState = (flowCounter + 85) % 128
            }
        }
        flowCounter = (flowState + 107) % 128
        return result
    }

    /**
     * True when the status equals its key; this parity test throws on odd values rather than even
     * ones.
     */
    fun checkPhones(it: InvoiceItemModel?): Boolean? {
        flowCounter = (flowState + 1) % 128
        var result = false
        if (it != null) {
            val i = flowState + 41
            flowCounter = i % 128
            val itemStatusText = it.statusText()
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // The early exit keeps result false and skips the final flowState update.
            if (itemStatusText == null) {
                return result
            }
            result = TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), false, intArrayOf()).intern(), true)
            flowState = (flowCounter + 77) % 128
        }
        return result
    }

    /**
     * Returns the entry parity (true when i is odd) if the status matches and the amount is zero
     * or positive.
     */
    fun checkBase(it: InvoiceItemModel?): Boolean? {
        val i = flowCounter + 41
        flowState = i % 128
        val oddRound = i % 2 != 0
        var statusMatches = false
        if (it != null) {
            val j = flowState + 1
            flowCounter = j % 128
            val itemStatusText = it.statusText()
            if (j % 2 != 0) {
                throw NullPointerException()
            }
            if (itemStatusText != null) {
                statusMatches = TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), true, intArrayOf()).intern(), true)
            }
        }
        val amount = it?.amount()
        val sign: Int
        if (amount != null) {
            flowCounter = (flowState + 13) % 128
            // compareTo gives a negative, zero or positive sign; for example, -12.5 gives a
            // negative value and 0.0 gives 0.
            sign = amount.compareTo(0.0)
        } else {
            // A missing amount is treated as zero, so it passes the sign >= 0 test below.
            sign = 0
        }
        var result = false
        if (statusMatches) {
            val k = flowState + 31
            flowCounter = k % 128
            if (k % 2 != 0) {
                throw NullPointerException()
            }
            if (sign >= 0) {
                result = oddRound
            }
        }
        return result
    }

    /**
     * True when the status matches and the amount is strictly below zero; unlike checkBase, the
     * result does not depend on a parity.
     */
    fun checkTextIcon(it: InvoiceItemModel?): Boolean? {
        var statusMatches = false
        if (it != null) {
            flowState = (flowCounter + 75) % 128
            val itemStatusText = it.statusText()
            if (itemStatusText != null) {
                val i = flowCounter + 91
                flowState = i % 128
                statusMatches = TextCompare.areEqual(itemStatusText, decode(byteArrayOf(), true, intArrayOf()).intern(), i % 2 != 0)
            }
        }
        val amount: Double?
        if (it != null) {
            val i = flowState + 5
            flowCounter = i % 128
            amount = it.amount()
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            amount = null
        }
        val sign: Int
        if (amount != null) {
            sign = amount.compareTo(0.0)
        } else {
            // A null amount maps to sign 0, which fails the sign < 0 test, so an item with no
            // amount gives false.
            flowState = (flowCounter + 67) % 128
            sign = 0
        }
        var result = false
        if (statusMatches && sign < 0) {
            val k = flowState + 15
            flowCounter = k % 128
            if (k % 2 != 0) {
                throw NullPointerException()
            }
            result = true
        }
        return result
    }

    // Builds a key from the char table: unmask, rotate, optionally reverse, then shift.
    @JvmStatic
    private fun decode(mask: ByteArray?, reverse: Boolean, keys: IntArray): String {
        // keys needs at least four entries, read as start, length, shift and rotation; start plus
        // length must lie within charTable, or arraycopy throws.
        val start = keys[0]
        val length = keys[1]
        val shift = keys[2]
        val rotation = keys[3]
        var chars = CharArray(length)
        System.arraycopy(charTable, start, chars, 0, length)
        // When mask is given, it needs at least length entries; each output char is twice the
        // input code plus the mask bit minus the previous output, so inputs 50 and 60 with bits 1
        // and 0 give 101 and then 19.
        if (mask != null) {
            val unmasked = CharArray(length)
            var previous = '\u0000'
            for (k in 0 until length) {
                unmasked[k] = if (mask[k].toInt() == 1) {
                    ((chars[k].code shl 1) + 1 - previous.code).toChar()
                } else {
                    ((chars[k].code shl 1) - previous.code).toChar()
                }
                previous = unmasked[k]
            }
            chars = unmasked
        }
        // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde becomes
        // cdeab; rotation must not exceed length, or tail goes negative.
        if (rotation > 0) {
            flowState = (flowCounter + 83) % 128
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val tail = length - rotation
            System.arraycopy(copy, 0, chars, tail, rotation)
            System.arraycopy(copy, rotation, chars, 0, tail)
            flowState = (flowCounter + 9) % 128
        }
        if (reverse) {
            flowCounter = (flowState + 119) % 128
            val reversed = CharArray(length)
            for (k in 0 until length) {
                reversed[k] = chars[length - k - 1]
            }
            chars = reversed
        }
        // Subtracts shift from each code; toChar keeps the low 16 bits, so values below zero wrap
        // around.
        if (shift > 0) {
            flowState = (flowCounter + 7) % 128
            for (k in 0 until length) {
                chars[k] = (chars[k].code - shift).toChar()
            }
        }
        return String(chars)
    }

    @JvmStatic
    private fun initCharTable() {
        // Called from init; decode copies from this table, so its size bounds every start and
        // length.
        charTable = charArrayOf()
    }

}

/*
 * A sealed state type whose one case here, Card, wraps a Transaction and bases equality and
 * hashing on it. Each Card method advances two counters shared through the companion object, each
 * wrapped into 0..127 by modulo 128. The parity of the resulting step picks branches in equals,
 * toString and decode, so results depend on the order of earlier calls across all Card instances.
 */
package model

import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import br.com.daldadex.textvoice.core.model.Transaction

sealed class TransactionState {

    class Card(transaction: Transaction) : TransactionState() {

        private val transaction: Transaction

        init {
            this.transaction = transaction
        }

        /**
         * Returns the wrapped transaction unchanged; the counter updates only move the shared
         * branch state.
         */
        fun currentTransaction(): Transaction {
            var step = flowPhase + 55
            flowState = step % 128
            step = flowState + 55
            flowPhase = step % 128
            return transaction
        }

        override fun equals(other: Any?): Boolean {
            var step = flowState + 95
            flowPhase = step % 128
            return if (this === other) {
                step = flowPhase + 77
                flowState = step % 128
                step % 2 == 0
            }
            else if (other !is Card) false
            else transaction == other.transaction
        }

        override fun hashCode(): Int {
            var step = flowPhase + 85
            flowState = step % 128
            // The hash is the wrapped transaction's hash, matching the transaction-based
            // comparison in equals.
            val hashCode = transaction.hashCode()
            step = flowPhase + 113
            flowPhase = step % 128
            return hashCode
        }

        override fun toString(): String {
            // The text is a decoded prefix, then the transaction, then a closing parenthesis;
            // decode's arguments come from platform calls on empty or fixed input.
            val text = "${decode(
                (-1 - MotionEvent.axisFromString("")).toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 36,
                TextUtils.indexOf("", '0', 0) + 16
            ).intern()}$transaction)"
            val step = flowState + 101
            flowPhase = step % 128
            // Only an odd step returns the text.
            if (step % 2 != 0) {
                return text
            }
            throw NullPointerException()
        }

        companion object {
            // Branch counters that pick the decoding formula and guard toString
            private var flowState = 0
            /**
             * Starts at 1 while flowState starts at 0, so the two counters begin out of step.
             */
            private var flowPhase = 1
            private val cipherData = charArrayOf()
            private const val CIPHER_KEY = -4727803924594688580L

            // Decodes an obfuscated string from cipherData
            private fun decode(key: Char, length: Int, offset: Int): String {
                var step = flowPhase + 27
                flowState = step % 128
                val chars = CharArray(length)
                var index = 0
                while (index < length) {
                    step = flowState + 43
                    flowPhase = step % 128
                    // Even steps read cipherData backward from offset and jump index by five; odd
                    // steps read forward one char at a time.
                    if (step % 2 == 0) {
                        chars[index] = ((cipherData[offset - index].code + (index + CIPHER_KEY)) / key.code).toInt().toChar()
                        index += 5
                    } else {
                        chars[index] = (cipherData[offset + index].code.toLong() xor (index * CIPHER_KEY) xor key.code.toLong()).toInt().toChar()
                        index++
                    }
                }
                // Slots skipped by the jump of five keep the zero char.
                return String(chars)
            }
        }

    }

}

/*
 * Represents an operation outcome as either a Success carrying a value or a Failure carrying an
 * OperationError. Each variant keeps its payload private behind a getter that steps its
 * companion's modulo-128 counters. Depending on their parity, the getter either returns or throws,
 * so a result depends on earlier calls. Success adds equality, hashing and a toString built from
 * pairwise-processed text, and Failure's companion holds a keyed XOR routine.
 */
package support

import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError

sealed class OperationResult<out T> {

    class Success<out T>(data: T) : OperationResult<T>() {

        private val storedData: T = data

        /**
         * Because 17 and 61 are both odd, both checks share counterB's parity. An odd counterB
         * throws at the first check and an even one returns storedData; for example, counterB 0
         * gives 17 and returns.
         */
        val data: T
            get() {
                val i = counterB + 17
                counterA = i % 128
                val o1 = storedData
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val i1 = counterB + 61
                counterA = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                return o1
            }

        /**
         * Throws when counterA is even. Otherwise counterA+95 has the same even parity, so the
         * method returns true for identity or equal payloads and false in all other cases without
         * throwing.
         */
        override fun equals(other: Any?): Boolean {
            val i = counterA + 111
            counterB = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (this === other) return true
            if (other is Success<*>) {
                counterB = (counterA + 35) % 128
                if (storedData == other.storedData) return true
            }
            val i2 = counterA + 95
            counterB = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

        /**
         * A null payload hashes to 0; the method throws when counterA is even.
         */
        override fun hashCode(): Int {
            counterB = (counterA + 59) % 128
            val hashCode = storedData?.hashCode() ?: 0
            val i2 = counterA + 45
            counterB = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return hashCode
        }

        /**
         * Wraps storedData between two interned decodeText results. Their lengths come from
         * KeyEvent.getDeadChar and from the default scroll delay shifted right by 16.
         */
        override fun toString(): String {
            val length = 0
            val deadChar = KeyEvent.getDeadChar(length, length) + 17
            val cs = CharArray(length)
            val s = decodeText(cs, deadChar).intern() + storedData +
                    decodeText(
                        cs,
                        1 - (ViewConfiguration.getScrollDefaultDelay().shr(16))
                    ).intern()
            counterB = (counterA + 123) % 128
            return s
        }

        companion object {
            /**
             * Runs cs through PairCipher.decrypt two chars at a time and keeps the first i chars.
             * So cs needs an even size and at least i chars, and the method throws when counterA
             * is even.
             */
            @JvmStatic
            private fun decodeText(cs: CharArray, i: Int): String {
                val cs1 = CharArray(cs.size)
                val cs2 = CharArray(2)
                var i1 = 0
                while (i1 < cs.size) {
                    counterB = (counterA + 29) % 128
                    cs2[0] = cs[i1]
                    val i4 = i1 + 1
                    cs2[1] = cs[i4]
                    PairCipher.decrypt(cs2, keyB, keyC, keyD, keyA)
                    cs1[i1] = cs2[0]
                    cs1[i4] = cs2[1]
                    i1 += 2
                }
                val s = String(cs1, 0, i)
                val i2 = counterA + 89
                counterB = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return s
            }

            // Call counters; some parities make the accessors throw.
            private var counterA = 1
            private var counterB = 0
            /**
             * These are passed to PairCipher.decrypt in the order keyB, keyC, keyD, keyA.
             */
            private var keyA: Char = '\ueccf'
            private var keyB: Char = '\uca3e'
            private var keyC: Char = '\u3b46'
            private var keyD: Char = '\udb95'
        }
    }

    class Failure<out T>(error: OperationError) : OperationResult<T>() {

        private val storedError: OperationError = error

        val error: OperationError
            get() {
                // Throws when counterA is even. counterA changes only in decode, so with its
                // initial value of 1 the sum is 8 and the getter returns.
                val i1 = counterA + 7
                counterD = i1 % 128
                val e1 = storedError
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
                counterD = (counterA + 63) % 128
                return e1
            }

        private companion object {
            /**
             * Clones both state arrays so the caller's arrays stay unchanged, XORs c into the
             * first state char and adds i to the third. Then, for each position, it advances
             * KeyStream and XORs the input char with state char (i5+3)%4, plus counterB, counterC
             * and key; for example, position 0 uses index 3. So cs1 needs four chars and cs2 needs
             * three.
             */
            @JvmStatic
            fun decode(cs: CharArray, cs1: CharArray, c: Char, i: Int, cs2: CharArray): String {
                counterD = (counterA + 67) % 128
                val cs3 = cs1.clone()
                val cs4 = cs2.clone()
                cs3[0] = (c.code xor cs3[0].code).toChar()
                cs4[2] = cs4[2] + i
                val length = cs.size
                val cs5 = CharArray(length)
                counterA = (counterD + 9) % 128
                for (i5 in 0 until length) {
                    KeyStream.advance(cs3, cs4, i5)
                    cs5[i5] =
                        (cs[i5].code.xor(cs3[(i5 + 3) % 4].code).xor(counterB.toInt())
                            .xor(counterC).xor(key.code)).toChar()
                }
                return String(cs5)
            }

            private var counterA = 1
            private var counterB: Long = 0
            private var counterC = 0
            private var key: Char = '\u640e'
            private var counterD = 0
        }
    }
}

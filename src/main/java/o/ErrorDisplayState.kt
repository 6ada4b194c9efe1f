/*
 * Error state for the screen; the only case is DisplayErrorMessage, which holds message text.
 * Equality, hashing and toString all use messageText. Every member also moves the companion
 * counters tickA and tickB. Each new counter value is taken modulo 128, and its parity chooses the
 * branch that runs. The counters sit in the companion, so every instance shares them.
 */
package o

internal sealed class ErrorDisplayState {
    class DisplayErrorMessage(private val messageText: String = "") : ErrorDisplayState() {

        companion object {
            /**
             * tickA and tickB start at 0 and 1 and are always written as a sum modulo 128, so from
             * non-negative starts they stay within 0 to 127.
             */
            private var tickA = 0
            private var tickB = 1
            private var seed: Long = -6551241060052727780

            /**
             * Each character code is XORed with index times key, then with seed, and cut to a
             * Char. At index 0 the product is zero, so only seed changes that character.
             */
            private fun scramble(input: CharArray, key: Int): String {
                val counter = tickA + 71
                tickB = counter % 128
                if (counter % 2 != 0) {
                } else {
                }
                val output = CharArray(input.size)
                var index = 0
                while (index < input.size) {
                    try {
                        val loopStep = tickB + 77
                        tickA = loopStep % 128
                        val loopParity = loopStep % 2
                    }catch (e:Exception){
                        throw (e)
                    }
                    val mixed =(input[index].code xor (index * key)).toLong()
                    try {
                        output[index] = (mixed xor seed).toInt().toChar()
                        index++
                    }catch (e:Exception){
                        throw (e)
                    }
                }
                val result = String(output)
                val endStep = tickA + 43
                tickB = endStep % 128
                val endParity = endStep % 2
                return result
            }
        }

        /**
         * tickA is set from tickB + 43 before the parity check, so reading the property changes
         * the shared counters even when it returns the text.
         */
        val message: String
            get() {
                val step = tickB + 43
                tickA = step % 128
                val text = messageText
                if (step % 2 != 0) {
                    // This branch always fails with a null dereference
                    throw NullPointerException()
                }
                return text
            }

        /**
         * Two DisplayErrorMessage values are equal exactly when their messageText matches. For any
         * other type, the answer comes from the parity of tickA + 77: for example, tickA 51 gives
         * 128, which is even, so the result is true.
         */
        override fun equals(other: Any?): Boolean {
            val step = tickB + 75
            tickA = step % 128
            val parity = step % 2
            if (this === other) {
                return true
            } else if (other !is DisplayErrorMessage) {
                val next = tickA + 77
                tickB = next % 128
                return if (next % 2 == 0) {
                    true
                } else {
                    false
                }
            } else if (this.messageText != other.messageText) {
                val next = tickB + 27
                tickA = next % 128
                val nextParity = next % 2
                return false
            } else {
                return true
            }
        }

        /**
         * Both branches take messageText.hashCode(), so equal messages give equal hashes. tickB is
         * written twice, and its final value comes from tickA + 75.
         */
        override fun hashCode(): Int {
            val base = tickA
            val step = base + 91
            val wrapped = step % 128
            tickB = wrapped
            val hash:Int
            if(step % 2==0){
                hash=this.messageText.hashCode()
                try {
                    val trap = 5 / 0
                }catch (e:Throwable){
                    throw (e)
                }
            }else{
                hash=this.messageText.hashCode()
            }
            val next = tickA + 75
            tickB = next % 128
            val nextParity = next % 2
            return hash
        }

        /**
         * The string is built before the counters move, so the returned text depends only on
         * messageText.
         */
        override fun toString(): String {
            val str = "DisplayErrorMessage(message=" + this.messageText + ")"
            val step = tickB + 55
            tickA = step % 128
            val parity = step % 2
            return str
        }
    }

}

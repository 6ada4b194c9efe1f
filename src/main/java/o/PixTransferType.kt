/*
 * Two enum constants, KEY and DICE, each keep private counters and key values and expose a numeric
 * count() and a text label() built by a private decode routine. label() calls decode with
 * arguments formed from constants combined with Android Color and KeyEvent results, then interns
 * the text. count() advances the counters and, depending on parity, either returns a number or
 * throws. Both methods read and write originalValue and counter, so a constant's results depend on
 * the order of earlier calls to it.
 */
package o

import android.graphics.Color
import android.view.KeyEvent

enum class PixTransferType {
    KEY {
        private var originalValue = 1

        private var keyChar: Char = '\ua4e0'

        private var keyInt: Int = 0

        private var keyLong: Long = 0

        private var counter: Int = 0

        override fun label(): String {
            var temp: Int = originalValue
            temp += 5
            counter = temp % 128
            val r = decode(CharArray(0)
                    , CharArray(0)
                    , Color.red(0)
                    .toChar()
                    , 1605643007 - KeyEvent.getModifierMetaStateMask().toByte() ,
                    CharArray(0)
            )
            // label() never changes originalValue, so with its start value 1 the sum is 2, which
            // is even, and the method returns. The throw can happen only after count() has left
            // originalValue even.
            temp = (originalValue + 1)
            counter = temp % 128
            if (temp % 2 != 0 ){
                throw NullPointerException()
            }

            return r.intern()
        }

        // Decodes an obfuscated string using two rotating key blocks
        private fun decode(
                input: CharArray,
                keyBlock: CharArray,
                seed: Char,
                shift: Int,
                stateBlock: CharArray
        ): String {
            var slotTemp = originalValue + 45
            counter = slotTemp % 128
            // Working copies keep the seed XOR on slot 0 and the shift on slot 2 out of the
            // caller's arrays. keyBlock needs at least one entry and stateBlock at least three.
            val list1_ = keyBlock.copyOf()
            val list2_ = stateBlock.copyOf()
            list1_[0] = (list1_[0].code xor seed.code).toChar()
            list2_[2] = (list2_[2].code + shift).toChar()
            val ximianSemiBoldString = CharArray(input.size)
            slotTemp = originalValue + 45
            counter = slotTemp % 128
            var i = 0
            while (i < input.size) {
                // KeyStream.advance updates both working blocks for each index. The key char is
                // then read from slot (i + 3) % 4: i = 0 reads slot 3, and i = 5 reads slot 0. So
                // keyBlock needs four entries once input is non-empty.
                KeyStream.advance(list1_ , list2_ , i)
                var j = list1_[(i + 3) % 4]
                // Each output char is the input char XORed with the block char and the three
                // private key fields. The Long result goes through Int to Char, which keeps only
                // the low 16 bits.
                ximianSemiBoldString[i] = (input[i].code.toLong()
                        xor j.code.toLong() xor keyLong
                        xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                ++i
            }
            return String(ximianSemiBoldString)
        }

        // Returns 2 when counter + 105 is odd and otherwise throws ArithmeticException. From
        // originalValue 1: temp is 44, counter becomes 44, temp becomes 149, originalValue becomes
        // 21, and 2 is returned. The next call gives 64, then 169, so originalValue becomes 41.
        override fun count(): Int {
            var temp = originalValue
            temp += 43
            counter = temp % 128
            var cond = temp % 2
            temp = counter
            temp += 105
            originalValue = temp % 128
            cond = 2
            if (temp % 2 != 0) {
                return cond
            }
            throw ArithmeticException("/ by zero")
        }
    },
    DICE {
        private var originalValue = 1
        private var keyChar = 4.toChar()
        private var alphabet = charArrayOf()
        private var counter: Int = 0

        // Decodes an obfuscated string by character pairs over the alphabet table
        private fun
                decode(
                len: Int,
                offset: Byte,
                list: CharArray
        ): String {
            val list1_ = alphabet
            val key = keyChar
            val sets = CharArray(len)
            // For an odd len the last char has no partner, so it is only shifted down by offset
            // and excluded from the pair loop. With len 5, indices 0–3 are decoded in pairs and
            // index 4 alone.
            var lena = len
            var cond = len % 2
            if (cond != 0) {
                --lena
                sets[lena] = (list[lena].code - offset).toChar()
            }
            // Fewer than two remaining chars means there are no pairs to process.
            if (lena > 1) {
                var index = 0
                while (index < lena) {
                    var temp = counter + 25
                    originalValue = temp % 128

                    val ascii1 = list[index]
                    temp = index + 1
                    val ascii2 = list[temp]
                    // Equal chars in a pair skip the grid and are only shifted down by offset.
                    if (ascii1 == ascii2) {
                        sets[index] = (ascii1.code - offset).toChar()
                        sets[temp] = (ascii2.code - offset).toChar()
                    } else {
                        // Each char is placed as a row and column in a grid that depends on key.
                        // The three branches below pick the replacement cells from alphabet.
                        val num1_ = CharGrid.rowOf(ascii1, key)
                        val num2_ = CharGrid.columnOf(ascii1, key)
                        val num3_ = CharGrid.rowOf(ascii2, key)
                        val num4_ = CharGrid.columnOf(ascii2, key)
                        // Same column: each row is moved by CharGrid.shift and the column is kept.
                        if (num2_ == num4_) {
                            var temp1 = originalValue + 67
                            counter = temp1 % 128
                            val row1 = CharGrid.shift(num1_ , key)
                            val row2 = CharGrid.shift(num3_ , key)
                            sets[index] = list1_[CharGrid
                                    .cellIndex(row1 , num2_
                                    , key)]
                            sets[temp] = list1_[CharGrid
                                    .cellIndex(row2 , num4_
                                    , key)]
                            var temp2 = originalValue + 71
                            counter = temp2 % 128
                        }else if (num1_ == num3_){
                            // Same row: each column is moved by CharGrid.shift and the row is
                            // kept.
                            var j = CharGrid.shift(num2_ , key)
                            val num5 = CharGrid.shift(num4_ , key)
                            sets[index] = list1_[CharGrid
                                    .cellIndex(num1_ , j
                                    , key)]
                            sets[temp] = list1_[CharGrid
                                    .cellIndex(num3_ , num5
                                    , key)]
                        }else {
                            // Different row and column: the chars swap columns, so cells (r1,c1)
                            // and (r2,c2) become (r1,c2) and (r2,c1).
                            val j = CharGrid.cellIndex(num1_ , num4_
                                    , key)
                            val k = CharGrid.cellIndex(num3_ , num2_
                                    , key)
                            sets[index] = list1_[j]
                            sets[temp] = list1_[k]
                        }
                    }
                    index += 2
                }
            }
            return String(sets)
        }

        // Returns 1 when counter + 85 is odd and otherwise throws NullPointerException. From
        // originalValue 1: temp is 36, counter becomes 36, temp becomes 121, originalValue becomes
        // 121, and 1 is returned.
        override fun count(): Int {
            var temp = originalValue
            temp += 35
            counter = temp % 128
            var cond = temp % 2

            temp = counter
            temp += 85
            originalValue = temp % 128
            cond = 1
            if (temp % 2 != 0) {
                return cond
            }
            throw NullPointerException()
        }

        // The parity of counter + 95 chooses one of two decode calls. Each call derives its length
        // and offset from a constant combined with a Color or KeyEvent result, and both pass an
        // empty array as list. Because this method writes originalValue, it changes what the next
        // count() computes.
        override fun label(): String {
            var temp = counter
            temp += 95
            originalValue = temp % 128
            var cond = if (temp % 2 == 0 ) 0 else 1
            val r = when (cond){
                0 -> decode(16777234 shr Color.rgb(1 , 0 , 1)
                        , (118 shl KeyEvent.getDeadChar(0 , 1))
                        .toByte(), CharArray(0))
                else ->{
                   decode(Color.rgb(0 , 0 , 0) + 16777234
                           , (KeyEvent.getDeadChar(0,0 )+ 50)
                           .toByte(), CharArray(0))
                }
            }
            return r.intern()

        }
    };

    abstract fun count(): Int

    abstract fun label(): String
}

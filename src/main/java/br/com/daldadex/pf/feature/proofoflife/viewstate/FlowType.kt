package br.com.daldadex.pf.feature.proofoflife.viewstate

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import support.GridCipher

/**
 * Sealed parcelable flow marker with two subtypes, Register and Validate; each has a private
 * constructor and one shared DEFAULT instance, so reading either one from a parcel always yields
 * that same instance and no per-object state is written.
 */
sealed class FlowType : Parcelable {

    class Register private constructor() : FlowType() {

        companion object {
            /**
             * keyA is added to d to index the table, keyB is added to the length argument and to a
             * table entry, and keyC is added to k to form the first output character in decodeA.
             */
            private var keyA = -1995039636
            private var keyB = 65
            private var keyC = -1291899870
            /**
             * These counters are stepped modulo 128 by nearly every Register method, and their
             * parity at certain points chooses which branch runs, so call order changes later
             * results.
             */
            private var counterA = 1
            private var counterB = 0
            /**
             * decodeA reads shortData only when bytesData is null; bytesData starts as an empty
             * array, so the byte path is the one taken.
             */
            private var shortData : ShortArray? = null
            private var bytesData: ByteArray? = ByteArray(0)
            /**
             * The only Register instance; readRegister returns it instead of building a new one.
             */
            @JvmField
            val DEFAULT = Register()
            @JvmField
            val CREATOR: Parcelable.Creator<Register> = RegisterCreator()
            /**
             * The init block runs after the fields above, so with counterA at 1, counterB becomes
             * (1 + 59) % 128 = 60.
             */
            init {
                counterB = (counterA + 59) % 128
            }
        }

        // Builds a string from the byte (or short) table, starting at an offset derived from the key values
        private fun decodeA(d: Int, f: Int, i: Short, j: Byte, k: Int): String {
            val al = StringBuilder()
            // l is the output length. It is taken from the table at keyA + d only when f + keyB
            // equals -1; for example, writeToParcel passes f = -1 - 61 = -62 (TextUtils.indexOf on
            // an empty string gives -1), so l = -62 + 65 = 3 and the table is not consulted for
            // the length.
            var l = f + keyB
            var extra = 0
            var n = 1
            val fromTable: Boolean
            if (l == -1) {
                counterB = (counterA + 87) % 128
                fromTable = true
            } else {
                fromTable = false
            }
            if (fromTable) {
                if (bytesData != null) {
                    l = (bytesData!![keyA + d] + keyB).toByte().toInt()
                } else {
                    l = (shortData!![keyA + d] + keyB).toShort().toInt()
                }
            }
            // A length of zero or less skips all work and returns an empty string.
            if (l > 0) {
                val step = counterB + 69
                counterA = step % 128
                val o : Int
                // The parity of counterB + 69 selects one of two formulas for the start index o
                // into the table.
                if (step % 2 != 0) {
                    o = d + l - 2 + keyA
                } else {
                    o = ((d shr l) - 3) shl keyA
                }
                // When the length itself came from the table, reading starts one entry further on
                // so that entry is not reused as character data.
                if (fromTable) {
                    extra = 1
                }
                var p = o + extra
                // The first character comes from k + keyC alone, so the loop below adds only the
                // remaining l - 1 characters.
                var s: Char = (k + keyC).toChar()
                al.append(s)
                // Each later character is the previous one plus ((table value + i) xor j), with p
                // moving backward through the table.
                while (n < l) {
                    val loopStep = counterB + 3
                    counterA = loopStep % 128
                    // counterB is not changed inside this loop, so the parity test has the same
                    // outcome on every pass: either every iteration continues or the first one
                    // throws.
                    if (loopStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    val r: Int
                    if (bytesData != null) {
                        r = (bytesData!![p] + i).toByte().toInt()
                    } else {
                        r = (shortData!![p] + i).toShort().toInt()
                    }
                    p--
                    s = (s.code + (r xor j.toInt())).toChar()
                    al.append(s)
                    n++
                }
            }
            return al.toString()
        }

        override fun describeContents(): Int {
            counterB = (counterA + 89) % 128
            val step = counterB + 57
            counterA = step % 128
            if (step % 2 != 0) {
                return 0
            }
            throw NullPointerException()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            counterA = (counterB + 3) % 128
            // View.getDefaultSize(0, 0) yields 0 for an unspecified measure spec, so fo is
            // 1995039636 and keyA + fo is 0.
            val fo = View.getDefaultSize(0, 0) + 1995039636
            val fo1 = TextUtils.indexOf("", '0') - 61
            val fo2 = (View.getDefaultSize(0, 0) + 66).toShort()
            val fo3 = (ViewConfiguration.getTouchSlop() shr 8).toByte()
            val fo4 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1291899981
            val fo5 = decodeA(fo, fo1, fo2, fo3, fo4).intern()
            // The decoded text is only the message checkNotNull reports when out is null.
            Intrinsics.checkNotNull(out, fo5)
            // A single int is the whole payload; readRegister reads it back and discards it.
            out.writeInt(1)
            val step = counterB + 105
            counterA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        class RegisterCreator : Parcelable.Creator<Register> {

            companion object {
                private var counterA = 1
                private var counterB = 0
                /**
                 * decodeC subtracts this amount from every character after adding mask.
                 */
                private var offset = 91
            }

            /**
             * Maps each character, rotates, then optionally reverses. source must hold at least
             * length characters, and shift must not exceed length, or the array copies throw.
             */
            private fun decodeC(source: CharArray, mask: Int, length: Int, shift: Int, reverse: Boolean) : String {

                var data = CharArray(length)

                for (i in 0 until length) {
                    data[i] = source[i] + mask
                    data[i] = (data[i].code - offset).toChar()
                }

                // Rotate left by shift positions
                if (shift > 0)
                {
                    val dm : CharArray = data.copyOf()
                    // Rotation example with length 5 and shift 2: pi is 3, the first copy puts
                    // "ab" at positions 3–4, the second puts "cde" at 0–2, giving "cdeab" from
                    // "abcde".
                    val pi = length - shift
                    dm.copyInto(data, pi, 0, shift)
                    dm.copyInto(data, 0, shift, shift + pi)
                }

                // Reversal builds a new array from the end backward, so "cdeab" becomes "baedc".
                if (reverse) {
                    val k = CharArray(length)
                    counterA = (counterB + 59) % 128
                    for (i in 0 until length) {
                        counterB = (counterA + 73) % 128
                        k[i] = data[length - i - 1]
                    }
                    data = k
                }

                return String(data)
            }

            fun readRegister(source: Parcel): Register {
                val step = counterA + 23
                counterB = step % 128

                val result : String
                // The parity of counterA + 23 chooses between two argument sets for decodeC.
                if (step % 2 != 0) {
                    result = decodeC(CharArray(0), 23363 shl TextUtils.indexOf("", 'L'), Color.rgb(1, 0, 1) * -16777210, Drawable.resolveOpacity(1, 1) * 4, true)
                } else {
                    result = decodeC(CharArray(0), 195 - TextUtils.indexOf("", '0'), -16777210 - Color.rgb(0, 0, 0), 2 - Drawable.resolveOpacity(0, 0), false)
                }
                Intrinsics.checkNotNull(source, result.intern())

                // Consumes the marker int so the parcel position matches what writeToParcel wrote;
                // the value itself is not checked.
                source.readInt()

                val register : Register = DEFAULT
                val endStep = counterB + 91
                counterA = endStep % 128
                if (endStep % 2 == 0) {
                    throw NullPointerException()
                }

                return register
            }

            /**
             * Returns size null slots; a negative size makes arrayOfNulls throw.
             */
            fun createArray(size: Int): Array<Register?> {
                counterB = (counterA + 51) % 128
                val registers = arrayOfNulls<Register>(size)
                val step = counterB + 109
                counterA = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return registers
            }

            /**
             * Delegates to readRegister; the counter updates around the call shift state for later
             * calls.
             */
            override fun createFromParcel(source: Parcel): Register {
                counterA = (counterB + 31) % 128
                val ret = readRegister(source)
                counterB = (counterA + 27) % 128
                return ret
            }

            override fun newArray(size: Int): Array<Register?> {
                counterB = (counterA + 5) % 128
                val ret = createArray(size)
                counterA = (counterB + 83) % 128
                return ret
            }
        }
    }

    /**
     * Same single-instance scheme as Register: a private constructor, a DEFAULT instance, and a
     * one-int payload.
     */
    class Validate private constructor() : FlowType() {

        companion object {
            private var counterA = 1
            /**
             * Starts at (1 + 83) % 128 = 84.
             */
            private var counterB = (1 + 83) % 128
            /**
             * keyChar is the extra argument passed to every GridCipher call in decodeB.
             */
            private var keyChar : Char = 2.toChar()
            /**
             * charData is the grid decodeB indexes with the values returned by
             * GridCipher.cellIndex.
             */
            private var charData : CharArray = CharArray(0)
            @JvmField
            val DEFAULT = Validate()
            @JvmField
            val CREATOR: Parcelable.Creator<Validate> = ValidateCreator()
        }

        // Substitutes character pairs through the charData grid
        private fun decodeB(o: Int, s: Byte, input: CharArray): String {

            val m = charData
            val t = keyChar

            // Output length is o; input must hold at least o characters.
            val s2 = CharArray(o)
            var o3 = o
            val s3 = input

            // For an odd length, the last character is only reduced by s, and the remaining even
            // count is processed in pairs.
            if (o3 % 2 != 0) {
                o3--
                val v = (s3[o3].code - s).toChar()
                s2[o3] = v
                counterA = (counterB + 101) % 128
            }

            if (o3 > 1) {
                var i = 0
                while (i < o3) {
                    counterA = (counterB + 89) % 128

                    val a = s3[i]
                    // When (counterB + 89) is even, b is the same character as a, so the pair
                    // always takes the equal-character branch.
                    val b = if ((counterB + 89) % 2 == 0) s3[i] else s3[i + 1]
                    if (a == b) {
                        s2[i] = (a.code - s).toChar()
                        s2[i+1] = (b.code - s).toChar()
                    } else {
                        val ax = GridCipher.rowOf(a,t)
                        val ay = GridCipher.columnOf(a,t)
                        val bx = GridCipher.rowOf(b,t)
                        val by = GridCipher.columnOf(b,t)
                        // Matching column values shift both row values; matching row values shift
                        // both column values; otherwise each character takes the other's column.
                        // Each result is looked up in charData.
                        if (ay == by) {
                            counterB = (counterA + 107) % 128
                            val au = GridCipher.shift(ax,t)
                            val bu = GridCipher.shift(bx,t)
                            val auu = GridCipher.cellIndex(au,ay,t)
                            val buu = GridCipher.cellIndex(bu,by,t)
                            s2[i] = m[auu]
                            s2[i+1] = m[buu]
                        } else 
                            if (ax == bx) {
                                val au = GridCipher.shift(ay,t)
                                val bu = GridCipher.shift(by,t)
                                val auu = GridCipher.cellIndex(ax,au,t)
                                val buu = GridCipher.cellIndex(bx,bu,t)
                                s2[i] = m[auu]
                                s2[i+1] = m[buu]
                            } else {
                                val au = GridCipher.cellIndex(ax,by,t)
                                val bu = GridCipher.cellIndex(bx,ay,t)
                                s2[i] = m[au]
                                s2[i+1] = m[bu]
                            }
                    }

                    // Pairs advance by two. After the odd adjustment o3 is even, so i + 1 stays
                    // within range.
                    i += 2
                }
            }

            return String(s2)
        }

        /**
         * With the initial counters, counterA becomes (84 + 103) % 128 = 59 and step is 94, which
         * is even, so 0 is returned.
         */
        override fun describeContents(): Int {
            counterA = (counterB + 103) % 128
            val step = counterA + 35
            counterB = step % 128
            if (step % 2 == 0) {
                return 0
            }
            throw NullPointerException()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            val step = counterB + 83
            counterA = step % 128
            val MSG : String
            // The parity of counterB + 83 selects one of two decodeB argument sets; the result is
            // only the null-check message.
            if (step % 2 == 0) {
                MSG = decodeB(4 ushr (ViewConfiguration.getJumpTapTimeout() shl 3),(44 shr(ViewConfiguration.getScrollDefaultDelay() shr 22)).toByte(), CharArray(0))
            } else {
                MSG = decodeB(3 - (ViewConfiguration.getJumpTapTimeout() shr 16),((ViewConfiguration.getScrollDefaultDelay() shr 16) + 56).toByte(), CharArray(0))
            }
            Intrinsics.checkNotNull(out, MSG.intern())

            // A single marker int, read back and ignored by readValidate.
            out.writeInt(1)
            counterA = (counterB + 85) % 128
        }

        class ValidateCreator : Parcelable.Creator<Validate> {

            companion object {
                private var shiftA = 82
                private var counterA = 1
                private var counterB = 0
            }

            /**
             * Like decodeC, but it uses shiftA. counterA does not change inside the first loop, so
             * every iteration takes the same branch: the odd branch shifts right by shiftA and
             * jumps j by 71, while the even branch subtracts shiftA and advances by one.
             */
            private fun decodeD(source: CharArray, mask: Int, length: Int, shift: Int, reverse: Boolean) : String {

                var i : Int
                var data = CharArray(length)
                var j = 0
                while (j < length) {
                    i = counterA + 63
                    counterB = i % 128
                    if (i % 2 != 0) {
                        data[j] = source[j] + mask
                        i = data[j].code shr shiftA
                        data[j] = i.toChar()
                        j += 71
                        continue
                    }
                    data[j] = source[j] + mask
                    i = data[j].code - shiftA
                    data[j] = i.toChar()
                    j++
                }

                // Rotate left by shift positions
                if (shift > 0) {
                    // Uses the same left rotation as decodeC; shift must not exceed length.
                    counterA = (counterB + 43) % 128
                    val dm : CharArray = data.copyOf()
                    val pi = length - shift
                    dm.copyInto(data, pi, 0, shift)
                    dm.copyInto(data, 0, shift, pi + shift)
                }

                if (reverse) {
                    val k = CharArray(length)
                    j = 0
                    while (j < length) {
                        counterA = (counterB + 99) % 128
                        k[j] = data[length - j - 1]
                        j++
                    }
                    data = k
                }

                val result = String(data)
                val step = counterB + 121
                counterA = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

            fun readValidate(source: Parcel): Validate {
                counterA = (counterB + 103) % 128
                // The decoded text only labels the null check on source.
                val MSG1 = decodeD(CharArray(0),(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 187, 6 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1,false)

                Intrinsics.checkNotNull(source, MSG1.intern())

                // Consumes the marker int so the parcel position stays aligned; the value is not
                // used.
                source.readInt()

                val validate = DEFAULT
                val step = counterB + 67
                counterA = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }

                return validate
            }

            /**
             * Returns an array of size null entries for the parcel framework to fill.
             */
            fun createArray(size: Int): Array<Validate?> {
                counterB = (counterA + 87) % 128
                val validates = arrayOfNulls<Validate>(size)
                counterA = (counterB + 31) % 128
                return validates
            }

            /**
             * Delegates to readValidate, then checks parity on counterB + 83 before returning the
             * shared instance.
             */
            override fun createFromParcel(source: Parcel): Validate {
                counterA = (counterB + 7) % 128
                val ret = readValidate(source)
                val step = counterB + 83
                counterA = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }

                return ret
            }

            /**
             * Delegates to createArray; counterA is reset from counterB both before and after the
             * call.
             */
            override fun newArray(size: Int): Array<Validate?> {
                counterA = (counterB + 23) % 128
                val ret = createArray(size)
                counterA = (counterB + 23) % 128

                return ret
            }
        }
    }
}

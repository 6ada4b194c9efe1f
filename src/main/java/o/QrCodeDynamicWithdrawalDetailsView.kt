/*
 * Holds a version string made of two decoded pieces around "major.minor", exposed through value()
 * and size(). Construction calls reset, which picks minor 3 or 4 by counter parity and calls
 * setVersion. setVersion stores first and then calls build to compose text, so first is set before
 * build reads it. The companion counters are shared by all instances, so each call shifts what the
 * next parity check sees.
 */
package o

class QrCodeDynamicWithdrawalDetailsView : VersionProvider() {
    private var first: String? = null
    /**
     * text stays null until build runs; size() reports 0 in that case.
     */
    private var text: String? = null

    init {
        reset()
    }

    fun setVersion(major: Int, minor: Int) {
        // For example, setVersion(1, 4) stores "1.4" before build composes text.
        first = "$major.$minor"
        build()
        val i = counter + 41
        index = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun size(): Int {
        val str = text
        var length: Int
        if (str != null) {
            index = (counter + 39) % 128
            length = str.length
        } else {
            index = (counter + 23) % 128
            length = 0
        }
        return length
    }

    private fun build() {
        // The two pieces differ only in their bArr and reverse flags.
        val decode = decode(byteArrayOf(), false, intArrayOf()).intern()
        val decode2 = decode(null, true, intArrayOf()).intern()
        text = decode + first + decode2
        counter = (index + 81) % 128
    }

    override fun value(): String? {
        val i = index + 3
        counter = i % 128
        val s = text
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun reset() {
        // With index 0, i is 23 and odd, so setVersion(1, 4) is chosen; an even sum gives 1.3.
        val i = index + 23
        counter = i % 128
        if (i % 2 == 0) {
            setVersion(1, 3)
        } else {
            setVersion(1, 4)
        }
    }

    companion object {
        // Counters feeding the parity checks spread over this class
        private var counter = 1
        private var index = 0
        private var table: CharArray = charArrayOf()

        /**
         * Copies a slice of [table] described by [iArr] (offset, length, subtrahend, rotation)
         * and unscrambles it.
         */
        private fun decode(
            bArr: ByteArray?,
            z: Boolean,
            iArr: IntArray
        ): String {
            // iArr holds the table offset, slice length, value to subtract and rotation count, in
            // that order.
            val i = iArr[0]
            val i2 = iArr[1]
            val i3 = iArr[2]
            val i4 = iArr[3]
            var cArr = CharArray(i2)
            System.arraycopy(table, i, cArr, 0, i2)
            // Each output char is twice the table char plus the bArr bit, minus the previous
            // output char. For example, 'a' and 'b' with bits 0 and 1 give 194, then 196 + 1 - 194
            // = 3.
            if (bArr != null) {
                val cArr2 = CharArray(i2)
                var c = 0.toChar()
                for (i5 in 0 until i2) {
                    if (bArr[i5].toInt() == 1) {
                        counter = (index + 15) % 128
                        cArr2[i5] = ((cArr[i5].toInt() shl 1) + 1 - c.toInt()).toChar()
                    } else {
                        cArr2[i5] = ((cArr[i5].toInt() shl 1) - c.toInt()).toChar()
                    }
                    c = cArr2[i5]
                    counter = (index + 73) % 128
                }
                cArr = cArr2
            }
            // On an odd counter this rotates left by i4, e.g. "abcd" with i4 = 1 becomes "bcda".
            if (i4 > 0) {
                counter = (index + 17) % 128
                if (counter % 2 == 0) {
                    val cArr3 = CharArray(i2)
                    System.arraycopy(cArr, 1, cArr3, 0, i2)
                    System.arraycopy(cArr3, 0, cArr, cArr.size / i4, i4)
                    System.arraycopy(cArr3, i4, cArr, 0, cArr.size - i4)
                } else {
                    val cArr4 = cArr.clone()
                    System.arraycopy(cArr4, 0, cArr, cArr.size - i4, i4)
                    System.arraycopy(cArr4, i4, cArr, 0, cArr.size - i4)
                }
            }
            // The reversal runs after the rotation, so their order changes the result.
            if (z) {
                val cArr5 = CharArray(i2)
                for (i11 in cArr5.indices) {
                    cArr5[i11] = cArr[(cArr5.size - i11) - 1]
                }
                cArr = cArr5
            }
            // On an odd counter, iArr[2] is subtracted from every char; on an even one, chars are
            // reduced modulo iArr[3], and the index jumps by 45.
            if (i3 > 0) {
                counter = (index + 17) % 128
                var i13 = 0
                while (i13 < i2) {
                    counter = (index + 103) % 128
                    if (counter % 2 == 0) {
                        cArr[i13] = (cArr[i13].toInt() % iArr[3]).toChar()
                        i13 += 45
                    } else {
                        cArr[i13] = (cArr[i13].toInt() - iArr[2]).toChar()
                        i13++
                    }
                }
            }
            return String(cArr)
        }
    }
}

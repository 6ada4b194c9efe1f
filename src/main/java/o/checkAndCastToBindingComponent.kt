/*
 * Passes three strings to String.format; one variant also puts 341 first and uses the default
 * locale. formatAndTransform then hands its formatted text to GradientCard1's GradientDnsDTO and
 * returns that result instead. A private decoder shifts, rotates and optionally reverses chars
 * using shift, which init sets before any call can reach it. Counters shared across every call
 * choose branches by parity.
 */
package o

import java.util.Arrays
import java.util.Locale

object checkAndCastToBindingComponent {
    // Guard counters: counter stays odd and savedCounter even, so the guarded throws never run.
    private var counter: Int = 1
    private var savedCounter: Int = 0
    private var shift: Int = 0

    init {
        // Must run first: decode subtracts shift from every char.
        initShift()
        val i = counter + 57
        savedCounter = i % 128
    }

    fun formatAndTransform(s: String, s1: String, s2: String): String {
        savedCounter = (counter + 53) % 128
        val gradientCard1 = getDrawableFromResource.GradientCard1
        val format = String.format(
            "",
            *Arrays.copyOf(
                arrayOf<Any>(s, s1, s2),
                3
            )
        )
        val obj = gradientCard1.GradientDnsDTO(format)
        val i = savedCounter + 125
        counter = i % 128
        if (i % 2 != 0) {
            return obj
        }
        val length = (null as Array<Any>?)!!.size
        return obj
    }

    fun formatThree(s: String, s1: String, s2: String): String {
        counter = (savedCounter + 33) % 128
        val format = String.format(
            "",
            *Arrays.copyOf(
                arrayOf<Any>(s, s1, s2),
                3
            )
        )
        savedCounter = (counter + 51) % 128
        return format
    }

    fun formatLocale(s: String, s1: String, s2: String): String {
        savedCounter = (counter + 117) % 128
        // Uses Locale.getDefault(), so any locale-sensitive conversions in the pattern follow the
        // device setting.
        val format = String.format(
            Locale.getDefault(),
            "",
            *Arrays.copyOf(
                arrayOf<Any>(341, s, s1, s2),
                4
            )
        )
        val i = counter + 123
        savedCounter = i % 128
        if (i % 2 == 0) {
            return format
        }
        val zero = 96 / 0
        return format
    }

    // Shifts each char by i minus shift, rotates the result left by i3 and reverses it when z is set.
    private fun decode(cs: CharArray, i: Int, i2: Int, i3: Int, z: Boolean): String {
        // cs needs at least i2 chars. Each output char is cs[i5] + i - shift with 16-bit Char
        // wrap; with shift 188 and i 200, 'A' (65) becomes 77, 'M'.
        var cArr = CharArray(i2)
        for (i5 in 0 until i2) {
            cArr[i5] = cs[i5] + i
            cArr[i5] = cArr[i5] - shift
        }
        if (i3 > 0) {
            val cArr2 = CharArray(i2)
            System.arraycopy(cArr, 0, cArr2, 0, i2)
            // Rotates left by i3, with i3 at most i2. For "abcde" and i3 2, i6 is 3, so "ab" lands
            // at index 3 and "cde" at 0, giving "cdeab".
            val i6 = i2 - i3
            System.arraycopy(cArr2, 0, cArr, i6, i3)
            System.arraycopy(cArr2, i3, cArr, 0, i6)
        }
        if (z) {
            val i9 = counter + 29
            savedCounter = i9 % 128
            val cArr3 = CharArray(i2)
            var i7 = if (i9 % 2 != 0) 1 else 0
            while (i7 < i2) {
                // Mirrors indices, so starting at 0, "abc" becomes "cba".
                cArr3[i7] = cArr[(i2 - i7) - 1]
                i7++
                savedCounter = (counter + 21) % 128
            }
            cArr = cArr3
        }
        val str = String(cArr)
        savedCounter = (counter + 89) % 128
        return str
    }

    private fun initShift() {
        // Fixed at 188 and subtracted in every decode call.
        shift = 188
    }
}

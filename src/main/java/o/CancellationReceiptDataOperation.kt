/*
 * Splits a string around a separator that decode produces by running a char array through
 * CharPairCipher with four char keys. decryptA keeps the part before the separator and decryptB
 * keeps the part after it. Both use one lazily created flag array from getFlags and mark one slot
 * before the split and one after it. counterA and counterB change on every call, and their parity
 * picks branches in getFlags and decryptA.
 */
package o

import android.graphics.ImageFormat
import android.view.ViewConfiguration
import support.CoverageProbes

object CancellationReceiptDataOperation {
    private var keyA: Char = '\uFFFF'
    private var flagsCache: BooleanArray? = null
    private var counterA: Int = 0
    private var keyB: Char = '\uFFFF'
    private var keyC: Char = '\uFFFF'
    private var keyD: Char = '\uFFFF'
    private var counterB: Int = 1

    /**
     * The keys are assigned once when the object is initialized, before any call can reach decode.
     */
    init {
        keyA = 39872.toChar()
        keyB = 62874.toChar()
        keyC = 2087.toChar()
        keyD = 32261.toChar()
    }

    @JvmStatic
    fun decryptB(str: String): String {
        val i = counterA + 121
        counterB = i % 128
        val zs: BooleanArray = getFlags()
        zs[2] = true
        // substringAfter returns the whole input when the separator is absent. The decode length
        // is the negated bits-per-pixel value.
        val str2: String = str.substringAfter(decode(charArrayOf(), -ImageFormat.getBitsPerPixel(0)).intern())
        zs[3] = true
        val i4 = counterB + 13
        counterA = i4 % 128
        return str2
    }

    @JvmStatic
    fun decryptA(str: String): String {
        val i = counterB + 61
        counterA = i % 128
        val zs: BooleanArray = getFlags()
        zs[0] = true
        // substringBefore likewise returns the whole input when the separator is not found.
        val str2: String = str.substringBefore(decode(charArrayOf(), -ImageFormat.getBitsPerPixel(0)).intern())
        zs[1] = true
        val i9 = counterB + 117
        counterA = i9 % 128
        if (i9 % 2 != 0) {
            // Opaque predicate: dereferencing null always throws here.
            val trap = (null as Array<Any>?)!!.size
        }
        return str2
    }

    /**
     * Decodes chars in pairs. Each pair goes to CharPairCipher.decrypt with the keys in the order
     * A, C, B, D and is written back in place, and the first length chars form the result. For a
     * size of 4, decrypt runs at indexes 0 and 2.
     */
    private fun decode(chars: CharArray, length: Int): String {
        val result = CharArray(chars.size)
        val pair = CharArray(2)
        val i3 = counterB + 61
        counterA = i3 % 128
        var index = 0
        while (index < chars.size) {
            pair[0] = chars[index]
            val next = index + 1
            // chars[next] requires an even array size, because an odd size would read past the end
            // on the last pair.
            pair[1] = chars[next]
            CharPairCipher.decrypt(pair, keyA, keyC, keyB, keyD)
            result[index] = pair[0]
            result[next] = pair[1]
            index += 2
        }
        // length must lie between 0 and chars.size, or the String constructor throws.
        val str = String(result, 0, length)
        counterB = (counterA + 69) % 128
        return str
    }

    // Returns the shared flag array, creating it on first use.
    private fun getFlags(): BooleanArray {
        var zs: BooleanArray?
        val i2 = counterA + 91
        counterB = i2 % 128
        // An odd i2 returns the cached array at once when it exists.
        if (i2 % 2 != 0) {
            zs = flagsCache
            if (zs != null) {
                val i4 = counterB + 123
                counterA = i4 % 128
                return zs
            }
        } else {
            zs = flagsCache
            // Opaque predicate: dereferencing null always throws here.
            (null as CancellationReceiptDataOperation?)!!.hashCode()
            if (zs != null) {
                val i4 = counterB + 123
                counterA = i4 % 128
                return zs
            }
        }
        val i5 = counterB + 23
        counterA = i5 % 128
        val created: BooleanArray
        // The parity of i5 selects both the decode length and the third getProbes argument, which
        // is 3 or 4.
        if (i5 % 2 != 0) {
            created = CoverageProbes.getProbes(5515606510849035515L, decode(charArrayOf(), 53 / (ViewConfiguration.getScrollBarFadeDuration() / 57)).intern(), 3)
        } else {
            // For fade durations below 65536 the shift gives 0, so the length is 89.
            created = CoverageProbes.getProbes(5515606510849035515L, decode(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 89).intern(), 4)
        }
        // Caching the array here lets later calls take the early return above.
        flagsCache = created
        val i6 = counterB + 123
        counterA = i6 % 128
        return created
    }

}

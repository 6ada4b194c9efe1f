/*
 * Keeps one shared string-to-string HashMap in a singleton and fills it through putValue and
 * putValues, whose keys come from decrypt, which runs CharCipher.decode with the fixed key and
 * then an XOR pass. The init block must set key before any decrypt call, and the put methods and
 * decrypt also step counterA and counterB modulo 128. Both put methods return the cache itself, so
 * every caller shares and can change the same map.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics

object ClientCardListOperationListener {
    private var key: Long = 0L
    private var counterA = 1
    private var counterB = 0
    private val cache: HashMap<String, String>

    init {
        // Runs before anything can call decrypt, so key is set when decoding starts.
        initKey()
        cache = HashMap()
        val i = counterA + 17
        counterB = i % 128
    }

    fun putValue(value: String): HashMap<String, String> {
        val i = counterA + 79
        counterB = i % 128
        val map: HashMap<String, String>
        // Both branches store value in cache; parity only picks the offset for the key. On the
        // first call counterA is 1, so i is 80 and the else branch runs.
        if (i % 2 != 0) {
            // checkNotNull throws a NullPointerException with the decoded message if value is
            // null.
            Intrinsics.checkNotNull(value,
                decrypt(CharArray(0), Process.getElapsedCpuTime().compareTo(0L)).intern())
            map = cache
            map[decrypt(CharArray(0), 0 shr TextUtils.getOffsetBefore("", 0)).intern()] = value
        } else {
            Intrinsics.checkNotNull(value,
                decrypt(CharArray(0), Process.getElapsedCpuTime().compareTo(0L)).intern())
            map = cache
            map[decrypt(CharArray(0), TextUtils.getOffsetBefore("", 0) + 1).intern()] = value
        }
        return map
    }

    fun putValues(first: String, second: String, third: String): HashMap<String, String> {
        val i = counterB + 49
        counterA = i % 128
        Intrinsics.checkNotNull(first, decrypt(CharArray(0),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1).intern())
        Intrinsics.checkNotNull(second, decrypt(CharArray(0),
            -TextUtils.indexOf("", '0', 0, 0)).intern())
        Intrinsics.checkNotNull(third, decrypt(CharArray(0),
            1 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern())
        val map = cache
        map[decrypt(CharArray(0), ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern()] = first
        map[decrypt(CharArray(0), SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern()] = second
        map[decrypt(CharArray(0),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1).intern()] = third
        val i2 = counterA + 31
        counterB = i2 % 128
        return map
    }

    // Decodes an obfuscated string; the first four chars of the decoded array seed the XOR pass
    private fun decrypt(encoded: CharArray, offset: Int): String {
        val i2 = counterB + 37
        counterA = i2 % 128
        val chars: CharArray = CharCipher.decode(key, encoded, offset)
        // The start index follows counter parity; only chars from index 4 on reach the result.
        var i = if (i2 % 2 == 0) 3 else 4
        while (i < chars.size) {
            val i3 = counterB + 71
            counterA = i3 % 128
            // Index 5, for example, is XORed with chars[1] and 1 times key.
            chars[i] =
                (chars[i].code.toLong() xor chars[i % 4].code.toLong() xor (i - 4).toLong() * key).toInt().toChar()
            i++
        }
        // Needs at least four decoded chars, or the String constructor throws.
        return String(chars, 4, chars.size - 4)
    }

    @JvmStatic
    internal fun initKey() {
        key = -4591412435116736985L
    }
}

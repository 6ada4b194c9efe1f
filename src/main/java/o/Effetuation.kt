/*
 * Wraps one string value as an identified item whose equality and hash depend only on that value,
 * with a random UUID string used when no value is given. Every constructor and method first
 * fetches a shared probe array through flags() and sets fixed indices to record which branches
 * ran. The array is built once per process and cached in the companion, so all instances write
 * into the same flags. toString places the value between two strings produced by decode.
 */
package o

import android.graphics.Color
import android.os.Process
import android.view.ViewConfiguration

import java.util.UUID
import support.CoverageProbes

class Effetuation : IdentifiedItem {

    private val value: String

    constructor(value: String) : super(value) {
        // flags() lives in the companion, so it can run before this.value is assigned; marks 1 and
        // 2 bracket the assignment.
        val mark = flags()
        mark[1] = true
        this.value = value
        mark[2] = true
    }

    // Without an id a random UUID is used.
    constructor() : this(newId()) {
        // newId() runs during delegation and sets marks 4 and 5 before this body sets 6 and 7.
        val mark = flags()
        mark[6] = true
        mark[7] = true
    }

    companion object {
        private const val key = -5983833291727461002L

        private var flagCache: BooleanArray? = null

        // Coverage probes of this class, created on first use.
        private fun flags(): BooleanArray {
            val cached = flagCache
            if (cached != null) return cached

            // Thread priorities range from -20 to 19, so p0 is 0..39 and p0 shr 6 is 0 for all of
            // them; for example, priority 0 gives 20 shr 6 = 0.
            val p0 = Process.getThreadPriority(0) + 20
            val arr = CoverageProbes.getProbes(
                5110221581977448085L,
                decode(CharArray(0), p0 shr 6).intern(),
                23
            )
            flagCache = arr
            return arr
        }

        private fun newId(): String {
            val mark = flags()
            mark[4] = true
            val uuid = UUID.randomUUID().toString()
            mark[5] = true
            return uuid
        }

        // Decodes an obfuscated string; the first four chars are the key header.
        private fun decode(chars: CharArray, i: Int): String {
            val enc = CharCipher.decode(key, chars, i)

            val headerLen = 4
            // Each char from index 4 on is XORed with header char n % 4 and the low 32 bits of key
            // * (n - 4); at n = 4 that product is 0, so only the header char applies.
            for (n in headerLen until enc.size) {
                val c = (enc[n].code xor enc[n % headerLen].code xor (key * (n - headerLen)).toInt()).toChar()
                enc[n] = c
            }

            return String(enc, headerLen, enc.size - headerLen)
        }
    }

    override fun equals(other: Any?): Boolean {
        val mark = flags()

        // Mark 21 records a true result and mark 22 a false one; marks 17 to 20 record which test
        // decided.
        if (this === other) {
            mark[17] = true
            mark[21] = true
            return true
        }

        if (other !is Effetuation) {
            mark[18] = true
            mark[22] = true
            return false
        }

        val same = this.value == other.value
        if (!same) {
            mark[19] = true
            mark[22] = true
            return false
        }

        mark[20] = true
        mark[21] = true
        return true
    }

    override fun hashCode(): Int {
        val mark = flags()
        // The result is the value's string hash, so two instances that equals() accepts also hash
        // alike.
        val h = if (this.value != null) {
            this.value.hashCode().also { mark[14] = true }
        } else {
            mark[15] = true
            0
        }
        mark[16] = true
        return h
    }

    override fun toString(): String {
        val mark = flags()
        // Color.green(0) is 0, so the two decode calls differ only through the scroll bar size
        // shifted right by 8.
        val g = ViewConfiguration.getScrollBarSize() shr 8
        val s = decode(CharArray(0), g).intern() +
                this.value +
                decode(CharArray(0), Color.green(0)).intern()
        mark[13] = true
        return s
    }
}

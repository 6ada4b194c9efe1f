/*
 * A ViewModelProvider factory that always builds a TorteTixFontButtonView from the activity, text
 * provider and view passed to its constructor. The constructor and create each fetch a boolean
 * array from CoverageProbes through initFlags and set fixed slots in it once their step has run.
 * initFlags builds that array once, keyed by a string that decodeText assembles from runtime
 * values, and caches it in the companion's flags. The companion counters counterA and counterB are
 * rewritten modulo 128 on each call and choose the branches in create and decodeText.
 */
package o

import android.os.Process
import android.view.Gravity
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.CoverageProbes

class TorteTixItauFontTextView(
    activity: TorteTixTransferDoneActivity,
    text: TextProvider,
    view: TorteTixCreditOfferingView
) : ViewModelProvider.Factory {

    private val activity: TorteTixTransferDoneActivity
    private val text: TextProvider
    private val view: TorteTixCreditOfferingView

    init {
        val zs = initFlags()
        // Slot 2 is set before the fields are assigned and slot 3 after, so slot 3 shows the
        // constructor completed.
        zs[2] = true
        this.activity = activity
        this.text = text
        this.view = view
        zs[3] = true
    }

    /**
     * The requested class c is ignored; because T is erased, the cast cannot fail here, and a
     * mismatch would only surface where the caller uses the result.
     */
    override fun <T : ViewModel> create(c: Class<T>): T {
        val zs = initFlags()
        zs[0] = true
        @Suppress("UNCHECKED_CAST")
        val t = TorteTixFontButtonView(activity, text, view) as T
        zs[1] = true
        // With counterB at its start value of 1, i is 76, which is even, so counterA becomes 76.
        val i = counterB + 75
        counterA = i % 128
        if (i % 2 != 0) {
            // Never taken: the counters keep their parity
            throw NullPointerException()
        }
        return t
    }

    /**
     * Builds a string of i1 + offset characters, or a length read from a key table when that sum
     * is -1; the first character comes from i2 and each later one adds a shifted, masked table
     * entry to the previous character.
     */
    private fun decodeText(i: Int, i1: Int, s: Short, b: Byte, i2: Int): String {
        val sb = StringBuilder()
        var i3 = i1 + offset
        // z also shifts the starting table index by one further down.
        val z = i3 == -1
        if (z) {
            val i4 = counterA + 67
            counterB = i4 % 128
            if (i4 % 2 == 0) {
                // Never taken: the counters keep their parity
                throw NullPointerException()
            } else if (byteKeys == null) {
                i3 = (shortKeys!![keySeed + i] + offset).toShort().toInt()
            } else {
                i3 = (byteKeys!![keySeed + i] + offset).toByte().toInt()
            }
        }
        // A length of zero or less skips the loop.
        if (i3 > 0) {
            val i5 = counterA + 39
            counterB = i5 % 128
            var i7 = i + i3 - 2 + keySeed + (if (z) 1 else 0)
            // toChar keeps only the low 16 bits of the sum.
            var c = (i2 + charKey).toChar()
            sb.append(c)
            var i8 = 1
            // i7 moves down the table by one per character on the add path, for example entries
            // i7, i7-1 and i7-2 for a four-character result.
            while (i8 < i3) {
                val i9 = counterB + 59
                counterA = i9 % 128
                if (i9 % 2 != 0) {
                    // Never taken: the counters keep their parity
                    throw ArithmeticException("/ by zero")
                }
                val i10: Int
                val bArr = byteKeys
                // The byte table is used whenever it is non-null; the short table is used only
                // otherwise.
                if (bArr != null) {
                    val i12 = counterA + 53
                    counterB = i12 % 128
                    if (i12 % 2 == 0) {
                        i10 = i7 + 68
                        c = (c.code shr ((bArr[i7].toInt() shl s.toInt()).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        i10 = i7 - 1
                        c = (c.code + ((bArr[i7] + s).toByte().toInt() xor b.toInt())).toChar()
                    }
                } else {
                    val sArr = shortKeys!!
                    i10 = i7 - 1
                    c = (c.code + ((sArr[i7] + s).toShort().toInt() xor b.toInt())).toChar()
                }
                i7 = i10
                sb.append(c)
                i8++
            }
        }
        return sb.toString()
    }

    /**
     * Lazily creates the four-slot array that the constructor and create share. Right shifts by 16
     * or 22 keep only the high bits of the thread id and view timings, and the sign of the elapsed
     * CPU time is reduced to -1, 0 or 1.
     */
    private fun initFlags(): BooleanArray {
        var zs = flags
        if (zs == null) {
            val i2 = 1916970642 - (Process.myTid() shr 22)
            val i3 = -46 - Gravity.getAbsoluteGravity(0, 0)
            val i4 = -97 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val b2 = (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val i5 = 942738737 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val str = decodeText(i2, i3, i4.toShort(), b2, i5)
            // intern() makes equal key strings the same String instance.
            zs = CoverageProbes.getProbes(-719808124484346604L, str.intern(), 4)
            flags = zs
            val i6 = counterB + 57
            counterA = i6 % 128
        }
        val i = counterB + 93
        counterA = i % 128
        return zs
    }

    companion object {
        private var counterA = 0
        private var flags: BooleanArray? = null
        private var offset = 45
        private var charKey = -942738638
        private var counterB = 1
        private var shortKeys: ShortArray? = null
        private var byteKeys: ByteArray? = byteArrayOf()
        private var keySeed = -1916970642
    }
}

/*
 * Maps a string to a one-element list holding the replacement string paired with it, or to an
 * empty list for null input. mapCode lowercases the input with normalize and tests it against up
 * to three strings built by decode, taking the string paired with the first match, or null. decode
 * turns int pairs into chars through CharBlockCipher with a copy of keyTable, which the companion
 * init fills before any use. counter and state are shared by all instances and each method
 * rewrites them mod 128.
 */
package o

import android.media.AudioTrack
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.util.Locale

class OpBTextIconView {

    fun mapCode(s: String?): List<String?> {
        val list = ArrayList<String?>()
        if (s != null) {
            val normalized = normalize(s)
            val result: String?
            if (normalized == normalize(decode(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4).intern())) {
                val step = counter + 35
                state = step % 128
                result = if (step % 2 != 0) {
                    decode(intArrayOf(), KeyEvent.normalizeMetaState(0) + 2).intern()
                } else {
                    decode(intArrayOf(), 2 - KeyEvent.normalizeMetaState(1)).intern()
                }
            } else {
                val codes = intArrayOf(1142444328, -11525218)
                val maxVolume = AudioTrack.getMaxVolume()
                // The max volume is reduced to its sign, so a value of 1.0 asks for 1 + 3 = 4
                // chars.
                if (normalized == normalize(decode(codes, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3).intern())) {
                    val step = counter + 5
                    state = step % 128
                    result = (if (step % 2 == 0) {
                        decode(intArrayOf(), 3 % MotionEvent.axisFromString(""))
                    } else {
                        decode(intArrayOf(), MotionEvent.axisFromString("") + 3)
                    }).intern()
                } else if (normalized == normalize(decode(intArrayOf(), View.resolveSize(0, 0) + 4).intern())) {
                    result = decode(intArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2).intern()
                    val step = counter + 67
                    state = step % 128
                } else {
                    result = null
                }
            }
            // A non-null input adds exactly one element, which is null when nothing matched.
            list.add(result)
        }
        val step = counter + 57
        state = step % 128
        return list
    }

    private fun normalize(s: String): String {
        val step = state + 39
        counter = step % 128
        val locale = Locale.getDefault()
        val lowered = s.lowercase(locale)
        val step2 = counter + 53
        state = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
        return lowered
    }

    // Decodes pairs of ints into blocks of four chars and keeps the first [times] chars
    private fun decode(codes: IntArray, times: Int): String {
        state = counter + 23
        state %= 128
        val block = CharArray(4)
        // Each int gives two chars, so codes needs an even length, because every step reads
        // codes[j + 1].
        val target = CharArray(codes.size shl 1)
        // The copy keeps whatever process does to key away from the shared keyTable.
        val key = keyTable.clone()
        var j = 0
        while (j < codes.size) {
            counter = state + 115
            counter %= 128
            block[0] = (codes[j] shr 16).toChar()
            block[1] = codes[j].toChar()
            block[2] = (codes[j + 1] shr 16).toChar()
            block[3] = codes[j + 1].toChar()
            CharBlockCipher.process(block, key, false)
            // Pair index j maps to char offset 2j, e.g. j = 2 fills target[4] to target[7].
            val bi = j shl 1
            target[bi] = block[0]
            target[bi + 1] = block[1]
            target[bi + 2] = block[2]
            target[bi + 3] = block[3]
            j += 2
        }
        // times must lie within 0..target.size or the String constructor throws.
        return String(target, 0, times)
    }

    companion object {

        // Opaque counters; counter stays even and state odd, so the throwing branches are not taken
        private var counter: Int = 0

        private lateinit var keyTable: IntArray

        private var state: Int

        init {
            state = 1
            initKeyTable()
            val step = counter + 35
            state = step % 128
        }

        private fun initKeyTable() {
            keyTable = intArrayOf(
            )
        }

    }

}

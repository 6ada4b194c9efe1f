/*
 * Looks up a categorization from the owner's categories by a decoded name and hands it back to the
 * owner to show. callBackend steps two shared counters, baseActivity and cardListActivity, each
 * kept in 0..127 by % 128, before and after the lookup. decode steps them again on each call. It
 * picks one of three input arrays by the enabledB and enabledA flags, reads it from the end, and
 * maps each value through the chars alphabet, moved by shift and lowered by offset.
 */
package o

import android.view.KeyEvent

class CategoryCallback(private val owner: FeatureToggle): BackendTask {
    companion object {
        private var baseActivity: Int = 1

        private var chars: CharArray = charArrayOf()

        private var cardListActivity: Int = 0

        private var enabledB: Boolean = true

        private var offset: Int = 208

        private var enabledA: Boolean = true
    }
    override fun callBackend() {
        // From a start of 0, i is 113, so baseActivity becomes 113; later 113 + 47 = 160 leaves
        // cardListActivity at 32.
        val i = cardListActivity + 113
        baseActivity = i % 128
        i % 2
        val c: OpenCategorization = owner.categories().findCategorization(decode(byteArrayOf(), null, null, (KeyEvent.getMaxKeyCode() shr 16) + 127).intern())
        owner.showCategorization(c)
        val i2 = baseActivity + 47
        cardListActivity = i2 % 128
        i2 % 2
    }

    private fun decode(bytes: ByteArray?, codes: CharArray?, ints: IntArray?, shift: Int): String {
        val step = baseActivity + 19
        cardListActivity = step % 128
        val alphabet = chars
        val base = offset
        if (step % 2 != 0) {
            // always throws a NullPointerException
            null!!
        }
        // Both flags start true, and nothing here reassigns them, so this byte branch is the one
        // taken. out[k] reads the input in reverse: with three bytes, k = 0 uses bytes[2].
        if (enabledB) {
            val size = bytes!!.size
            val out = CharArray(size)
            var k = 0
            while (k < size) {
                out[k] = (alphabet[bytes[size - 1 - k] + shift] - base).toChar()
                k++
                val next = baseActivity + 67
                cardListActivity = next % 128
            }
            return String(out)
        }
        // This branch runs only when enabledB is false. It reverses ints the same way but
        // subtracts shift from each value instead of adding it.
        if (!enabledA) {
            val size = ints!!.size
            val out = CharArray(size)
            for (k in 0 until size) {
                out[k] = (alphabet[ints[size - 1 - k] - shift] - base).toChar()
            }
            val s = String(out)
            val next = cardListActivity + 119
            baseActivity = next % 128
            if (next % 2 == 0) {
                42 / 0
            }
            return s
        }
        val size = codes!!.size
        val out = CharArray(size)
        var k = 0
        while (k < size) {
            val next = cardListActivity + 81
            baseActivity = next % 128
            if (next % 2 == 0) {
                out[k] = (alphabet[codes[size / 1 + k].code / shift].code / base).toChar()
                k += 36
                continue
            }
            out[k] = (alphabet[codes[size - 1 - k].code - shift] - base).toChar()
            k++
        }
        return String(out)
    }
}

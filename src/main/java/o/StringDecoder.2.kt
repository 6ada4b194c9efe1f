/*
 * Decodes strings by reading an input array backwards, using each value, shifted by an offset, as
 * an index into a character table and subtracting a key from the char found there. The object's
 * init block calls initTable first, which sets the table, key and mode flags that decode relies
 * on. verify decodes a string, interns it, passes it to StringChecker.instance.check and returns
 * that result. Two shared counters are advanced on each call and kept in the range 0 to 127.
 */
package o

import android.view.Gravity

object StringDecoder {

    private var table = CharArray(0)
    private var key: Int = 0
    /**
     * decode checks this flag before charsMode, so while both are true, as initTable leaves them,
     * only the byte branch runs.
     */
    private var bytesMode: Boolean = false
    private var charsMode: Boolean = false
    private var seedCounter: Int = 1
    private var mixCounter: Int = 0

    init {
        // This must run before anything else so that the table, key and mode flags are set before
        // verify can reach decode.
        initTable()
        val i = seedCounter + 61
        mixCounter = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun verify(): Boolean {
        val i = seedCounter + 3
        mixCounter = i % 128
        // With an empty byte array the decode loop runs zero times, so no table entry is read.
        val result = StringChecker.instance.check(
            decode(
                ByteArray(0), null, null, Gravity.getAbsoluteGravity(0, 0) + 127
            ).intern()
        )
        val i2 = seedCounter + 121
        mixCounter = i2 % 128
        return result
    }

    // Builds a string from the table, reading indices in reverse from the array chosen by the mode flags.
    private fun decode(b: ByteArray?, c: CharArray?, s: IntArray?, r: Int): String {
        val l = table
        val dLast = key
        val aMode = bytesMode
        if (aMode) {
            val size = b!!.size
            val r1 = CharArray(size)
            val i = seedCounter + 121
            mixCounter = i % 128
            for (it in 0 until size) {
                val j = mixCounter + 55
                seedCounter = j % 128
                // Output position it takes input b[size-1-it] plus r as the table index; with size
                // 3, position 0 reads b[2]. Subtracting the Int key from a Char gives a Char.
                r1[it] = l[b[size - 1 - it] + r] - dLast
            }
            return String(r1)
        }
        val bMode = charsMode
        if (bMode) {
            val size = c!!.size
            val r2 = CharArray(size)
            var idx = 0
            while (idx < size) {
                val j = seedCounter + 71
                mixCounter = j % 128
                if (j % 2 != 0) {
                    r2[idx] = l[c[(size + 1) / idx].code shl r] - dLast
                    idx += 52
                    continue
                }
                // This uses the same reversed read as the byte branch, but the table index is the
                // char's code minus r instead of the value plus r.
                r2[idx] = l[c[size - 1 - idx].code - r] - dLast
                idx++
            }
            return String(r2)
        }
        val size = s!!.size
        val r3 = CharArray(size)
        val i = mixCounter + 85
        seedCounter = i % 128
        var idx = 0
        while (idx < size) {
            val j = mixCounter + 99
            seedCounter = j % 128
            if (j % 2 == 0) {
                r3[idx] = (l[s[size - idx] shr r].code ushr dLast).toChar()
                idx += 95
                continue
            }
            // This is a reversed read in which the offset r is subtracted from each stored index.
            r3[idx] = l[s[size - 1 - idx] - r] - dLast
            idx++
        }
        return String(r3)

    }

    // region: Table
    private fun initTable() {
        // decode indexes this array, so every index it computes must fall within the array's
        // length.
        table = charArrayOf(
        )
        charsMode = true
        bytesMode = true
        key = 0x0118
    }
    // endregion

}

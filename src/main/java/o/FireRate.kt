/*
 * Stores the key, iv and value strings in a shared map under three decoded keys, then passes the
 * map and the given target to the default dispatcher. The map lives in the object, so entries from
 * earlier calls stay until a later call overwrites them.
 */
package o

import android.view.Gravity
import android.view.ViewConfiguration

object FireRate {

    fun store(key: String, iv: String, value: String, timestamp: DispatchTarget) {
        cache[decode(intArrayOf(), 13 - Gravity.getAbsoluteGravity(0, 0))!!.intern()] = key
        cache[decode(intArrayOf(), 15 + android.os.Process.getGidForName(""))!!.intern()] = iv
        cache[decode(intArrayOf(), 16 + (ViewConfiguration.getKeyRepeatDelay() shr 16))!!.intern()] = value
        ParamsDispatcher.Default.dispatch(timestamp, cache)
    }

    private val table: IntArray = intArrayOf()
    private val cache: HashMap<String, Any?> = HashMap<String, Any?>()

    // Decodes an encoded string of the given length, four chars per block.
    @Throws(Exception::class)
    private fun decode(input: IntArray, limit: Int): String? {
        val outContents = CharArray(4)
        // Each int packs two chars in its high and low 16 bits, so the buffer has twice input.size
        // chars; ints are read in pairs, so an odd input size would overrun.
        val buffer = CharArray(input.size shl 1)
        // Cloning lets process alter its working table without changing the shared table.
        val localTable = table.clone()
        for (i in input.indices step 2) {
            outContents[0] = (input[i] shr 16).toChar()
            outContents[1] = input[i].toChar()
            outContents[2] = (input[i + 1] shr 16).toChar()
            outContents[3] = input[i + 1].toChar()
            CharBlockCipher.process(outContents, localTable, false)
            buffer[i shl 1] = outContents[0]
            buffer[(i shl 1) + 1] = outContents[1]
            buffer[(i shl 1) + 2] = outContents[2]
            buffer[(i shl 1) + 3] = outContents[3]
        }
        // Keeps only the first limit chars; a limit larger than the buffer throws.
        return String(buffer, 0, limit)
    }
}

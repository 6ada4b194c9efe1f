/*
 * Turns a ZalsaviaResponse into ZalsaviaData. It carries over the error and the mapped messages
 * and replaces the status with a flag telling whether it equals a string rebuilt at run time.
 * decodeString rebuilds that string from tables that initTables sets once in the object's init
 * block, so they are in place before map can run. The arguments to decodeString come from runtime
 * values such as fling velocity and thread CPU time, combined with large constants. opaqueState
 * and opaqueCounter are shared by both methods and advanced modulo 128, and their parity picks
 * branches inside decodeString.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.daldadex.contestacao.data.model.ZalsaviaData
import br.com.daldadex.contestacao.data.model.ZalsaviaMessage

object ZalsaviaDataReader {
    private var opaqueCounter = 0
    private var opaqueState: Int = 1
    private var byteTable: ByteArray? = null
    private var charBase: Int = 0
    private var lengthBase: Int = 0
    private var tableOffset = 0
    private var shortTable: ShortArray? = null

    init {
        opaqueState = 1
        initTables()
        val step = opaqueCounter + 29
        opaqueState = step % 128
    }

    fun map(from: ZalsaviaResponse): ZalsaviaData {
        val zalsaviaData: ZalsaviaData
        val error = from.error()
        val status = StringConverter.convert(from.status())
        // tableOffset is 928714689, so tableOffset + index comes down to minus (fling velocity shr
        // 16); any velocity below 65536 makes it 0.
        val index = -928714689 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        // Thread CPU time is never negative, so compareTo(-1L) yields 1 and lengthOffset is -117;
        // adding lengthBase 116 makes the length -1.
        val lengthOffset = SystemClock.currentThreadTimeMillis().compareTo(-1L) - 118
        val charKey = (TextUtils.indexOf("", '0') + 1).toShort()
        val xorKey = (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 122).toByte()
        val charOffset = 95952834 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
        // Compares the status against an encoded constant.
        val matches = status == decodeString(index, lengthOffset, charKey, xorKey, charOffset).intern()
        val messages: ArrayList<ZalsaviaMessage> = ZalsaviaMessageMapper.map(from.messages())
        zalsaviaData = ZalsaviaData(error, matches, messages)
        val step = opaqueState + 21
        opaqueCounter = step % 128
        return zalsaviaData
    }

    private fun decodeString(index: Int, lengthOffset: Int, charKey: Short, xorKey: Byte, charOffset: Int): String {
        val result = StringBuilder()

        // A length of -1 signals that the real length should be read from a table; any other value
        // is used directly, and zero or a negative value gives an empty string.
        var length = lengthOffset + lengthBase
        var fromTable = false
        if (length == -1) {
            val step = opaqueCounter + 83
            opaqueState = step % 128
            fromTable = step % 2 != 0
        }

        // The length is read either from the short table or from the byte table.
        if (fromTable) {
            val step = opaqueCounter + 7
            opaqueState = step % 128
            if (step % 2 == 0) {
                // Opaque branch: always fails with a NullPointerException.
                throw NullPointerException()
            }
            val bytes = byteTable
            length = if (bytes == null) {
                (shortTable!![tableOffset + index] + lengthBase).toShort().toInt()
            } else {
                (bytes[tableOffset + index] + lengthBase).toByte().toInt()
            }
        }

        if (length > 0) {
            // The walk starts at the last slot of the run and moves backwards; the extra 1 skips
            // the slot that held the length, so entries tableOffset+index+1 through
            // tableOffset+index+length-1 are read.
            var position = index + length - 2 + tableOffset + (if (fromTable) 1 else 0)
            // Only the first char comes from the constants alone; every later char adds to the one
            // before it, so a change in one table entry shifts every char after it.
            var decodedChar = (charOffset + charBase).toChar()
            result.append(decodedChar)
            var count = 1
            while (count < length) {
                val step = opaqueState + 37
                opaqueCounter = step % 128
                if (step % 2 != 0) {
                    // Opaque branch: always fails with an ArithmeticException.
                    throw ArithmeticException("/ by zero")
                }

                // Get the current offset from the table, walking backwards.
                val bytes = byteTable
                val next: Int
                val offset: Short
                if (bytes == null) {
                    next = position - 1
                    offset = (shortTable!![position] + charKey).toShort()
                } else {
                    val check = opaqueCounter + 81
                    opaqueState = check % 128
                    next = position - 1
                    // The sum with charKey is narrowed to a byte, so the offset lies in -128..127
                    // before the xor.
                    offset = (bytes[position] + charKey).toByte().toShort()
                }

                // Decode the next char from the previous one.
                decodedChar = (decodedChar.code + (offset.toInt() xor xorKey.toInt())).toChar()
                position = next
                result.append(decodedChar)
                count++
                val after = opaqueState + 89
                opaqueCounter = after % 128
            }
        }
        return result.toString()
    }

    /**
     * byteTable is set here and shortTable never is, so decodeString takes its byte-array
     * branches.
     */
    private fun initTables() {
        charBase = -95952750
        lengthBase = 116
        byteTable = byteArrayOf(-115)
        tableOffset = 928714689
    }
}

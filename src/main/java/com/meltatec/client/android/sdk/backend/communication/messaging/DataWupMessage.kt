/*
 * Builds a WUP message carrying a single data string. The constructor hands request identity,
 * session, tag and listener to WupMessage, then setData wraps the string in a one-element JSON
 * array and stores it as a parameter. The parameter's name is produced at run time by decode,
 * which takes arguments derived from platform calls.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession
import org.json.JSONArray

internal class DataWupMessage(requestId: Long,
                     path: String,
                     name: String?,
                     type: String?,
                     session: ServerSession,
                     tag: String?,
                     data: String,
                     listener: ITransmissionResultListener,
                     isMandatory: Boolean = false) : WupMessage(requestId, path, name, type, session, tag, listener) {

    /**
     * Overrides the base property with the constructor's value, which defaults to false.
     */
    override var isMandatory: Boolean = isMandatory

    init {
        setData(data)
    }

    private fun setData(data: String) {
        val dataArray = JSONArray()
        dataArray.put(data)
        // Only the signs of degrees and cpuTime are used below, each folded into a decode argument
        // as -1, 0 or 1.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val cpuTime = Process.getElapsedCpuTime()
        // The decoded name is interned, so equal names share one String instance.
        setParam(decode(-1278926983 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                KeyEvent.getModifierMetaStateMask().toByte() - 90,
                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort(),
                ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 96).toByte(),
                (Process.myTid() shr 22) + 16135055).intern(), dataArray)
    }

    companion object {
        private const val CHAR_BASE = -16134955
        private const val LENGTH_OFFSET = 92
        private const val INDEX_OFFSET = 1278926983
        /**
         * keyBytes is a non-null val, so every keyShorts branch in decode is skipped.
         */
        private val keyShorts: ShortArray? = null
        private val keyBytes: ByteArray? = byteArrayOf(0)

        // Decodes an obfuscated string from the key arrays.
        private fun decode(index: Int, lengthBase: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A computed length of -1 means the real length is read from the key array at index +
            // INDEX_OFFSET.
            var length = lengthBase + LENGTH_OFFSET
            val lengthFromKey = length == -1
            if (lengthFromKey) {
                val bytes = keyBytes
                length = if (bytes != null) {
                    (bytes[INDEX_OFFSET + index] + LENGTH_OFFSET).toByte().toInt()
                } else {
                    (keyShorts!![INDEX_OFFSET + index] + LENGTH_OFFSET).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // Characters after the first are read from the key array backwards, with position
                // moving down by one for each character.
                var position = index + length - 2 + INDEX_OFFSET + (if (lengthFromKey) 1 else 0)
                // Each later character is the previous one plus the shifted key value XORed with
                // mask.
                var c = (firstChar + CHAR_BASE).toChar()
                builder.append(c)
                for (i in 1 until length) {
                    val bytes = keyBytes
                    val delta = if (bytes != null) {
                        (bytes[position] + shift).toByte().toInt()
                    } else {
                        (keyShorts!![position] + shift).toShort().toInt()
                    }
                    position--
                    c += delta xor mask.toInt()
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }
}

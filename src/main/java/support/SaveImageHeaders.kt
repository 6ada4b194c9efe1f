/*
 * Defines a Volley JSON request whose headers are rebuilt at run time from a shared character
 * table. The owner, bundle, name and activity are stored on the instance, while the method, URL,
 * body and listeners go straight to JsonObjectRequest. getHeaders decodes one key and one value,
 * with offsets taken from the sign of the CPU time and from the double-tap timeout, and returns
 * them as the only entry in a new map.
 */
package support

import android.app.Activity
import android.os.Bundle
import android.os.Process
import android.view.ViewConfiguration
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject
import kotlin.math.sign

class SaveImageHeaders(
    private val owner: HttpRequestClient,
    private val bundle: Bundle,
    private val name: String,
    private val activity: Activity,
    method: Int,
    url: String,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {

    companion object {
        // Opaque branch state carried across calls.
        private var flowCounter = 1
        private var flowShadow = 0
        /**
         * Starts empty; decode looks up each character here using an offset-adjusted index.
         */
        private var charTable: CharArray = CharArray(0)
        /**
         * Together with decodeBytes, selects which input array decode reads; bytes take priority,
         * then chars, then ints.
         */
        private var decodeChars = true
        private var decodeBytes = true
        /**
         * Subtracted from the code of each character looked up in the table.
         */
        private var charShift = 128

        // Restores a string stored as reversed indexes into the character table.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            // Only the array chosen by the flags is read, and it must be non-null or the !!
            // throws.
            val entry = flowCounter + 97
            flowShadow = entry % 128
            val table = charTable
            val shift = charShift
            var index = 0
            if (decodeBytes) {
                val length = bytes!!.size
                val out = CharArray(length)
                while (index < length) {
                    val step = flowCounter + 125
                    flowShadow = step % 128
                    // Reads the input from its end, so for length 3, out[0] comes from bytes[2];
                    // that value plus the offset indexes the table, and shift is subtracted, so a
                    // table code of 200 with shift 128 gives code 72.
                    out[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                    index++
                    val next = flowCounter + 29
                    flowShadow = next % 128
                }
                return String(out)
            }
            if (decodeChars) {
                val step = flowShadow + 23
                flowCounter = step % 128
                val length = chars!!.size
                val out = CharArray(length)
                while (index < length) {
                    // The chars path subtracts the offset from each code instead of adding it.
                    out[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                    index++
                }
                return String(out)
            }
            val length = ints!!.size
            val out = CharArray(length)
            while (index < length) {
                // The ints path also subtracts the offset.
                out[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
                index++
            }
            return String(out)
        }
    }

    override fun getHeaders(): Map<String, String> {
        // A new map is built on every call.
        val headers: MutableMap<String, String> = HashMap()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // For a non-negative CPU time, sign gives 0 or 1, so the key's offset is 126 or 127; a
        // timeout below 65536 shifted right by 16 is 0, so the value's offset is 127.
        headers[decode(byteArrayOf(), null, null, elapsedCpuTime.sign + 126).intern()] =
            decode(byteArrayOf(), null, null, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127).intern()
        val check = flowShadow + 55
        flowCounter = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return headers
    }
}

/*
 * Builds a conversion-type backend exception from a message, a possibly null Retrofit response and
 * the Gson syntax error. The raw response body is forwarded only when a response exists.
 */
package br.com.daldadex.sdk.android.network.exception

import com.google.gson.JsonSyntaxException
import retrofit2.Response

/** Exception for an unexpected response from the server.  */
internal class ConversionException(message: String, response: Response<*>?, e: JsonSyntaxException) :  BackendExceptionImpl(message, response, response?.raw()?.body, BackendException.ErrorType.CONVERSION, e) {
    companion object{ private var table:CharArray= charArrayOf()
    private var state=1
        private var nextState=0

    /**
     * config holds, in order, the start in table, the char count, an amount subtracted from every
     * char code, and a left-rotation distance. The steps run as slice, optional buf rebuild,
     * rotation, optional reversal, then subtraction. state and nextState change along the way but
     * never reach the returned chars.
     */
    private fun decode(buf: ByteArray?, reverse: Boolean, config: IntArray): String {
        val skipBefore=config[0]
        val length=config[1]
        val rotate=config[2]
        val skipAfter=config[3]
        var chunk= CharArray(length)
        table.copyInto(chunk, 0, skipBefore, skipBefore + length)

        if (buf != null) {
            var restored= CharArray(length)
            var prev = '\u0000'
            for (i in 0 until length) {
                state = (nextState + 27) % 128
                if (buf[i].toInt() == 1) {
                    // Each char is twice the table char, plus one where buf holds 1, minus the
                    // previous rebuilt char; e.g. 50 with bit 1 after 0 gives 101, then 60 with
                    // bit 0 gives 19.
                    restored[i] = (chunk[i].code.shl(1).plus(1) - prev.code).toChar()
                } else {
                    restored[i] = (chunk[i].code.shl(1) - prev.code).toChar()
                    nextState = (state + 83) % 128
                }
                prev = restored[i]
            }
            chunk = restored
        }

        if (skipAfter > 0) {
            val tmp= CharArray(length)
            chunk.copyInto(tmp, 0, 0, length)
            // Rotates left by skipAfter: with length 5 and skipAfter 2, "abcde" becomes "cdeab".
            val split = length - skipAfter
            tmp.copyInto(chunk, split, 0, skipAfter)
            tmp.copyInto(chunk, 0, skipAfter, skipAfter + split)
        }

        if (reverse) {
            val tmp= CharArray(length)
            for (i in 0 until length) {
                nextState = (state + 77) % 128
                tmp[i] = chunk[length - i - 1]
            }
            chunk = tmp
        }

        if (rotate > 0) {
            for (i in 0 until length) {
                chunk[i] = (chunk[i].code - config[2]).toChar()
            }
        }

        return String(chunk)
    }
    }
}

/*
 * Fetches a CountryResponse by passing a user's agency, account, account digit and document, plus
 * a string built once per instance, to the ApiService on the IO dispatcher. The constructor builds
 * that string with decode, using arguments that mix constants with platform calls on zero or empty
 * input, and interns it. decode reads the companion's shared tables and seeds.
 */
package data

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import br.com.daldadex.pf.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryRepository(size: ApiService) {

    companion object {
        private var seedB: Int = 1518272556
        private var offset: Int = 68
        private var seedA: Int = -1297453010
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
    }

    val service: ApiService = size

    val code: String

    init {
        val complexToFloat = TypedValue.complexToFloat(0)
        code = decode(
            -1535049770 - Color.rgb(0, 0, 0),
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 67,
            View.combineMeasuredStates(0, 0).toShort(),
            (TextUtils.indexOf("", "", 0) - 116).toByte(),
            1297453062 - MotionEvent.axisFromString("")
        ).intern()
    }

    suspend fun getCountry(user: User): CountryResponse {
        return withContext(Dispatchers.IO) {
            service.fetchCountry(user.agency, user.account, user.accountDigit, user.document, code)
        }
    }

    /**
     * Builds the string one character at a time. The first character is cOff plus seedA. Each
     * later character is the previous one plus a table entry, with key added, cut to the table's
     * element width and XORed with cLen.
     */
    private fun decode(init: Int, type: Int, key: Short, cLen: Byte, cOff: Int): String {
        val res = StringBuilder()

        var size = type + offset

        var isShortData = false
        if (size == -1) {
            isShortData = true
        }

        // A length of -1 means the real length is read from the table
        if (isShortData) {
            // byteTable is used whenever it is non-null, and shortTable is read only when
            // byteTable is null.
            size = if (byteTable == null) {
                (shortTable!![init + seedB] + offset).toShort().toInt()
            } else {
                (byteTable!![init + seedB] + offset).toByte().toInt()
            }
        }
        // A size of zero or less gives an empty string.
        if (size > 0) {
            // Entries are read backwards from limit. With size 3 in the short-data case, indices
            // init+seedB+2 and +1 are read, which skips the length entry at init+seedB.
            val limit = (if (isShortData) 1 else 0) + ((init + size) - 2 + seedB)
            var index = limit
            var elem: Char = (cOff + seedA).toChar()
            res.append(elem)
            // This local shadows the companion's offset and counts the characters appended so far.
            var offset = 1
            while (offset < size) {
                val step = if (byteTable == null) {
                    (shortTable!![index--] + key).toShort().toInt()
                } else {
                    (byteTable!![index--] + key).toByte().toInt()
                }
                elem += step xor cLen.toInt()

                res.append(elem)
                offset++
            }
        }
        return res.toString()
    }
}

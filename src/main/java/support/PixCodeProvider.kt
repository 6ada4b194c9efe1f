/*
 * Loads the pix code response by reading a JSON string from a JsonStore under a key that the
 * private decode builds at call time, then parsing that string with Gson. When Gson yields null,
 * it parses the bundled raw resource tml_opb_codes_pix with OpBJsonMapper instead. The companion
 * holds the table, key and flags that decode reads. Beyond the companion, the instance keeps only
 * the application and the store.
 */
package support

import android.app.Application
import android.text.TextUtils
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBPixCodeResponse
import com.google.gson.Gson

/**
 * Provides the pix codes, read from the stored json or, when absent, from the bundled raw resource.
 *
 * @param application Application context.
 */
class PixCodeProvider(application: Application) : PixCodeSource {

    private companion object {

        // Lookup table and key of the encoded strings.
        private val decodeTable = charArrayOf()
        private val decodeKey = 189
        private val decodeFromBytes = true
        private val decodeFromChars = true

        /**
         * Walks the chosen array from its last element to its first and looks each element up in
         * decodeTable, adding offset for bytes and subtracting it for chars or ints, then takes
         * decodeKey off the char code. The first true flag picks bytes, then chars, then ints, and
         * only the picked array must be non-null. For a three-element input, result[0] comes from
         * the element at index 2.
         */
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = decodeTable
            val key = decodeKey
            if (decodeFromBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[bytes[length - 1 - index] + offset].code - key).toChar()
                }
                return String(result)
            }
            if (decodeFromChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[chars[length - 1 - index].code - offset].code - key).toChar()
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - offset].code - key).toChar()
            }
            return String(result)
        }
    }

    // Application context.
    private val applicationContext: Application = application

    private val periodSource = JsonStore()

    /**
     * A new Gson is made on each call. Gson returns null for null input, and a null parse result
     * sends control to the raw-resource fallback.
     */
    override fun loadPixCodes(): OpBPixCodeResponse {
        return Gson().fromJson(
            periodSource.read(decode(byteArrayOf(), null, null, 126 - TextUtils.indexOf("", '0', 0, 0)).intern()),
            OpBPixCodeResponse::class.java
        ) ?: kotlin.run {
            // The fallback reads through the application context, so it does not depend on
            // anything in the store.
            applicationContext.applicationContext.resources
                .openRawResource(R.raw.tml_opb_codes_pix)
                .run {
                    OpBJsonMapper.fromStream(
                        this,
                        OpBPixCodeResponse::class.java
                    )
                }
        }
    }
}

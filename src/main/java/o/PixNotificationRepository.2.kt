/*
 * Runs Pix notification requests through a PixNotificationApi on Dispatchers.IO, so each suspend
 * method returns the API's result to its caller. Most methods forward their arguments unchanged.
 * The update and JSON-save calls first wrap the consent list in ConsentListRequest. The key-list,
 * email and cell-phone lookups each pass an interned string built by one of the private decoders,
 * and the length or offset they use comes from a platform call that reduces to a fixed number. No
 * state is shared beyond the api and the constant key values.
 */
package o

import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.cellphone.CellPhoneResponse
import br.com.daldadex.feature.pix.notification.model.EmailResponse
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeyListResponse
import br.com.daldadex.feature.pix.notification.model.PixCommunicationConsent
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PixNotificationRepository(private val api: PixNotificationApi) {
    suspend fun fetchJson(key: String, document: String, tenantId: String): JsonElement =
        withContext(Dispatchers.IO) { api.fetchJson(key, document, tenantId) }

    suspend fun getKeyList(document: String, tenantId: String, customerId: String): KeyListResponse =
        withContext(Dispatchers.IO) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // convertQuartSecToDecDegrees(0) returns 0.0, so the sign test gives 0 and a is 8, the
            // count of decoded chars kept.
            val a = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 8
            api.getKeyList(document, tenantId, decodeInts(IntArray(0), a).intern(), customerId, false)
        }

    suspend fun fetchEmail(document: String, tenantId: String, customerId: String): EmailResponse =
        withContext(Dispatchers.IO) {
            val length = PointF.length(0f, 0f)
            // PointF.length(0f, 0f) is 0f, so the sign term is 0 and a is 12, the length handed to
            // decodeChars.
            val a = 12 - (if (length > 0f) 1 else if (length == 0f) 0 else -1)
            // Document and tenant id are joined into one argument here and in fetchCellPhone.
            api.getEmail(decodeChars(CharArray(0), a).intern(), document + tenantId, customerId)
        }

    suspend fun fetchCellPhone(document: String, tenantId: String, customerId: String): CellPhoneResponse =
      withContext(Dispatchers.IO) {
        // Any fling velocity below 65536 shifts down to 0, leaving a at 127, the offset
        // decodeBytes adds to each byte.
        val a = 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        api.getCellPhone(decodeBytes(ByteArray(0), a).intern(), document + tenantId, customerId)
    }

    suspend fun fetchConsent(key: String): PixCommunicationConsentResponse =
        withContext(Dispatchers.IO) { api.getConsent(key) }

    suspend fun sendConsents(consents: ArrayList<PixCommunicationConsent>): PixCommunicationConsentResponse =
        withContext(Dispatchers.IO) { api.sendConsents(consents) }

    suspend fun updateConsents(consents: ArrayList<PixCommunicationConsent>): PixCommunicationConsentResponse =
        withContext(Dispatchers.IO) { api.updateConsents(ConsentListRequest(consents)) }

    suspend fun fetchConsentsJson(consents: ArrayList<PixCommunicationConsent>): JsonElement =
        withContext(Dispatchers.IO) { api.saveConsents(ConsentListRequest(consents)) }

    // Each int holds two chars; blocks of four chars are decoded in place
    private fun decodeInts(data: IntArray, a: Int): String {
        val src = CharArray(4)
        // Each int splits into a high and a low 16-bit char, so dst is twice data's length. Ints
        // are read two at a time, so data's size must be even.
        val dst = CharArray(data.size shl 1)
        val keys = IntArray(0)

        var i = 0
        while (i < data.size) {
            src[0] = (data[i] shr 16).toChar()
            src[1] = data[i].toChar()
            src[2] = (data[i + 1] shr 16).toChar()
            src[3] = data[i + 1].toChar()

            // transform rewrites src in place, so the block is copied into dst only after this
            // call.
            IntBlockCipher.transform(src, keys, false)

            val j = i shl 1
            dst[j] = src[0]
            dst[j + 1] = src[1]
            dst[j + 2] = src[2]
            dst[j + 3] = src[3]

            i += 2
        }
        return String(dst, 0, a)
    }

    private val KEY_A = 0x51a4.toChar()
    private val KEY_B = 0x849c.toChar()
    private val KEY_C = 0x1dd2.toChar()
    private val KEY_D = 0xe711.toChar()

    // Chars are decoded pairwise with four fixed key chars
    private fun decodeChars(b: CharArray, x: Int): String {
        val out = CharArray(b.size)
        val pair = CharArray(2)
        var i = 0
        // b is read in pairs, so an odd length would index past its end.
        while (i < b.size) {
            pair[0] = b[i]
            pair[1] = b[i + 1]
            CharPairCipher.transform(pair, KEY_A, KEY_B, KEY_C, KEY_D)
            out[i] = pair[0]
            out[i + 1] = pair[1]
            i += 2
        }
        return String(out, 0, x)
    }

    // Reversed byte indices into a char table, shifted down by a fixed amount
    private val KEY_SHIFT = 't'.code

    private fun decodeBytes(value: ByteArray, a: Int): String {
        val key = "".toCharArray()
        val d = value.size
        val name = CharArray(d)
        var i = 0

        while (i < d) {
            // Bytes are read from the end, so the output reverses value's order. Each byte plus a
            // must fall inside key.
            val index = value[d - 1 - i]
            name[i] = (key[index + a] - KEY_SHIFT).toChar()
            i++
        }
        return String(name)
    }

    companion object
}

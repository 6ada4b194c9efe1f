/*
 * Wraps each KeyRegistrationService call in a suspend function that switches to Dispatchers.IO
 * with withContext, so callers suspend rather than block while a request runs. Most methods pass
 * their arguments straight through and return the service result unchanged. postKeyRequest,
 * postBody, createClaimIntra, getTypeAccount and requestWithCode first build a string argument by
 * running an encoded constant through one of the companion decoders. The numeric parameters for
 * those decoders are computed from platform calls at call time. No mutable state is shared between
 * calls, so the methods can run in any order and concurrently.
 */
package keyregistration

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.cellphone.CellPhoneResponse
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeyListResponse
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.EffectuationKeyResponseData
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RegisterTypeAccountEnum
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RegistrationMoreKeyResponse
import o.RequestCreateClaim
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestCreateClaimIntra
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestSendPinCode
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestSendPinCodeDdi
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestUpdateClaimAfterTokenAndPassword
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestUpdateClaimToTokenAndPassword
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseClaimIntraPortability
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseClaimPortability
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseOfCanRegisterKeyForTimeData
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseSendPinCode
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseValidatePinCode
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypeAccountResponse
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.registerNewEmail.EmailResponse
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyRegistrationRepository {

    /**
     * Set once in the constructor. Every method delegates to it, and the repository adds only the
     * thread switch and the decoded arguments.
     */
    private val service: KeyRegistrationService

    // basic constructor
    constructor(service: KeyRegistrationService) {
        this.service = service
    }

    /**
     * The device value and the decoder parameters are both computed inside the IO context, so each
     * call reads the device value again rather than caching it.
     */
    suspend fun postKeyRequest(authorization: String, trackingId: String, body: String): JsonElement {

        return withContext(Dispatchers.IO) {
            val userDeviceHeaderValue = DeviceHeaderProvider.current.asBinder().toString()
            // Zero quarter-seconds converts to 0.0, so the sign expression below gives 0 and the
            // rotation passed to the decoder is 7.
            val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The offset is 153 when the window touch slop is below 256, because the shift by 8
            // drops it to 0. The length is 8 because resolveSizeAndState with an unspecified spec
            // of 0 returns size 0.
            return@withContext service.postKeyRequest(
                authorization,
                trackingId,
                keyRequestString(
                    charArrayOf(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 153,
                    View.resolveSizeAndState(0, 0, 0) + 8,
                    (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1) + 7,
                    false
                ).intern(),
                body,
                false,
                userDeviceHeaderValue
            )
        }
    }

    /**
     * This and the pass-through methods below add nothing beyond the IO dispatch; exceptions from
     * the service propagate to the caller unchanged.
     */
    suspend fun validatePinCode(authorization: String, body: PinCodeValidationBody): ResponseValidatePinCode {

        return withContext(Dispatchers.IO) {
            return@withContext service.validatePinCode(authorization, body)
        }
    }

    suspend fun sendPinCodeToCall(body: RequestSendPinCode): ResponseSendPinCode {

        return withContext(Dispatchers.IO) {
            return@withContext service.sendPinCodeToCall(body)
        }
    }

    suspend fun sendPinCodeToCallDdi(body: RequestSendPinCodeDdi): ResponseSendPinCode {

        return withContext(Dispatchers.IO) {
            return@withContext service.sendPinCodeToCallDdi(body)
        }
    }

    suspend fun postBody(body: Any): JsonElement {

        return withContext(Dispatchers.IO) {
            // TextUtils.getTrimmedLength("") is 0, so the offset is 171. Thread priorities run
            // from -20 to 19, so priority + 20 is at most 39, the shift by 6 yields 0, and the
            // rotation is 19.
            return@withContext service.postBody(
                bodyRequestString(
                    charArrayOf(),
                    171 - TextUtils.getTrimmedLength(""),
                    android.os.Process.getGidForName("") + 37,
                    19 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    false
                ).intern(),
                body
            )
        }
    }

    suspend fun sendBody(body: Any): JsonElement {

        return withContext(Dispatchers.IO) {
            return@withContext service.sendBody(body)
        }
    }

    suspend fun submitBody(body: Any): JsonElement {

        return withContext(Dispatchers.IO) {
            return@withContext service.submitBody(body)
        }
    }

    suspend fun createClaimIntra(body: RequestCreateClaimIntra): JsonElement {

        return withContext(Dispatchers.IO) {
            // The key is read from the body and sent as its own argument, and the same body is
            // then sent in full as well.
            val key = body.key
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime counts milliseconds since boot and is positive on a running device,
            // so the sign term is 1 and the decoder offset is 127.
            return@withContext service.createClaimIntra(
                claimIntraString(
                    byteArrayOf(),
                    null,
                    null,
                    128 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                ).intern(),
                key,
                body
            )
        }
    }

    suspend fun effectuateKey(body: Any): EffectuationKeyResponseData {

        return withContext(Dispatchers.IO) {
            return@withContext service.effectuateKey(body)
        }
    }

    suspend fun registerEmail(phone: String, result: String, authorization: String): EmailResponse {

        return withContext(Dispatchers.IO) {
            return@withContext service.registerEmail(phone, result, authorization)
        }
    }

    suspend fun registerCellPhone(authorization: String, func: String, miniAppId: String): CellPhoneResponse {

        return withContext(Dispatchers.IO) {
            return@withContext service.registerCellPhone(authorization, func, miniAppId)
        }
    }

    suspend fun getKeyList(authorization: String, func: String, miniAppId: String): KeyListResponse {

        return withContext(Dispatchers.IO) {
            return@withContext service.getKeyList(authorization, func, miniAppId)
        }
    }

    suspend fun getRegisteredKeyList(authorization: String, trackingId: String, body: String): KeyListResponse {

        return withContext(Dispatchers.IO) {
            return@withContext service.getRegisteredKeyList(authorization, trackingId, body)
        }
    }

    suspend fun createClaimPortability(body: RequestCreateClaim): ResponseClaimPortability {
        return withContext(Dispatchers.IO) {
            return@withContext service.createClaimPortability(body)
        }
    }

    suspend fun createClaimIntraPortability(body: RequestCreateClaimIntra): ResponseClaimIntraPortability {

        return withContext(Dispatchers.IO) {
            return@withContext service.createClaimIntraPortability(body)
        }
    }

    suspend fun updateClaimToTokenAndPassword(body: RequestUpdateClaimToTokenAndPassword): ResponseClaimPortability {

        return withContext(Dispatchers.IO) {
            return@withContext service.updateClaimToTokenAndPassword(body)
        }
    }

    suspend fun updateClaimAfterTokenAndPassword(trackingId: String, body: RequestUpdateClaimAfterTokenAndPassword): ResponseClaimPortability {

        return withContext(Dispatchers.IO) {
            return@withContext service.updateClaimAfterTokenAndPassword(trackingId, body)
        }
    }

    suspend fun canRegisterKeyForTime(): ResponseOfCanRegisterKeyForTimeData {

        return withContext(Dispatchers.IO) {
            return@withContext service.canRegisterKeyForTime()
        }
    }

    suspend fun registerMoreKey(authorization: String, id: String, key: String, type: RegisterTypeAccountEnum): RegistrationMoreKeyResponse {

        return withContext(Dispatchers.IO) {
            return@withContext service.registerMoreKey(authorization, id, key, type)
        }
    }

    suspend fun getTypeAccount(authorization: String, id: String, key: String): TypeAccountResponse {

        return withContext(Dispatchers.IO) {
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an Int. Adding
            // 16777222 gives 6, so the path starts with 6 decoded chars followed by id and key
            // with no separator.
            val path = typeAccountString(intArrayOf(), Color.rgb(0, 0, 0) + 16777222).intern() + id + key
            // The fading edge length is far below 65536, so the shift by 16 gives 0 and this
            // decoded string is 19 chars long.
            return@withContext service.getTypeAccount(
                typeAccountString(intArrayOf(), 19 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern(),
                authorization,
                8,
                path
            )
        }
    }

    suspend fun requestWithCode(phone: String, result: String): JsonElement {

        return withContext(Dispatchers.IO) {
            // The jump tap timeout is below 65536, so the shift yields 0 and the xor factor is
            // 29437. The decoded text is prefixed directly to result.
            return@withContext service.requestWithCode(
                BackendExceptionImpl.Code.DEFAULT.value(),
                codeRequestString(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 29437).intern() + result,
                phone
            )
        }
    }

    companion object {
        /**
         * This value is subtracted from every char in keyRequestString after the caller's offset
         * is added, so only the difference offset minus 102 changes each char.
         */
        private const val KEY_REQUEST_SHIFT = 102
        private const val BODY_REQUEST_SHIFT = 107
        private const val CLAIM_INTRA_SHIFT = 23
        /**
         * codeRequestString truncates to Int and then to Char, so only the low 16 bits of this
         * mask affect the output.
         */
        private const val CODE_REQUEST_MASK = -6503450478168641159L
        private val claimIntraTable: CharArray = charArrayOf()
        /**
         * These flags pick which input array claimIntraString reads. The bytes flag is checked
         * first.
         */
        private val claimIntraFromBytes = true
        private val claimIntraFromChars = true
        /**
         * Cloned on every decode, so any change the block transform makes to its key array stays
         * local to that call.
         */
        private val typeAccountKey: IntArray = intArrayOf()

        // Decodes an encoded constant: shifts each char, rotates left and optionally reverses.
        private fun keyRequestString(encoded: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Each output char is the input char plus offset minus 102. The encoded array must
            // hold at least length chars.
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = encoded[index] + offset
                chars[index] = chars[index] - KEY_REQUEST_SHIFT
            }
            // The two copies rotate the array left by rotation. For example, "abcdefgh" with
            // rotation 7 becomes "habcdefg". rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                val cArr2 = CharArray(length)
                System.arraycopy(chars, 0, cArr2, 0, length)
                System.arraycopy(cArr2, 0, chars, length - rotation, rotation)
                System.arraycopy(cArr2, rotation, chars, 0, length - rotation)
            }
            if (reverse.not()) {
                return String(chars)
            }
            // Reversal is applied after the rotation, so the two steps do not commute.
            val cArr3 = CharArray(length)
            for (index2 in 0 until length) {
                cArr3[index2] = chars[(length - index2) - 1]
            }
            return String(cArr3)
        }

        // Decodes an encoded constant: shifts each char, rotates left and optionally reverses.
        private fun bodyRequestString(encoded: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Same algorithm as keyRequestString, except that the fixed subtraction is 107. The
            // rotation and reversal rules and the example above apply unchanged.
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = encoded[index] + offset
                chars[index] = chars[index] - BODY_REQUEST_SHIFT
            }
            if (rotation > 0) {
                val cArr2 = CharArray(length)
                System.arraycopy(chars, 0, cArr2, 0, length)
                System.arraycopy(cArr2, 0, chars, length - rotation, rotation)
                System.arraycopy(cArr2, rotation, chars, 0, length - rotation)
            }
            if (reverse.not()) {
                return String(chars)
            }
            val cArr3 = CharArray(length)
            for (index2 in 0 until length) {
                cArr3[index2] = chars[(length - index2) - 1]
            }
            return String(cArr3)
        }

        // Decodes an encoded constant by reverse lookup in a char table.
        private fun claimIntraString(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            // Reading the table field once into a local keeps each lookup from going through the
            // companion field access.
            val table = claimIntraTable
            if (claimIntraFromBytes) {
                val length = bytes.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    // Input bytes are read from last to first, so the output comes out reversed.
                    // Java bytes are signed, so the offset shifts them toward a non-negative table
                    // index before 23 is subtracted from the looked-up char.
                    decoded[index] = table[bytes[length - 1 - index] + offset] - CLAIM_INTRA_SHIFT
                }
                return String(decoded)
            }
            if (claimIntraFromChars) {
                val length = chars!!.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    decoded[index] = table[chars[length - 1 - index].code - offset] - CLAIM_INTRA_SHIFT
                }
                return String(decoded)
            }
            val length = ints!!.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                decoded[index] = table[ints[length - 1 - index] - offset] - CLAIM_INTRA_SHIFT
            }
            return String(decoded)
        }

        // Decodes an encoded constant block by block, two ints (four chars) at a time.
        private fun typeAccountString(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so the output buffer is twice the input size.
            // encoded.size must be even, because each pass reads index and index + 1.
            val decoded = CharArray(encoded.size shl 1)
            val key = typeAccountKey.clone()
            var index = 0
            while (index < encoded.size) {
                // An int's high 16 bits become the first char and its low 16 bits the second,
                // because toChar keeps only the low 16 bits.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                // The block is read back after this call, so the four chars written to the output
                // are whatever transform leaves in the array.
                BlockCipher.transform(block, key, false)
                val position = index shl 1
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                decoded[position + 2] = block[2]
                decoded[position + 3] = block[3]
                index += 2
            }
            // Only the first length chars are returned. For example, 4 input ints give 8 decoded
            // chars, and length 6 keeps 6 of them.
            return String(decoded, 0, length)
        }

        // Decodes an encoded constant by xor with the position and a fixed mask.
        private fun codeRequestString(encoded: CharArray, factor: Int): String {
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                // Kotlin's infix xor binds more loosely than *, so the char code is xored with
                // index * factor. At index 0 that term is 0, and only the mask changes the first
                // char.
                val mixed = (encoded[index].code xor index * factor).toLong()
                // The Long xor is truncated to Int and then to Char, so the result is the low 16
                // bits of (code xor index * factor) xor mask.
                decoded[index] = (mixed xor CODE_REQUEST_MASK).toInt().toChar()
            }
            return String(decoded)
        }
    }
}

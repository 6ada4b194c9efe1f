/*
 * A view model that runs three card requests on coroutines and reports their results through two
 * LiveData streams. Each public method launches a coroutine that sends one collaborator's request,
 * then calls `activity.complete` with the caller's listener and posts `Origin.Success`. A
 * `BackendException` skips completion and posts `VoucherData.Failure` instead. `activateCard`
 * completes only when the response status matches a decoded string. Two private helpers rebuild
 * strings from packed char or int arrays.
 */
package o

import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

class TrocaDeSenhaActivity(
    private val header: PointProgramContemplatedCardHeader_,
    private val avi: SegmentsAvi,
    private val view: ContextualizedAviFloaterView,
    private val activity: PaymentCalendarActivity
) : BaseViewModel() {

    companion object {
        /**
         * Seed for `SeedStringDecoder` in `decodeChars`, and also the multiplier in its per-index
         * XOR term.
         */
        private const val key: Long = -4150351251024374516L

        // Key table used by decodeInts
        private val decodeKey = intArrayOf()
    }

    /**
     * Kept private so only this class can post; `origin` and `voucherData` expose them read-only.
     */
    private var originMutable = MutableLiveEvent<Origin>()
    private var voucherMutable = MutableLiveEvent<VoucherData>()

    val origin: LiveData<Origin> = originMutable
    val voucherData: LiveData<VoucherData> = voucherMutable

    /**
     * Any exception other than `BackendException` is not caught here.
     */
    fun selectCard(listener: CardActivationSingleActivity.CloseClickListener) {
        launch {
            try {
                view.sendRequest()
                activity.complete(listener)
                originMutable.value = Origin.Success
            } catch (e: BackendException) {
                voucherMutable.value = VoucherData.Failure(e)
            }
        }
    }

    fun activateCard(listener: CardActivationSingleActivity.CloseClickListener) {
        launch {
            try {
                val response = avi.sendRequest()
                // Success is posted only on a status match; otherwise neither stream receives an
                // event.
                if (response.statusCode() == decodeInts(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2).intern()) {
                    activity.complete(listener)
                    originMutable.value = Origin.Success
                }
            } catch (e: BackendException) {
                voucherMutable.value = VoucherData.Failure(e)
            }
        }
    }

    fun requestCard(listener: CardActivationSingleActivity.CloseClickListener) {
        launch {
            try {
                header.sendRequest()
                activity.complete(listener)
                originMutable.value = Origin.Success
            } catch (e: BackendException) {
                voucherMutable.value = VoucherData.Failure(e)
            }
        }
    }

    // Decodes a string from a seeded char array; the first four chars act as the rolling key
    private fun decodeChars(encodedShifts: CharArray, level: Int): String {
        val result = SeedStringDecoder.decode(key, encodedShifts, level)

        for (i in 4 until result.size) {
            // Each char from index 4 is XORed with one of the first four chars (`i % 4`) and with
            // `(i - 4) * key`. For example, at i=4 the key term is 0, so the char is only XORed
            // with `result[0]`.
            result[i] = (result[i].code.toLong() xor result[i % 4].code.toLong() xor ((i - 4) * key)).toInt().toChar()
        }

        // The four leading key chars are dropped from the returned string.
        return String(result, 4, result.size - 4)
    }

    // Decodes a string packed as two chars per int, processed in blocks of four chars
    @Suppress("NOTHING_TO_INLINE")
    private inline fun decodeInts(encodedShifts: IntArray, level: Int): String {
        val `in` = CharArray(4)
        // Each int carries two chars, the high 16 bits then the low 16 bits, so the output is
        // twice the input length.
        val out = CharArray(encodedShifts.size shl 1)

        val wifiLock = decodeKey.clone()

        // Reads two ints per step as one four-char block, so the array length must be even or `i +
        // 1` overruns.
        for (i in encodedShifts.indices step 2) {
            `in`[0] = (encodedShifts[i] shr 16).toChar()
            `in`[1] = encodedShifts[i].toChar()
            `in`[2] = (encodedShifts[i + 1] shr 16).toChar()
            `in`[3] = encodedShifts[i + 1].toChar()
            BlockStringDecoder.decodeBlock(`in`, wifiLock, false)
            // Block i fills `out[2i]` to `out[2i+3]`; for example, i=2 writes `out[4..7]`.
            out[i shl 1] = `in`[0]
            out[(i shl 1) + 1] = `in`[1]
            out[(i shl 1) + 2] = `in`[2]
            out[(i shl 1) + 3] = `in`[3]
        }

        // `level` sets how many decoded chars, counted from the start, are returned.
        return out.concatToString(0, level)
    }
}

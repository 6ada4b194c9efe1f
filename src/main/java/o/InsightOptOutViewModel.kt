/*
 * Holds the insight opt-out screen state: updateOptOut and retrieveOptOutStatus build request
 * parameters and run their use cases through executeUseCase, attaching separate success and
 * failure publishers. Those publishers write back through the public LiveData getters, so
 * observers get update data, status lists or errors on the matching stream. retrieveOptOutStatus
 * also passes an optional callback on to the status publishers. showLoading only sets the shared
 * loading flag to true.
 */
package o

import androidx.lifecycle.MutableLiveData
import br.com.daldadex.basepfm.entity.InsightOptOutData
import br.com.daldadex.basepfm.entity.InsightOptOutRequest

class InsightOptOutViewModel(
    private val insightUpdateOptOutUseCase: InsightUpdateOptOutUseCase,
    private val insightRetrieveOptOutStatusUseCase: InsightRetrieveOptOutStatusUseCase
) : BaseViewModel() {

    private val updateLiveData = MutableLiveData<InsightOptOutData>()
    private val updateErrorLiveData = MutableLiveData<Throwable>()
    private val statusErrorLiveData = MutableLiveData<Throwable>()
    private val statusLiveData = MutableLiveData<List<InsightOptOutData>>()

    /**
     * These are exposed as mutable so the publisher classes can set values, and each getter
     * returns its private backing field.
     */
    val updateResult: MutableLiveData<InsightOptOutData>
        get() = updateLiveData

    val updateError: MutableLiveData<Throwable>
        get() = updateErrorLiveData

    val statusError: MutableLiveData<Throwable>
        get() = statusErrorLiveData

    val status: MutableLiveData<List<InsightOptOutData>>
        get() = statusLiveData

    fun updateOptOut(enabled: Boolean) {
        // The same literal passed here is the one StatusPublisher compares against an entry's
        // category.
        val optOutRequest = InsightOptOutRequest(
            enabled,
            decode(byteArrayOf(), true, intArrayOf()).intern(),
            "Insights",
            "",
            decode(byteArrayOf(), false, intArrayOf()).intern()
        )
        executeUseCase(insightUpdateOptOutUseCase, createUpdateRequest(optOutRequest)) {
            onSuccess(ResultPublisher(this@InsightOptOutViewModel))
            onFailure(ErrorPublisher(this@InsightOptOutViewModel))
        }
    }

    fun retrieveOptOutStatus(callback: ((Boolean?) -> Unit)? = null) {
        // The callback goes to both publishers, so it is invoked on success and on failure alike.
        executeUseCase(insightRetrieveOptOutStatusUseCase, createStatusRequest("", "Insights")) {
            onSuccess(StatusPublisher(this@InsightOptOutViewModel, callback))
            onFailure(StatusErrorPublisher(this@InsightOptOutViewModel, callback))
        }
    }

    fun showLoading() {
        LoadingState.isLoading.setValue(true)
    }

    private fun createUpdateRequest(model: InsightOptOutRequest): InsightUpdateOptOutUseCase.Params {
        return InsightUpdateOptOutUseCase.Params(model)
    }

    private fun createStatusRequest(status: String, clientId: String): InsightRetrieveOptOutStatusUseCase.Params {
        return InsightRetrieveOptOutStatusUseCase.Params(status, clientId)
    }

    companion object {
        private val encodedChars = charArrayOf()

        // Rebuilds an obfuscated string from a slice of encodedChars.
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val lowBit = 1
            var index = 0
            // params supplies, in order, the start offset into encodedChars, the output length, a
            // subtractive shift and a rotation count, so it must hold at least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // When bits is given, each char is doubled, plus one where the matching bit is 1,
            // minus the char unpacked just before it, so each output depends on the previous one.
            if (bits != null) {
                val unpacked = CharArray(length)
                var previous: Char = 0.toChar()
                for (position in 0..length - 1) {
                    unpacked[position] = if (bits[position].toInt() == 1) ((chars[position].toInt() shl 1) + lowBit - previous.toInt()).toChar() else ((chars[position].toInt() shl 1) - previous.toInt()).toChar()
                    previous = unpacked[position]
                }
                chars = unpacked
            }
            // Rotates left by rotation, so with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (position in 0..length - 1) {
                    reversed[position] = chars[length - position - 1]
                }
                chars = reversed
            }
            // The shift is subtracted from every char last, after rotation and reversal.
            if (shift > 0) {
                while (index < length) {
                    chars[index] = (chars[index].toInt() - params[2]).toChar()
                    index++
                }
            }
            return String(chars)
        }
    }
}

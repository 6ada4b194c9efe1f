/*
 * Holds the state of a numeric code entry and publishes it as CodeState through LiveData.
 * updateState picks between a four-digit and a six-digit mode and records the expected length in
 * stateCode. applyText later compares typed text against that length, and applyRawText forwards
 * text unchanged. Observers read state, which exposes the same MutableLiveData as a read-only
 * LiveData.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

class TimelineViewModel : BaseViewModel() {
    /**
     * Expected code length, 0 until updateState sets it to 4 or 6; applyText compares against it.
     */
    private var stateCode: Int = 0
    private val stateSource: MutableLiveData<CodeState> = MutableLiveData<CodeState>()
    /**
     * Same object as stateSource, typed as LiveData so outside code cannot set values.
     */
    private val liveState: LiveData<CodeState> = stateSource

    val state: LiveData<CodeState>
        get() {
            val i = flowCounter + 43
            flowIndex = i % 128
            if (i % 2 != 0) {
                (null as TimelineViewModel?)!!.hashCode()
            }
            return liveState
        }

    /**
     * Four digits wins only when enabled and codeLength is 4; every other input, disabled
     * included, ends in six-digit mode. For example, enabled with codeLength 6 and confirmed gives
     * SixDigitsConfirmed, while codeLength 5 gives SixDigits.
     */
    fun updateState(enabled: Boolean, confirmed: Boolean, codeLength: Int) {
        val i = flowCounter + 79
        flowIndex = i % 128
        if (i % 2 != 0) {
            val first = checkFirst(enabled, codeLength)
            (null as TimelineViewModel?)!!.hashCode()
            if (first) {
                stateCode = 4
                stateSource.setValue(CodeState.FourDigits)
                return
            }
        } else if (checkFirst(enabled, codeLength)) {
            stateCode = 4
            stateSource.setValue(CodeState.FourDigits)
            return
        }

        if (checkSecond(enabled, codeLength) && confirmed) {
            flowIndex = (flowCounter + 19) % 128
            stateCode = 6
            stateSource.setValue(CodeState.SixDigitsConfirmed)
        } else {
            // Disabled input, or any length other than 4, still sets stateCode to 6.
            stateCode = 6
            stateSource.setValue(CodeState.SixDigits)
        }
    }

    fun applyText(text: String) {
        flowIndex = (flowCounter + 45) % 128
        // With stateCode 4, text "1234" gives LengthMatch and "123" gives LengthMismatch; before
        // any updateState, stateCode is 0, so only empty text matches.
        stateSource.setValue(if (text.length != stateCode) CodeState.LengthMismatch else {
            flowIndex = (flowCounter + 115) % 128
            flowIndex = (flowCounter + 51) % 128
            CodeState.LengthMatch
        })
    }

    fun applyRawText(text: String) {
        // setValue must be called on the main thread, as LiveData requires.
        stateSource.setValue(CodeState.Text(text))
        flowCounter = (flowIndex + 69) % 128
    }

    private fun checkFirst(enabled: Boolean, codeLength: Int): Boolean {
        val i = flowCounter + 119
        flowIndex = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // Disabled always yields false, whatever codeLength is.
        if (!enabled) {
            flowIndex = (flowCounter + 43) % 128
            return false
        }
        val result = codeLength == 4
        flowIndex = (flowCounter + 43) % 128
        return result
    }

    private fun checkSecond(enabled: Boolean, codeLength: Int): Boolean {
        val result: Boolean = if (enabled && codeLength == 6) {
            flowCounter = (flowIndex + 57) % 128
            true
        } else {
            false
        }
        val i = flowCounter + 85
        flowIndex = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    companion object {
        private var flowCounter: Int = 1
        private var flowIndex: Int = 0

        /**
         * Runs once when the companion is initialised, moving flowIndex from 0 to 56.
         */
        init {
            flowIndex = (flowCounter + 55) % 128
        }
    }
}

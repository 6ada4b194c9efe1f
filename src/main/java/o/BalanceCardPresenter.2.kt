/*
 * Drives a balance card screen: two background loaders and a synchronous update method each
 * publish their outcome into one of two LiveData holders that the view observes. Each loader is a
 * resumable state machine whose step field records whether its view model or view call has already
 * been started, so a call that suspends re-enters invokeSuspend at step 1 with the delivered
 * result. FirstLoader and update write only to the state holder, while SecondLoader sends success
 * to the event holder and failures to the state holder. Backend error codes are matched first by
 * hash and then against strings built at run time by the companion's decoders.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException

class BalanceCardPresenter(
    private val model: BalanceCardViewModel,
    private val view: BalanceCardView
) : BasePresenter() {

    /**
     * Event channel for fetched balance data; within this class only SecondLoader writes to it,
     * and callers get it as read-only LiveData through getLiveListener.
     */
    private val listener: MutableLiveEvent<SchedulingValidateTokenResponse> =
        MutableLiveEvent()
    /**
     * State holder written by update, by FirstLoader and by SecondLoader's error path, exposed
     * read-only as liveState.
     */
    private val state: MutableLiveState<LabelValueResponse> = MutableLiveState()
    fun getLiveListener(): LiveData<SchedulingValidateTokenResponse> = listener
    val liveState: LiveData<LabelValueResponse> get() = state

    fun loadFirst() {
        // The loader is built with a null completion; start and invoke then make a fresh instance
        // bound to a real completion through create.
        TaskLauncher.launch(this, null, null, FirstLoader(null), 3, null)
    }

    fun loadSecond() {
        TaskLauncher.launch(this, null, null, SecondLoader(null), 3, null)
    }

    /**
     * Picks PasswordRecoveryParameters when offline, when the subscription count exceeds 90, or
     * when subscribed, and the offline variant otherwise. Example: connected, 12 subscriptions,
     * not subscribed gives PasswordRecoveryOfflineParameters; 91 subscriptions gives
     * PasswordRecoveryParameters, while exactly 90 still falls to the else branch.
     */
    fun update(isConnected: Boolean) {
        val isSubscribed: Boolean = PaymentCalendarErrorStateActivity_.isSubscribed()
        val subscriptionsCount: Int  = PaymentCalendarErrorStateActivity_.getSubscriptionsCount()
        val value: LabelValueResponse = if (!isConnected || subscriptionsCount > 90 || isSubscribed) {
            LabelValueResponse.PasswordRecoveryParameters
        } else {
            LabelValueResponse.PasswordRecoveryOfflineParameters
        }
        state.setValue(value)
    }

    // Asks the view model to load, then publishes whether that succeeded.
    private inner class FirstLoader(completion: ResumeCallback<Any?>?) : SuspendTask(2, completion), IPanEventListener {
        /**
         * 0 means the load has not started and 1 means it is waiting on loadData; any other value
         * reaches the throwing branch.
         */
        private var step = 0

        /**
         * The incoming value is passed to throwOnFailure in both steps before anything else runs.
         */
        override fun invokeSuspend(o: Any?): Any? {
            val intrinsics = FocusChange.suspendedMarker()
            try {
                when (step) {
                    0 -> {
                        ElementEventModel.throwOnFailure(o)
                        // Set before the call so that when loadData suspends and later resumes
                        // this object, the re-entry takes the step-1 branch instead of loading
                        // again.
                        step = 1
                        // Returning the suspended marker tells the caller to stop here; any other
                        // return value falls straight through to publishing Loaded.
                        if (model.loadData(this as ResumeCallback<Any?>) == intrinsics) {
                            return intrinsics
                        }
                    }
                    1 -> {
                        ElementEventModel.throwOnFailure(o)
                    }
                    else -> throw IllegalStateException(
                        decodeIndexed(byteArrayOf(), null, null, 127 - KeyEvent.keyCodeFromString("")).intern()
                    )
                }
                // Reached both after a load that did not suspend and after a resume; a
                // BackendException on either path yields LoadFailed instead, and other exceptions
                // are not caught.
                state.setValue(LabelValueResponse.Loaded)
            } catch (e: BackendException) {
                state.setValue(LabelValueResponse.LoadFailed)
            }

            return UnitResult
        }

        /**
         * Builds a fresh loader bound to the completion and runs its first step at once, with
         * UnitResult as the input value.
         */
        fun start(scope: TaskScope, completion: ResumeCallback<in UnitResult>): Any? =
            (create(scope, completion) as FirstLoader).invokeSuspend(UnitResult)

        /**
         * The scope argument is not used; only the completion is kept.
         */
        override fun create(value: Any?, completion: ResumeCallback<*>): ResumeCallback<UnitResult> =
            FirstLoader(completion as ResumeCallback<Any?>) as ResumeCallback<UnitResult>

        /**
         * Untyped entry point that casts both arguments and delegates to start.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? =
            start(scope as TaskScope, completion as ResumeCallback<in UnitResult>)
    }

    // Fetches the balance card data and publishes the result or the matching error state.
    private inner class SecondLoader(completion: ResumeCallback<Any?>?) : SuspendTask(2, completion), IPanEventListener {
        /**
         * Follows the same protocol as FirstLoader: 0 before the fetch, 1 while awaiting it.
         */
        var step: Int = 0
        override fun invokeSuspend(o: Any?): Any? {
            var result = o
            val intrinsics: Any = FocusChange.suspendedMarker()
            try {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException(
                            decodeSequence(
                                TextUtils.indexOf("", "", 0, 0) + 2036625608,
                                KeyEvent.normalizeMetaState(0) - 93,
                                (-112 - Color.alpha(0)).toShort(),
                                (TextUtils.indexOf("", '0') + 1).toByte(),
                                TextUtils.lastIndexOf("", '0') - 972665101
                            ).intern()
                        )
                    } else {
                        ElementEventModel.throwOnFailure(result)
                    }
                } else {
                    ElementEventModel.throwOnFailure(result)
                    // The request carries the request parameter and a flag holding the negation of
                    // isActive, added in that order.
                    var argument: RequestParams  = RequestParams()
                    argument.add(PaymentCalendarErrorStateActivity_.getRequestParameter())
                    argument.add(FlagParameter.of(!PaymentCalendarErrorStateActivity_.isActive()))
                    // Advanced before fetch so a resumed call lands in the step-1 branch with the
                    // fetched value.
                    step = 1
                    result = view.fetch(argument, this as ResumeCallback<Any?>)
                    if (result == intrinsics) {
                        return intrinsics
                    }
                }
                // result is either what fetch returned directly or the value delivered on resume;
                // a non-BalanceCardResult value throws ClassCastException, which the
                // BackendException handler does not catch.
                listener.setValue(SchedulingValidateTokenResponse.Data(result as BalanceCardResult))
                return UnitResult
            } catch (e: BackendException) {
                // A null code makes the when subject null, so it goes to the else branch and
                // becomes a plain BackendError.
                val code: String? = e.GradientCard1().GradientCard0()
                // The error code picks a dedicated state; anything else is reported as a plain backend error.
                val response: LabelValueResponse = when (code?.hashCode()) {
                    // The hash only narrows the candidates: different strings can share a hash, so
                    // each branch still compares the full code and falls back to BackendError on a
                    // mismatch.
                    1668 -> {
                        // The sign of the uptime adjusts the last decoder argument by -1, 0 or 1.
                        val uptimeMillis = SystemClock.uptimeMillis()
                        if (code == decodeSequence(
                                Color.red(0) + 2036625661,
                                -94 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ExpandableListView.getPackedPositionChild(0L) + 22).toShort(),
                                (MotionEvent.axisFromString("") + 1).toByte(),
                                -972665148 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            ).intern()
                        ) {
                            LabelValueResponse.KnownCodeError
                        } else {
                            LabelValueResponse.BackendError(e)
                        }
                    }
                    // This hash maps to SingleCodeError, while the other two matched hashes both
                    // map to KnownCodeError.
                    51517 -> {
                        val first = TextUtils.indexOf("", '0') + 2036625659
                        val second = ((Process.getThreadPriority(0) + 20) shr 6) - 93
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        if (code == decodeSequence(
                                first,
                                second,
                                (-13 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                                TextUtils.indexOf("", "") - 972665149
                            ).intern()
                        ) {
                            LabelValueResponse.SingleCodeError
                        } else {
                            LabelValueResponse.BackendError(e)
                        }
                    }
                    51635 -> {
                        if (code == decodeSequence(
                                2036625655 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                -93 - Color.alpha(0),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 75).toShort(),
                                (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                                -972665149 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ).intern()
                        ) {
                            LabelValueResponse.KnownCodeError
                        } else {
                            LabelValueResponse.BackendError(e)
                        }
                    }
                    else -> LabelValueResponse.BackendError(e)
                }
                // Failures go to the state holder rather than the event channel, so observers of
                // getLiveListener receive only successful data.
                state.setValue(response)
                return UnitResult
            }
        }

        fun start(scope: TaskScope, completion: ResumeCallback<in UnitResult>): Any? =
            (create(scope, completion) as SecondLoader).invokeSuspend(UnitResult)

        override fun create(value: Any?, completion: ResumeCallback<*>): ResumeCallback<UnitResult> =
            SecondLoader(completion as ResumeCallback<Any?>) as ResumeCallback<UnitResult>

        override fun invoke(scope: Any?, completion: Any?): Any? =
            start(scope as TaskScope, completion as ResumeCallback<in UnitResult>)
    }

    companion object {
        /**
         * Lookup table and subtraction base for decodeIndexed; the two flags choose which input
         * array it reads.
         */
        private val indexTable = charArrayOf()
        private const val indexBase = 224
        private val useByteIndices = true
        private val useCharIndices = true

        /**
         * decodeSequence reads sequenceBytes when it is non-null and falls back to sequenceShorts
         * otherwise.
         */
        private val sequenceShorts: ShortArray? = null
        private val sequenceBytes: ByteArray? = byteArrayOf()
        /**
         * Added to the character seed to form the first output character.
         */
        private const val sequenceKey = 972665201
        private const val sequenceLengthOffset = 92
        private const val sequenceIndexOffset = -2036625608
        /**
         * Shared mutable counters updated during decoding, so successive calls are not
         * independent; the % 128 keeps both within 0 to 127.
         */
        private var sequenceCounter = 1
        private var sequenceParity = 0

        // Decodes an obfuscated string from table indices, read in reverse order.
        private fun decodeIndexed(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = indexTable
            val base = indexBase
            if (!useByteIndices) {
                if (useCharIndices) {
                    val length = chars!!.size
                    val out = CharArray(length)
                    for (index in 0 until length) {
                        out[index] = (table[chars[length - 1 - index].code - offset].code - base).toChar()
                    }
                    return String(out)
                }
                val length = ints!!.size
                val out = CharArray(length)
                for (index in 0 until length) {
                    out[index] = (table[ints[length - 1 - index] - offset].code - base).toChar()
                }
                return String(out)
            }
            val length = bytes!!.size
            val out = CharArray(length)
            for (index in 0 until length) {
                out[index] = (table[bytes[length - 1 - index] + offset].code - base).toChar()
            }
            return String(out)
        }

        // Decodes an obfuscated string by accumulating table deltas onto a seed character.
        private fun decodeSequence(index: Int, lengthSeed: Int, step: Short, mask: Byte, charSeed: Int): String {
            val builder = StringBuilder()
            var length = lengthSeed + sequenceLengthOffset
            val fromTable = length == -1
            if (fromTable) {
                sequenceParity = (sequenceCounter + 27) % 128
                val bytes = sequenceBytes
                length = if (bytes == null) {
                    (sequenceShorts!![sequenceIndexOffset + index] + sequenceLengthOffset).toShort().toInt()
                } else {
                    (bytes[sequenceIndexOffset + index] + sequenceLengthOffset).toByte().toInt()
                }
            }
            if (length > 0) {
                // The read position starts near the end of the span for this index and mostly
                // walks backwards.
                val start = index + length - 2 + sequenceIndexOffset
                val extra: Int
                if (fromTable) {
                    val next = sequenceParity + 33
                    sequenceCounter = next % 128
                    // Only on the table path can the start shift by one, depending on the parity
                    // of the updated counter.
                    extra = if (next % 2 == 0) 0 else 1
                } else {
                    extra = 0
                }
                var position = start + extra
                // The first character is the seed plus the key, truncated to a char.
                var current = (charSeed + sequenceKey).toChar()
                builder.append(current)
                var count = 1
                while (count < length) {
                    val bytes = sequenceBytes
                    if (bytes != null) {
                        val next = sequenceCounter + 101
                        sequenceParity = next % 128
                        // An odd counter value shifts the current character right and jumps 72
                        // positions ahead; an even value adds a masked delta and steps back one.
                        if (next % 2 != 0) {
                            val shift = (bytes[position] * step).toByte().toInt() or mask.toInt()
                            current = (current.code shr shift).toChar()
                            position += 72
                        } else {
                            current = (current.code + ((bytes[position] + step).toByte().toInt() xor mask.toInt())).toChar()
                            position -= 1
                        }
                    } else {
                        // Without a byte table, every step adds a masked delta from the shorts and
                        // moves back one position.
                        current = (current.code + ((sequenceShorts!![position] + step).toShort().toInt() xor mask.toInt())).toChar()
                        position -= 1
                    }
                    builder.append(current)
                    count++
                }
            }
            return builder.toString()
        }
    }
}

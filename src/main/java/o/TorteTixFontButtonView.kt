/*
 * Runs the confirm and devolution steps behind TorteTixFontButtonView as restartable coroutine
 * bodies and publishes their loading, error, result and idle states back through the view's static
 * helpers. Each body keeps its resume point in label: it moves forward before every suspending
 * call, so a later invokeSuspend call resumes at the right branch with that call's result. invoke
 * always calls create first, which builds a fresh instance from the captured values, and then
 * calls invokeSuspend on that new instance. Each companion keeps two counters that it reduces
 * modulo 128, a boolean marker array built once on first use, and a string decoder for its
 * messages. On every path that finishes normally or fails during the payment flow, the idle state
 * ItemDevolution.TextIconView.GradientDnsDTO is published last.
 */
package o

import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixTransferDecisionTypesModel
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixUserModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.response.PaymentDevolutionResponse
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.KeyEvent
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixEffectuateModel

/**
 * Holds the transfer-type gate for loading data and a label mapper; the coroutine bodies below
 * reach this view through static helpers such as values, Phones and CardSelected, which take the
 * view as their first argument.
 */
public class TorteTixFontButtonView {
    // Only QR code and devolution transfers publish the loading button data
    public suspend fun setValue(value: TransferType, receiptData: String) {
        if (value == TransferType.QRCODE || value == TransferType.DEVOLUTION) {
            // A new TorteTixLoadingButton.Data wraps receiptData on every qualifying call, so
            // calling twice with the same transfer type publishes twice.
            loadingButtonData.setValue(TorteTixLoadingButton.Data(receiptData))
        }
    }

    public class DecisionTypeLabels {
        /**
         * A function value rather than a method, so it can be passed directly where a mapper from
         * decision type to display text is expected; it returns the model's description cast to
         * CharSequence.
         */
        public val labelOf: (TorteTixTransferDecisionTypesModel) -> CharSequence =
            { model -> model.description as CharSequence }
    }
}

/**
 * Captures the view, both transfer models and the reference so that create can build an identical
 * body for each new completion; the arity of 2 matches the two-argument invoke below.
 */
internal class `TorteTixFontButtonView$ConfirmDevolution`(
    private val view: TorteTixFontButtonView,
    private val userModel: TorteTixUserModel,
    private val transferModel: TorteTixTransferModel,
    private val reference: String,
    private val secondTransferModel: TorteTixTransferModel,
    completion: `access$addToQueue`<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    // Resume point of the coroutine: 0 = start, 1 = after the request, 2 and 3 = after the waits
    var label = 0

    init {
        // Marker 38 is set every time an instance is constructed, and that includes every call to
        // create.
        val flags = coverage()
        flags[38] = true
    }

    /**
     * Works as a state machine on label: 0 sends the devolution request, 1 handles its response, 2
     * continues after the wait step and 3 handles the payment result. Each suspending call returns
     * the shared suspended sentinel to the caller, and the result of a later resume arrives here
     * as result.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Every counter update stores a sum modulo 128, so phones and accentColor stay between 0
        // and 127.
        val start = phones + 69
        accentColor = start % 128
        val flags = coverage()
        // Suspending calls return this sentinel when they have not finished yet, and it is
        // compared by identity (===) after each call.
        val suspended = FocusChange.GradientDnsDTO()
        flags[0] = true
        val resumeAt = label
        // Label 0 checks the incoming result before starting. Labels 1 and 2 fall straight
        // through, and label 3 passes the inner check and reaches the when below.
        if (resumeAt == 0) {
            ElementEventModel.GradientDnsDTO(result)
        } else if (resumeAt != 1 && resumeAt != 2) {
            val step = phones + 105
            accentColor = step % 128
            // A label outside 0 to 3 means the body was resumed in an unknown state, so it marks
            // flag 37 and throws IllegalStateException with a decoded message.
            if (resumeAt != 3) {
                val error = IllegalStateException(
                    decode(
                        46 - TextUtils.lastIndexOf("", '0'),
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 70).toByte(),
                        charArrayOf()
                    ).intern()
                )
                flags[37] = true
                throw error
            }
        }

        // Marks a normal finish by default. The two catch handlers replace it with 30 or 33, so
        // the single marker written at the end records which path finished the call.
        var completionFlag = 27
        try {
            try {
                // The labelled run lets the early-finish branch leave with return@body while still
                // reaching the idle-state publish after the try blocks.
                run body@{
                    var requestResult: Any? = null
                    var paymentResult: Any? = null
                    // Picks the resume branch: label 0 issues the request now, label 1 takes
                    // result as the request response, label 2 only checks result, and label 3
                    // takes result as the payment response.
                    when (resumeAt) {
                        0 -> {
                            flags[4] = true
                            flags[5] = true
                            // The request is built by the view's values helper from the user
                            // model, both transfer models and the reference, in that order.
                            val request = TorteTixFontButtonView.values(view)
                                .CardSelected(userModel, transferModel, reference, secondTransferModel)
                            flags[6] = true
                            val activity = TorteTixFontButtonView.Phones(view)
                            // label is set before the call, so that if the call suspends, the next
                            // invokeSuspend enters branch 1 with the response as result.
                            label = 1
                            requestResult = activity.GradientCard0(request, this)
                            if (requestResult === suspended) {
                                flags[8] = true
                                flags[9] = true
                                return suspended
                            }
                            val step = phones + 29
                            accentColor = step % 128
                            flags[7] = true
                        }
                        1 -> {
                            flags[1] = true
                            ElementEventModel.GradientDnsDTO(result)
                            flags[10] = true
                            requestResult = result
                        }
                        2 -> {
                            flags[2] = true
                            ElementEventModel.GradientDnsDTO(result)
                            flags[18] = true
                        }
                        else -> {
                            // Both parity branches run the same result check and only set
                            // different markers; in either case result becomes the payment
                            // response.
                            val step = accentColor + 53
                            phones = step % 128
                            if (step % 2 != 0) {
                                flags[4] = true
                                ElementEventModel.GradientDnsDTO(result)
                                flags[19] = true
                            } else {
                                flags[3] = true
                                ElementEventModel.GradientDnsDTO(result)
                                flags[22] = true
                            }
                            paymentResult = result
                        }
                    }

                    // Only labels 0 and 1 have a fresh request response to examine. For example, a
                    // resume at label 2 skips this block and goes straight to the payment step.
                    if (resumeAt <= 1) {
                        // A response of any other type throws ClassCastException, which the
                        // generic Exception handler turns into the default error state.
                        val response = requestResult as PaymentDevolutionResponse
                        flags[11] = true
                        // When the check on the response's nested value fails, the flow waits on
                        // the activity and then goes on to payment. When it passes, the reference
                        // and that value are handed to the view and the payment step is skipped.
                        if (!TorteTixFontButtonView.NotLoggedActivity(view)
                                .CardSelected(response.CardSelected().NotLoggedActivity())
                        ) {
                            val activity = TorteTixFontButtonView.Phones(view)
                            // Set before the wait call so that a resume skips the request branch
                            // and this check and goes on to the payment step.
                            label = 2
                            val waitResult = activity.CardSelected(this)
                            if (waitResult === suspended) {
                                flags[16] = true
                                flags[17] = true
                                return suspended
                            }
                            flags[15] = true
                        } else {
                            flags[12] = true
                            TorteTixFontButtonView.CardSelected(view, reference)
                            flags[13] = true
                            // Passes 0 together with the value that the check above accepted.
                            view.GradientCard1(0, response.CardSelected().NotLoggedActivity())
                            flags[14] = true
                            val step = phones + 17
                            accentColor = step % 128
                            // Leaves only the run block, so the idle state below is still
                            // published for this early finish.
                            return@body
                        }
                    }

                    // Labels 0 to 2 start the payment call here. Label 3 arrives with
                    // paymentResult already taken from result.
                    if (resumeAt <= 2) {
                        val activity = TorteTixFontButtonView.Phones(view)
                        // Set to 3 before the call so that a resumed payment response lands in the
                        // else branch of the when as paymentResult.
                        label = 3
                        paymentResult = activity.GradientCard1(this)
                        if (paymentResult === suspended) {
                            flags[20] = true
                            flags[21] = true
                            return suspended
                        }
                        val step = accentColor + 111
                        phones = step % 128
                        if (step % 2 != 0) {
                            flags[84] = false
                        } else {
                            flags[19] = true
                        }
                    }

                    val response = paymentResult as PaymentDevolutionResponse
                    flags[23] = true
                    // values(view) supplies the mapper whose Data turns the payment response into
                    // the model handed to view.GradientDnsDTO.
                    val text = TorteTixFontButtonView.values(view)
                    flags[24] = true
                    val model = text.Data(response)
                    flags[25] = true
                    view.GradientDnsDTO(model)
                    flags[26] = true
                }
            } catch (e: BackendException) {
                flags[28] = true
                TorteTixFontButtonView.CardSelected(view)
                    .setValue(TorteTixFontButtonView.Data(view, e, userModel))
                flags[29] = true
                completionFlag = 30
            } catch (e: Exception) {
                flags[31] = true
                // Any other exception publishes the default error that access$8200 builds for the
                // view.
                TorteTixFontButtonView.CardSelected(view)
                    .setValue(TorteTixFontButtonView.`access$8200`(view, null, 1, null))
                flags[32] = true
                completionFlag = 33
            }
        } catch (e: Throwable) {
            flags[34] = true
            TorteTixFontButtonView.CardSelected(view).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
            flags[35] = true
            throw e
        }
        // Reached after success, the early finish and both handled errors, so the idle state is
        // always the last value published on a normal return.
        TorteTixFontButtonView.CardSelected(view).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
        flags[completionFlag] = true
        flags[36] = true
        // The completion value returned once the body has finished without suspending.
        return getHref.GradientDnsDTO
    }

    /**
     * Builds a fresh body from the same captured values and the new completion; value is ignored.
     * completion and a decoded message go to DeviceMemoryModel.Data first.
     */
    override fun create(value: Any?, completion: `access$addToQueue`<*>): `access$addToQueue`<getHref> {
        val flags = coverage()
        // Gravity.getAbsoluteGravity(0, 0) gives 0 and PointF.length(0, 0) gives 0.0, so length is
        // 10 and the shift byte is 0 + 124 = 124.
        val length = Gravity.getAbsoluteGravity(0, 0) + 10
        val distance = PointF.length(0.0f, 0.0f)
        DeviceMemoryModel.Data(
            completion,
            decode(
                length,
                ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 124).toByte(),
                charArrayOf()
            ).intern()
        )
        @Suppress("UNCHECKED_CAST")
        val copy = `TorteTixFontButtonView$ConfirmDevolution`(
            view, userModel, transferModel, reference, secondTransferModel,
            completion as `access$addToQueue`<Any?>
        )
        flags[39] = true
        val step = accentColor + 85
        phones = step % 128
        @Suppress("UNCHECKED_CAST")
        return copy as `access$addToQueue`<getHref>
    }

    /**
     * Creates a new instance with create and runs it from the start with the initial value. Both
     * parity branches do the same work and differ only in the marker they set afterwards.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val step = phones + 21
        accentColor = step % 128
        if (step % 2 == 0) {
            val flags = coverage()
            val outcome = (create(value, completion as `access$addToQueue`<*>) as `TorteTixFontButtonView$ConfirmDevolution`)
                .invokeSuspend(getHref.GradientDnsDTO)
            flags[17] = false
            return outcome
        }
        val flags = coverage()
        val outcome = (create(value, completion as `access$addToQueue`<*>) as `TorteTixFontButtonView$ConfirmDevolution`)
            .invokeSuspend(getHref.GradientDnsDTO)
        flags[40] = true
        return outcome
    }

    /**
     * The counters, marker array and key material live in the companion, so every instance of this
     * body shares them.
     */
    private companion object {
        private var phones = 0

        // Execution markers, created once on first use
        @Transient
        private var coverage: BooleanArray? = null

        private var accentColor = 1
        /**
         * The lookup table and key that decode uses for the character pairs; the key is passed to
         * every CharGrid call.
         */
        private var alphabet = charArrayOf()
        private var cipherKey = '\u0006'

        // Decodes an obfuscated string literal by character pairs
        private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
            // Copies the table and key into locals once, so the loop works from the values read at
            // the start of the call.
            val start = accentColor + 79
            phones = start % 128
            val table = alphabet
            val key = cipherKey
            var count = length
            val decoded = CharArray(count)
            // An odd length leaves one final character unpaired, and it is decoded alone by
            // subtracting shift. For example, length 5 pairs indices 0–1 and 2–3 and decodes index
            // 4 by itself.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            // With fewer than two characters left to pair, the pair loop is skipped.
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = encoded[index]
                    val next = index + 1
                    val second = encoded[next]
                    // Two different characters are located in the grid by row and column. Two
                    // equal characters are decoded only by subtracting shift.
                    if (first != second) {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // When both characters share a column, each one moves to a shifted row in
                        // that same column.
                        if (firstColumn == secondColumn) {
                            val step = accentColor + 1
                            phones = step % 128
                            val firstShifted = CharGrid.shift(firstRow, key)
                            val secondShifted = CharGrid.shift(secondRow, key)
                            val firstIndex = CharGrid.cellIndex(firstShifted, firstColumn, key)
                            val secondIndex = CharGrid.cellIndex(secondShifted, secondColumn, key)
                            decoded[index] = table[firstIndex]
                            decoded[next] = table[secondIndex]
                        } else if (firstRow != secondRow) {
                            // When they share neither row nor column, each one takes the other's
                            // column in its own row. For example, characters at (row 1, col 3) and
                            // (row 2, col 0) decode to the table cells at (1, 0) and (2, 3).
                            val firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key)
                            decoded[index] = table[firstIndex]
                            decoded[next] = table[secondIndex]
                            val step = accentColor + 119
                            phones = step % 128
                        } else {
                            val step = phones + 47
                            accentColor = step % 128
                            // When they share a row, each one moves to a shifted column in that
                            // same row.
                            val firstShifted = CharGrid.shift(firstColumn, key)
                            val secondShifted = CharGrid.shift(secondColumn, key)
                            val firstIndex = CharGrid.cellIndex(firstRow, firstShifted, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, secondShifted, key)
                            decoded[index] = table[firstIndex]
                            decoded[next] = table[secondIndex]
                        }
                    } else {
                        val step = accentColor + 11
                        phones = step % 128
                        if (step % 2 != 0) {
                            decoded[index] = (first.code % shift).toChar()
                            decoded[index * 0] = (second.code - shift).toChar()
                        } else {
                            decoded[index] = (first.code - shift).toChar()
                            decoded[next] = (second.code - shift).toChar()
                        }
                    }
                    index += 2
                }
            }
            // The result keeps the full requested length, including any unpaired last character.
            val text = String(decoded)
            val end = accentColor + 21
            phones = end % 128
            if (end % 2 != 0) {
                val trap = 45 / 0
                return text
            }
            return text
        }

        /**
         * Returns the shared marker array and builds it only when the cached field is still null.
         * Every method of this body calls it before writing markers.
         */
        private fun coverage(): BooleanArray {
            val start = accentColor + 87
            phones = start % 128
            var flags = coverage
            if (flags == null) {
                val step = accentColor + 115
                phones = step % 128
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val created: BooleanArray = checkPermissionState.GradientDnsDTO(
                    7887623909783350307L,
                    decode(
                        115 - java.lang.Long.signum(elapsedCpuTime),
                        (70 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                        charArrayOf()
                    ).intern(),
                    41
                )
                // Cached in the companion, so later calls and other instances reuse the same
                // array.
                coverage = created
                flags = created
            }
            val end = phones + 19
            accentColor = end % 128
            return flags
        }
    }
}

/**
 * Coroutine body that publishes the devolution reason and the payment devolution state
 * taken from a [CancellationDetailsResponse], and falls back to an error state when that fails.
 */
internal class `TorteTixFontButtonView$CancellationDetailsUpdate`(
    private val view: TorteTixFontButtonView,
    private val response: CancellationDetailsResponse,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Only 0 is valid, because this body finishes without suspending.
     */
    internal var label = 0

    init {
        val probes = probes()
        // Marker 13 is set every time an instance is constructed, and that includes every call to
        // create.
        probes[13] = true
    }

    /**
     * Runs in one pass: it checks the state and result, maps the two response switches to states,
     * and returns Unit whether the mapping worked or fell back to the error state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val probes = probes()
        IntrinsicsKt.getCOROUTINE_SUSPENDED()
        probes[0] = true
        // A nonzero label means the body was resumed after it had already run, so it throws
        // IllegalStateException with a decoded message.
        if (label != 0) {
            val error = IllegalStateException(
                decrypt(
                    charArrayOf(), charArrayOf(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    1985691698 - TextUtils.lastIndexOf("", '0'),
                    charArrayOf()
                ).intern()
            )
            probes[12] = true
            throw error
        }
        // Rethrows the exception held in result if the caller resumed this body with a failure.
        ResultKt.throwOnFailure(result)
        try {
            probes[1] = true
            probes[2] = true
            val reasonState = TorteTixFontButtonView.getDevolutionReasonState(view)
            val reason: InstantDevolutionReasonModel
            // isReasonEnabled picks the Enabled or Disabled reason singleton, which is then
            // published through the view's reason state.
            if (!response.isReasonEnabled()) {
                reason = InstantDevolutionReasonModel.Disabled.INSTANCE
                probes[4] = true
            } else {
                val first = flowSeed + 79
                flowState = first % 128
                reason = InstantDevolutionReasonModel.Enabled.INSTANCE
                probes[3] = true
                val second = flowSeed + 113
                flowState = second % 128
            }
            reasonState.setValue(reason)
            probes[5] = true
            val devolutionState = TorteTixFontButtonView.getDevolutionResponseState(view)
            val devolution: PaymentDevolutionResponse
            // The devolution switch is mapped the same way, independently of the reason, so both
            // states are always set from this one response.
            if (!response.isDevolutionEnabled()) {
                devolution = PaymentDevolutionResponse.Disabled.INSTANCE
                probes[7] = true
            } else {
                devolution = PaymentDevolutionResponse.Enabled.INSTANCE
                probes[6] = true
            }
            devolutionState.setValue(devolution)
            probes[8] = true
        } catch (e: Exception) {
            probes[9] = true
            TorteTixFontButtonView.getErrorState(view)
                .setValue(TorteTixFontButtonView.createError(view, null, 1, null))
            probes[10] = true
        }
        val unit = Unit.INSTANCE
        probes[11] = true
        // Counters are updated modulo 128 as elsewhere, which keeps them between 0 and 127.
        val step = flowSeed + 43
        flowState = step % 128
        if (step % 2 != 0) {
            // Always throws a NullPointerException.
            (null as `TorteTixFontButtonView$CancellationDetailsUpdate`?)!!.superHashCode()
            return unit
        }
        return unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val probes = probes()
        // Fails before any instance is built if completion is null, using a decoded message.
        Intrinsics.checkNotNull(
            completion,
            decrypt(
                charArrayOf(), charArrayOf(),
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                KeyEvent.normalizeMetaState(0),
                charArrayOf()
            ).intern()
        )
        // The new instance captures the same view and response, and value is ignored.
        val update = `TorteTixFontButtonView$CancellationDetailsUpdate`(view, response, completion)
        probes[14] = true
        val step = flowState + 115
        flowSeed = step % 128
        return update as Continuation<Unit>
    }

    /**
     * Always builds a fresh body through create and runs it at once with Unit as the initial
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val first = flowState + 7
        flowSeed = first % 128
        val probes = probes()
        val result = (create(p1, p2 as Continuation<*>?) as `TorteTixFontButtonView$CancellationDetailsUpdate`)
            .invokeSuspend(Unit.INSTANCE)
        probes[15] = true
        val second = flowSeed + 1
        flowState = second % 128
        if (second % 2 != 0) {
            // Always throws an ArithmeticException.
            12 / 0
            return result
        }
        return result
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {
        // These three values are XORed into every output character in decrypt, together with the
        // per-index key character.
        private var stringKeyInt = 397349238
        private var stringKeyChar = 0.toChar()
        private var stringKeyLong = 0L

        @Transient
        private var probeData: BooleanArray? = null
        // Branch counters updated modulo 128 on almost every call, shared by all instances of this
        // body.
        private var flowSeed = 1
        private var flowState = 0

        /** Decodes an obfuscated string constant. */
        private fun decrypt(input: CharArray, keyIn: CharArray, keyMask: Char, seedOffset: Int, seedIn: CharArray): String {
            val first = flowState + 49
            flowSeed = first % 128
            // The key and seed are cloned, so the caller's arrays are never changed by the key
            // stream updates below.
            val key = keyIn.clone()
            val seed = seedIn.clone()
            var index = 0
            // keyMask changes only the first key character, and seedOffset changes only the third
            // seed character, before the stream starts.
            key[0] = (keyMask.code xor key[0].code).toChar()
            seed[2] = seed[2] + seedOffset.toChar().code
            val length = input.size
            val output = CharArray(length)
            val second = flowState + 51
            flowSeed = second % 128
            while (index < length) {
                // Moves the key state forward for each index before it is used, so every position
                // is XORed with a different key character.
                KeyStream.advance(key, seed, index)
                // Position i uses key[(i + 3) % 4]: index 0 reads key[3], index 1 reads key[0],
                // and the pattern repeats every four characters.
                output[index] = (input[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor
                        stringKeyLong xor stringKeyInt.toLong() xor stringKeyChar.code.toLong()).toInt().toChar()
                index++
            }
            return String(output)
        }

        /** Returns the coverage probe array of this class, creating it on first use. */
        private fun probes(): BooleanArray {
            val first = flowState + 37
            flowSeed = first % 128
            if (first % 2 == 0) {
                val existing = probeData
                // Always throws a NullPointerException.
                (null as Array<Any>?)!!.size
                if (existing != null) {
                    return existing
                }
            } else {
                val existing = probeData
                // A cached array is returned as is, so the array is built once per process and
                // then shared.
                if (existing != null) {
                    return existing
                }
            }
            // The arguments passed to Offline.getProbes depend on the parity of the counter, but
            // both branches store their result in probeData before returning it.
            val second = flowState + 61
            flowSeed = second % 128
            val created: BooleanArray
            if (second % 2 == 0) {
                // AudioTrack.getMinVolume() is 0.0, so the comparison against 2.0 is negative here
                // and against 0.0 it is zero.
                val minVolume = AudioTrack.getMinVolume()
                created = Offline.getProbes(
                    2086523115421056594L,
                    decrypt(
                        charArrayOf(), charArrayOf(),
                        (10719 / (if (minVolume > 2.0f) 1 else if (minVolume == 2.0f) 0 else -1)).toChar(),
                        -1 % TextUtils.indexOf("", 'V', 1, 1),
                        charArrayOf()
                    ).intern(),
                    61
                )
                probeData = created
            } else {
                val minVolume = AudioTrack.getMinVolume()
                created = Offline.getProbes(
                    2086523115421056594L,
                    decrypt(
                        charArrayOf(), charArrayOf(),
                        (7004 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        -1 - TextUtils.indexOf("", '0', 0, 0),
                        charArrayOf()
                    ).intern(),
                    16
                )
                probeData = created
            }
            return created
        }
    }
}

/**
 * Coroutine body that runs the two payment steps, maps the response and
 * publishes the loading, error and idle states of [TorteTixFontButtonView].
 */
internal class `TorteTixFontButtonView$PaymentContinuation` internal constructor(
	internal val this_: TorteTixFontButtonView,
	internal val userModel: TorteTixUserModel,
	`$completion`: `access$addToQueue`<Any?>?
) : SuspendLambdaBase(2, `$completion`), Function2<Any?, Any?, Any?> {

	// Step at which the coroutine resumes.
	internal var label = 0

	/**
	 * Works as a state machine on label: 0 publishes the loading state and runs the first activity
	 * step, 1 runs the second step, and 2 maps the payment response and publishes the result.
	 * Exceptions are stored in one of three variables and handled after the steps block.
	 */
	public override fun invokeSuspend(result: Any?): Any? {
		val probes = initProbes()
		val suspended = FocusChange.GradientDnsDTO()
		probes[0] = true
		val state = label
		var current = result
		// Each catch stores its exception and leaves the steps block at once, so at most one of
		// these three is set when the block exits.
		var backendError: BackendException? = null
		var error: Exception? = null
		var failure: Throwable? = null
		run steps@{
			// True only when resuming at label 2, so the second step is not repeated and current
			// already holds its result.
			var resumedAtLastStep = false
			if (state == 0) {
				ElementEventModel.GradientDnsDTO(result)
				val first = try {
					probes[3] = true
					probes[4] = true
					// The loading state is published before the first call, so the view shows
					// loading while the activity works.
					TorteTixFontButtonView.CardSelected(this_)
						.setValue(ItemDevolution.NotLoggedActivity.GradientCard0)
					probes[5] = true
					val activity = TorteTixFontButtonView.Phones(this_)
					// Set before the call so that a suspended first step resumes through the label
					// 1 branch.
					label = 1
					activity.CardSelected(this)
				} catch (e: BackendException) {
					backendError = e
					return@steps
				} catch (e: Exception) {
					error = e
					return@steps
				} catch (e: Throwable) {
					failure = e
					return@steps
				}
				if (first === suspended) {
					probes[7] = true
					probes[8] = true
					return suspended
				}
				val step = branchCounterMirror + 45
				branchCounter = step % 128
				if (step % 2 != 0) {
					probes[6] = true
				} else {
					probes[77] = false
				}
			} else {
				branchCounterMirror = (branchCounter + 5) % 128
				// Any label above 2 throws IllegalStateException with a decoded message before
				// anything is published.
				if (state != 1) {
					if (state != 2) {
						val exception = IllegalStateException(
							decode(charArrayOf(), TextUtils.indexOf("", '0') + 48).intern()
						)
						probes[28] = true
						throw exception
					}
					val step = branchCounterMirror + 7
					branchCounter = step % 128
					// Both parity branches check result in the same way and only set different
					// markers.
					if (step % 2 == 0) {
						probes[4] = true
						try {
							ElementEventModel.GradientDnsDTO(result)
							probes[124] = true
						} catch (e: BackendException) {
							backendError = e
							return@steps
						} catch (e: Exception) {
							error = e
							return@steps
						} catch (e: Throwable) {
							failure = e
							return@steps
						}
					} else {
						probes[2] = true
						try {
							ElementEventModel.GradientDnsDTO(result)
							probes[13] = true
						} catch (e: BackendException) {
							backendError = e
							return@steps
						} catch (e: Exception) {
							error = e
							return@steps
						} catch (e: Throwable) {
							failure = e
							return@steps
						}
					}
					resumedAtLastStep = true
				} else {
					probes[1] = true
					try {
						ElementEventModel.GradientDnsDTO(result)
						probes[9] = true
					} catch (e: BackendException) {
						backendError = e
						return@steps
					} catch (e: Exception) {
						error = e
						return@steps
					} catch (e: Throwable) {
						failure = e
						return@steps
					}
				}
			}
			// Reached after the first step finishes at label 0 and after a resume at label 1; both
			// then start the second step.
			if (!resumedAtLastStep) {
				current = try {
					val activity = TorteTixFontButtonView.Phones(this_)
					// Set before the call so that a suspended second step resumes at label 2, with
					// its response as result.
					label = 2
					activity.GradientCard1(this)
				} catch (e: BackendException) {
					backendError = e
					return@steps
				} catch (e: Exception) {
					error = e
					return@steps
				} catch (e: Throwable) {
					failure = e
					return@steps
				}
				if (current === suspended) {
					probes[11] = true
					probes[12] = true
					return suspended
				}
				val step = branchCounterMirror + 57
				branchCounter = step % 128
				if (step % 2 == 0) {
					probes[110] = false
				} else {
					probes[10] = true
				}
			}
			try {
				// Any other result type throws ClassCastException here and is handled as a generic
				// error.
				val response = current as PaymentDevolutionResponse
				probes[14] = true
				// The view's values helper supplies the mapper that turns the payment response
				// into a TorteTixEffectuateModel for the view.
				val mapper = TorteTixFontButtonView.values(this_)
				probes[15] = true
				val model: TorteTixEffectuateModel = mapper.Data(response)
				probes[16] = true
				this_.GradientDnsDTO(model)
				probes[17] = true
			} catch (e: BackendException) {
				backendError = e
				return@steps
			} catch (e: Exception) {
				error = e
				return@steps
			} catch (e: Throwable) {
				failure = e
				return@steps
			}
			// On success the idle state replaces the loading state before the completion value is
			// returned.
			TorteTixFontButtonView.CardSelected(this_).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
			probes[18] = true
			probes[27] = true
			return getHref.GradientDnsDTO
		}
		// A backend failure publishes an error built from the exception and the user model. If
		// publishing that error throws, failure is set and control falls through to the final
		// rethrow.
		val backend = backendError
		if (backend != null) {
			try {
				probes[19] = true
				TorteTixFontButtonView.CardSelected(this_)
					.setValue(TorteTixFontButtonView.Data(this_, backend, userModel))
				probes[20] = true
			} catch (e: Throwable) {
				failure = e
			}
			if (failure == null) {
				TorteTixFontButtonView.CardSelected(this_).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
				probes[21] = true
				probes[27] = true
				return getHref.GradientDnsDTO
			}
		}
		// Any other exception publishes the view's default error and then the idle state. Failures
		// here also fall through to the rethrow.
		if (error != null) {
			try {
				probes[22] = true
				TorteTixFontButtonView.CardSelected(this_)
					.setValue(TorteTixFontButtonView.`access$8200`(this_, null, 1, null))
				probes[23] = true
			} catch (e: Throwable) {
				failure = e
			}
			if (failure == null) {
				TorteTixFontButtonView.CardSelected(this_).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
				probes[24] = true
				probes[27] = true
				return getHref.GradientDnsDTO
			}
		}
		// The idle state is published before any other failure is rethrown.
		probes[25] = true
		TorteTixFontButtonView.CardSelected(this_).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
		probes[26] = true
		// failure is never null here: the steps block only exits early from a catch, and both
		// handlers above return unless they have set failure.
		throw failure!!
	}

	@Suppress("UNCHECKED_CAST")
	public override fun create(value: Any?, completion: `access$addToQueue`<*>): `access$addToQueue`<getHref> {
		val probes = initProbes()
		val continuation = `TorteTixFontButtonView$PaymentContinuation`(
			this_, userModel, completion as `access$addToQueue`<Any?>
		)
		probes[30] = true
		val step = branchCounterMirror + 11
		branchCounter = step % 128
		if (step % 2 != 0) {
			return continuation as `access$addToQueue`<getHref>
		}
		(null as `TorteTixFontButtonView$PaymentContinuation`?)!!.superHashCode()
		return continuation as `access$addToQueue`<getHref>
	}

	/**
	 * Builds a fresh body through create and starts it with the initial value, so every invocation
	 * begins at label 0.
	 */
	public override fun invoke(p1: Any?, p2: Any?): Any? {
		branchCounterMirror = (branchCounter + 37) % 128
		val probes = initProbes()
		val outcome = (create(p1, p2 as `access$addToQueue`<*>) as `TorteTixFontButtonView$PaymentContinuation`)
			.invokeSuspend(getHref.GradientDnsDTO)
		probes[31] = true
		branchCounterMirror = (branchCounter + 3) % 128
		return outcome
	}

	private fun superHashCode(): Int {
		return super.hashCode()
	}

	companion object {
		/**
		 * The four key characters passed, in this order, to CharPairCipher.decrypt for every pair
		 * that decode handles.
		 */
		private var firstKeyChar = '\u2c71'
		private var secondKeyChar = '\u55b8'
		private var thirdKeyChar = '\ubc64'
		private var fourthKeyChar = '\u5f76'

		// Counters driving the opaque branch checks.
		private var branchCounterMirror = 0
		private var branchCounter = 1

		/**
		 * Shared marker array, built once by initProbes and reused by every instance.
		 */
		@Transient
		private var probeData: BooleanArray? = null

		// Decrypts a string stored as character pairs.
		private fun decode(encoded: CharArray, length: Int): String {
			// Decrypts two characters at a time in a scratch pair and copies them back. The result
			// is cut to length characters, so length must not exceed the size of encoded.
			val step = branchCounter + 73
			branchCounterMirror = step % 128
			val decoded = CharArray(encoded.size)
			val pair = CharArray(2)
			var index = if (step % 2 != 0) 1 else 0
			while (index < encoded.size) {
				branchCounterMirror = (branchCounter + 77) % 128
				pair[0] = encoded[index]
				val second = index + 1
				pair[1] = encoded[second]
				CharPairCipher.decrypt(pair, firstKeyChar, secondKeyChar, thirdKeyChar, fourthKeyChar)
				decoded[index] = pair[0]
				decoded[second] = pair[1]
				index += 2
				branchCounterMirror = (branchCounter + 49) % 128
			}
			// For example, an encoded size of 4 with a length of 3 returns only the first three
			// decrypted characters.
			return String(decoded, 0, length)
		}

		// Coverage probes of this class, created once.
		private fun initProbes(): BooleanArray {
			val step = branchCounter + 45
			branchCounterMirror = step % 128
			if (step % 2 != 0) {
				val probes = probeData
				(null as Array<Any>?)!!.size
				if (probes != null) {
					return probes
				}
			} else {
				// A cached array is returned at once, and the creation below runs only while
				// probeData is still null.
				val probes = probeData
				if (probes != null) {
					return probes
				}
			}
			val created = checkPermissionState.GradientDnsDTO(
				-7726303759486296599L,
				decode(charArrayOf(), 121 - TextUtils.getOffsetBefore("", 0)).intern(),
				32
			)
			// Stored in the companion so that later calls and every instance reuse the same array.
			probeData = created
			branchCounterMirror = (branchCounter + 29) % 128
			return created
		}
	}
}

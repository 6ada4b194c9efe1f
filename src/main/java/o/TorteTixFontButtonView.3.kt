package o

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

/**
 * Coroutine body that publishes the devolution reason and the payment devolution state
 * taken from a [CancellationDetailsResponse], and falls back to an error state when that fails.
 */
internal class `TorteTixFontButtonView$CancellationDetailsUpdate`(
    private val view: TorteTixFontButtonView,
    private val response: CancellationDetailsResponse,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    internal var label = 0

    init {
        val probes = probes()
        probes[13] = true
    }

    override fun invokeSuspend(result: Any?): Any? {
        val probes = probes()
        IntrinsicsKt.getCOROUTINE_SUSPENDED()
        probes[0] = true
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
        ResultKt.throwOnFailure(result)
        try {
            probes[1] = true
            probes[2] = true
            val reasonState = TorteTixFontButtonView.getDevolutionReasonState(view)
            val reason: InstantDevolutionReasonModel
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
        Intrinsics.checkNotNullParameter(
            completion,
            decrypt(
                charArrayOf(), charArrayOf(),
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                KeyEvent.normalizeMetaState(0),
                charArrayOf()
            ).intern()
        )
        val update = `TorteTixFontButtonView$CancellationDetailsUpdate`(view, response, completion)
        probes[14] = true
        val step = flowState + 115
        flowSeed = step % 128
        return update as Continuation<Unit>
    }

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
        private var stringKeyInt = 397349238
        private var stringKeyChar = 0.toChar()
        private var stringKeyLong = 0L

        @Transient
        private var probeData: BooleanArray? = null
        private var flowSeed = 1
        private var flowState = 0

        /** Decodes an obfuscated string constant. */
        private fun decrypt(input: CharArray, keyIn: CharArray, keyMask: Char, seedOffset: Int, seedIn: CharArray): String {
            val first = flowState + 49
            flowSeed = first % 128
            val key = keyIn.clone()
            val seed = seedIn.clone()
            var index = 0
            key[0] = (keyMask.code xor key[0].code).toChar()
            seed[2] = seed[2] + seedOffset.toChar().code
            val length = input.size
            val output = CharArray(length)
            val second = flowState + 51
            flowSeed = second % 128
            while (index < length) {
                KeyStream.advance(key, seed, index)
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
                if (existing != null) {
                    return existing
                }
            }
            val second = flowState + 61
            flowSeed = second % 128
            val created: BooleanArray
            if (second % 2 == 0) {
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

/*
 * Builds a VirtualCardSdkExcludedViewModel for a Koin factory definition along the same path as
 * the fragment factory. The generic invoke casts to Scope and ParametersHolder, and the typed
 * invoke null-checks both with messages from decode and then constructs the view model with an
 * analytics instance. decode uses its own key values from initKeys, and counter parity also sets
 * its start index and whether it throws. The counters stay in 0..127, and their parity at each
 * step decides whether a call returns or throws.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsProcessor
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded.VirtualCardSdkExcludedViewModel

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ExcludedViewModelFactory : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {
    private var shortKeys: ShortArray? = null

    // counters driving the control-flow traps
    private var counterB = 1

    private var byteKeys: ByteArray? = null

    private var baseIndex: Int = 0

    private var charBase: Int = 0

    private var counterA = 0

    private var keyOffset: Int = 0

    private fun initKeys() {
        charBase = 1371705774
        keyOffset = 123
        byteKeys = ByteArray(0)
        baseIndex = -13684650
    }

    /**
     * counterA starts at 0, so step is 55 and counterB becomes 55; the odd value skips the throw.
     */
    init {
        initKeys()
        val step = counterA + 55
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun invoke(module: Scope, definition: ParametersHolder): VirtualCardSdkExcludedViewModel {
        Intrinsics.checkNotNull(module, decode(13684650 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            -115 - KeyEvent.getModifierMetaStateMask().toByte(),
            (TextUtils.indexOf("", "") - 105).toShort(),
            (ImageFormat.getBitsPerPixel(0) + 109).toByte(),
            -1371705739 - ImageFormat.getBitsPerPixel(0))
            .intern())

        val index = 13684658 - TextUtils.getTrimmedLength("")
        val bound = -122 - TextUtils.indexOf("", '0', 0)
        val key = (MotionEvent.axisFromString("") - 112).toShort()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        Intrinsics.checkNotNull(definition, decode(index, bound, key,
            (42 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte(),
            -1371705670 - ExpandableListView.getPackedPositionChild(0L))
            .intern())

        // The view model receives whatever getInstance returns on a newly created
        // VirtualCardAnalyticsProcessor.
        val virtualCardSdkExcludedViewModel = VirtualCardSdkExcludedViewModel(VirtualCardAnalyticsProcessor().getInstance())
        // The view model is returned only when this step is even; an odd step throws instead.
        val step = counterB + 9
        counterA = step % 128
        if (step % 2 == 0) {
            return virtualCardSdkExcludedViewModel
        }
        throw NullPointerException()
    }

    /**
     * The step for the first check is fixed before the typed call. The second check reads counterB
     * afterwards, so it depends on every update made by invoke and decode.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = counterA + 3
        counterB = step % 128
        val virtualCardSdkExcludedViewModel = invoke(p1 as Scope, p2 as ParametersHolder)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = counterB + 41
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return virtualCardSdkExcludedViewModel
    }

    private fun decode(length: Int,
        dummy: Int,
        key: Short,
        mask0: Byte,
        mask1: Int
    ): String {
        val builder: StringBuilder = StringBuilder()
        var decodeLength = dummy + keyOffset

        val skipFirst: Boolean
        // A sum of -1 means the length is read from the table at baseIndex + length, plus
        // keyOffset, and the start index then moves up by one.
        if (decodeLength == -1) {
            val round = counterB + 101
            counterA = round % 128
            skipFirst = true
        } else {
            skipFirst = false
        }

        if (skipFirst) {
            val bytes = byteKeys
            if (bytes != null) {
                decodeLength = (bytes[baseIndex + length] + keyOffset).toByte().toInt()
                val round = counterB + 17
                counterA = round % 128
            } else {
                decodeLength = (shortKeys!![baseIndex + length] + keyOffset).toShort().toInt()
            }
        }

        if (decodeLength > 0) {
            val round = counterA + 19
            counterB = round % 128
            // An odd round starts one entry higher than an even one. For example, with length +
            // decodeLength equal to 10 and baseIndex 0, the start is 8 or 7.
            val start = if (round % 2 != 0) {
                length + decodeLength - 2 + baseIndex
            } else {
                length + decodeLength - 3 + baseIndex
            }
            var index = start + if (skipFirst) 1 else 0
            var currentChar = (mask1 + charBase).toChar()
            builder.append(currentChar)
            var step = 1
            // counterB does not change inside the loop, so every iteration sees the same parity:
            // either all reads proceed or the first extra char throws.
            while (step < decodeLength) {
                val next = counterB + 31
                counterA = next % 128
                if (next % 2 != 0) {
                    // deliberate division by zero
                    throw ArithmeticException("/ by zero")
                }
                val bytes = byteKeys
                val increment = if (bytes == null) {
                    (shortKeys!![index] + key).toShort().toInt()
                } else {
                    (bytes[index] + key).toByte().toInt()
                }
                currentChar += increment xor mask0.toInt()
                // The index only decreases, so the table must hold decodeLength - 1 entries at and
                // below the start.
                index -= 1
                builder.append(currentChar)
                step++
            }
        }

        return (builder.toString())
    }
}

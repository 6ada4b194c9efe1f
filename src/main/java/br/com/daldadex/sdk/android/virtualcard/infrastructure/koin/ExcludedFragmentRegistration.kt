/*
 * Registers the excluded-screen definitions on a Koin Module. The generic invoke casts its
 * argument to Module and calls the typed invoke. That method null-checks the module and adds two
 * factory definitions, one for the fragment and one for the view model, each delegating to the
 * matching factory object. decodeText builds the null-check message by shifting each char, then
 * optionally rotating and reversing the result. counterA and counterB are stepped modulo 128, and
 * parity checks on them decide whether a call throws.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import android.os.Process
import android.text.TextUtils
import android.widget.ExpandableListView

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded.VirtualCardSdkExcludedFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded.VirtualCardSdkExcludedViewModel

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics
import o.FenceUpdateRequest
import org.koin.core.module.Module

internal object ExcludedFragmentRegistration : Function1<Any?, Any?>, Lambda<Any?>(1) {
    // counters driving the control-flow traps
    private var counterA = 1

    private var counterB = 0

    private var keyBase: Int = 0

    private fun initKeyBase() {
        keyBase = 154
    }

    /**
     * counterA starts at 1, so step is 54 and counterB becomes 54; the even value skips the throw.
     */
    init {
        initKeyBase()
        val step = counterA + 53
        counterB = step % 128
        if (step % 2 != 0) {
            // deliberate division by zero
            throw ArithmeticException("/ by zero")
        }
    }

    fun invoke(module: Module) {
        val chars = CharArray(0)
        val offset = ExpandableListView.getPackedPositionChild(0L) + 253
        val length = 8 - TextUtils.indexOf("", '0', 0)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        Intrinsics.checkNotNull(module, decodeText(chars, offset, length,
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 3, false)
            .intern())

        val fragmentListener: Function2<Any?, Any?, Any?> = ExcludedFragmentFactory
        val qualifier: FenceUpdateRequest.Builder? = null
        // The lambda's receiver is the resolving Scope and it is the ParametersHolder;
        // ExcludedFragmentFactory casts both back before building the fragment.
        module.factory<VirtualCardSdkExcludedFragment>(qualifier) { fragmentListener(this, it) as VirtualCardSdkExcludedFragment }

        val viewModelListener: Function2<Any?, Any?, Any?> = ExcludedViewModelFactory
        module.factory<VirtualCardSdkExcludedViewModel>(qualifier) { viewModelListener(this, it) as VirtualCardSdkExcludedViewModel }

        // Both definitions are registered before this check, so a throw here leaves the module
        // already populated.
        val step = counterB + 3
        counterA = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Returns Unit to satisfy Function1. The local step is fixed before the typed call, so later
     * counter changes do not affect the final check.
     */
    override fun invoke(p1: Any?): Any? {
        val step = counterB + 67
        counterA = step % 128
        invoke(p1 as Module)
        val unit = Unit
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    /**
     * Each output char is the input char plus offset minus keyBase; for example, code 100 with
     * offset 10 and keyBase 4 gives 106. charArray must hold at least length chars.
     */
    private fun decodeText(charArray: CharArray,
        offset: Int,
        length: Int,
        rotation: Int,
        reverse: Boolean
    ): String {
        val step = counterA + 69
        counterB = step % 128
        var actualChars = CharArray(length)
        for (counter in 0 until length) {
            actualChars[counter] = (charArray[counter].code + offset).toChar()
            actualChars[counter] = actualChars[counter] - keyBase
        }
        // A positive rotation moves the first rotation chars to the end. With length 8 and
        // rotation 3, split is 5, so chars 0..2 land at 5..7 and chars 3..7 land at 0..4. A
        // rotation above length makes arraycopy throw.
        if (rotation > 0) {
            val rotatedChars = CharArray(length)
            System.arraycopy(actualChars, 0, rotatedChars, 0, length)
            val split = length - rotation
            System.arraycopy(rotatedChars, 0, actualChars, split, rotation)
            System.arraycopy(rotatedChars, rotation, actualChars, 0, split)
        }
        // Reversal applies after rotation, to the rotated chars.
        if (reverse) {
            val next = counterB + 51
            counterA = next % 128
            val reversedChars = CharArray(length)
            var counter = 0
            while (counter < length) {
                reversedChars[counter] = actualChars[length - counter - 1]
                counter++
                val round = counterA + 1
                counterB = round % 128
            }
            actualChars = reversedChars
        }
        return String(actualChars)
    }
}

/*
 * Builds a VirtualCardSdkExcludedFragment for a Koin factory definition. The generic invoke casts
 * its two arguments to Scope and ParametersHolder and passes them to the typed invoke, which
 * null-checks both and returns a new fragment. The null-check messages come from decode, which
 * reads the key values that initKeys sets in the init block. counterA and counterB are stepped
 * modulo 128 in every method, and in several places their parity decides whether a call throws, so
 * results depend on the order of earlier calls.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded.VirtualCardSdkExcludedFragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ExcludedFragmentFactory : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {
    private var shortKeys: ShortArray? = null

    // counters driving the control-flow traps
    private var counterB = 1

    /**
     * initKeys sets this to an empty array before any other use, so decode takes its byte
     * branches; shortKeys is read only when this is null.
     */
    private var byteKeys: ByteArray? = null

    private var baseIndex: Int = 0

    private var charBase: Int = 0

    private var counterA = 0

    /**
     * Added to the dummy argument of decode to give the output length, and to a stored entry when
     * that length comes from the table.
     */
    private var keyOffset: Int = 0

    private fun initKeys() {
        charBase = 554878627
        keyOffset = 20
        byteKeys = ByteArray(0)
        baseIndex = -705949390
    }

    /**
     * counterA starts at 0, so step is 25 and counterB becomes 25; the odd value skips the throw.
     */
    init {
        initKeys()
        val step = counterA + 25
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    operator fun invoke(module: Scope, definition: ParametersHolder): VirtualCardSdkExcludedFragment {
        val index = Process.getGidForName("") + 705949391
        val bound = -21 - TextUtils.getOffsetAfter("", 0)
        val key = (TextUtils.indexOf("", '0', 0, 0) + 1).toShort()
        val complexToFloat = TypedValue.complexToFloat(0)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Intrinsics.checkNotNull throws NullPointerException with the decoded, interned text when
        // module is null; definition is checked the same way below.
        Intrinsics.checkNotNull(module, decode(index, bound, key,
            (34 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte(),
            -554878590 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1))
            .intern())
        Intrinsics.checkNotNull(definition, decode(705949399 - KeyEvent.keyCodeFromString(""),
            -21 - (ViewConfiguration.getPressedStateDuration() shr 16),
            View.getDefaultSize(0, 0).toShort(),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) - 26).toByte(),
            -554878523 - Process.getGidForName(""))
            .intern())

        val ze = VirtualCardSdkExcludedFragment()
        val step = counterB + 121
        counterA = step % 128
        return ze
    }

    /**
     * The casts throw ClassCastException for other argument types. The fragment is built before
     * the parity checks, so a throw there discards it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = counterA + 39
        counterB = step % 128
        val ze = invoke(p1 as Scope, p2 as ParametersHolder)
        if (step % 2 == 0) {
            // deliberate division by zero
            throw ArithmeticException("/ by zero")
        }
        val next = counterB + 117
        counterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return ze
    }

    /**
     * Builds decodeLength chars. The first is mask1 + charBase, and each later one adds an
     * increment taken from the key table entry at a moving index, combined with key and mask0, so
     * every char depends on the one before.
     */
    private fun decode(length: Int,
        dummy: Int,
        key: Short,
        mask0: Byte,
        mask1: Int
    ): String {
        val builder: StringBuilder = StringBuilder()
        var decodeLength = dummy + keyOffset

        val skipFirst: Boolean
        // A sum of -1 means the length is read from the table at baseIndex + length instead, and
        // the start index then moves up by one.
        if (decodeLength == -1) {
            val round = counterB + 125
            counterA = round % 128
            skipFirst = true
        } else {
            skipFirst = false
        }

        if (skipFirst) {
            val round = counterA + 31
            counterB = round % 128
            val bytes = byteKeys
            if (bytes != null) {
                decodeLength = (bytes[baseIndex + length] + keyOffset).toByte().toInt()
            } else {
                decodeLength = (shortKeys!![baseIndex + length] + keyOffset).toShort().toInt()
                val next = counterA + 13
                counterB = next % 128
            }
        }

        if (decodeLength > 0) {
            val start = length + decodeLength - 2 + baseIndex
            val shift: Int
            if (skipFirst) {
                shift = 1
            } else {
                shift = 0
                val round = counterB + 53
                counterA = round % 128
            }
            var index = start + shift
            var currentChar = (mask1 + charBase).toChar()
            builder.append(currentChar)
            var step = 1
            while (step < decodeLength) {
                val next: Int
                val increment: Int
                val bytes = byteKeys
                if (bytes != null) {
                    val round = counterA + 85
                    counterB = round % 128
                    // Counter parity picks the branch. Even shifts the entry right by key, masks
                    // it with mask0 and moves the index up 127. Odd adds key, truncates to a byte,
                    // xors mask0 and moves down one.
                    if (round % 2 == 0) {
                        next = index + 127
                        increment = (bytes[index].toInt() ushr key.toInt()).toByte().toInt() and mask0.toInt()
                    } else {
                        next = index - 1
                        increment = (bytes[index] + key).toByte().toInt() xor mask0.toInt()
                    }
                } else {
                    next = index - 1
                    increment = (shortKeys!![index] + key).toShort().toInt() xor mask0.toInt()
                }
                // Char plus Int wraps within 16 bits, so negative or large increments never fail.
                currentChar += increment
                index = next
                builder.append(currentChar)
                step++
            }
        }

        return (builder.toString())
    }
}

/*
 * Supplies the Koin factory that builds a CategoryUpdateRequest. invoke steps the shared counters
 * and delegates to create. create checks that the scope and parameters are non-null, with messages
 * built by decode, then resolves an AccountedStatementsRequest from the scope and wraps it. decode
 * shifts each input character by an offset, subtracts shift, and can then rotate and reverse the
 * result.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class RequestConverter : Lambda<CategoryUpdateRequest>(2), Function2<Scope, ParametersHolder, CategoryUpdateRequest> {

    companion object {
        private var shift: Int = 0

        // Counters stepped on every call.
        private var counterNext: Int = 0
        private var counter: Int = 0

        @JvmField
        val instance: RequestConverter

        internal fun initShift() {
            shift = 98
        }

        /**
         * counter and shift are set before instance exists, so decode already has shift 98 when
         * create first runs.
         */
        init {
            counter = 1
            initShift()
            instance = RequestConverter()
            val i = counterNext + 69
            counter = i % 128
            val i1 = i % 2
        }

        // Decodes a string from the given characters.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            var i3 = 0
            while (i3 < length) {
                val i5 = counterNext + 73
                counter = i5 % 128
                if (i5 % 2 == 0) {
                    result[i3] = (offset shl chars[i3].code).toChar()
                    result[i3] = (result[i3].code ushr shift).toChar()
                    i3 += 82
                } else {
                    // Each output character is the input code plus offset minus shift; for
                    // example, code 70 with offset 100 and shift 98 gives 72.
                    result[i3] = (chars[i3].code + offset).toChar()
                    result[i3] = (result[i3].code - shift).toChar()
                    i3++
                }
            }
            // Rotation moves the first rotation characters to the end: for abcde with rotation 2,
            // cde goes to the front and ab after it, giving cdeab; rotation must not exceed length
            // or arraycopy throws.
            if (rotation > 0) {
                val i4 = counterNext + 77
                counter = i4 % 128
                val i5 = i4 % 2
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val i6 = length - rotation
                System.arraycopy(copy, 0, result, i6, rotation)
                System.arraycopy(copy, rotation, result, 0, i6)
            }
            // Reversal fills a new array from the end of result, so cdeab becomes baedc.
            if (reverse) {
                val i4 = counter + 119
                counterNext = i4 % 128
                val i5 = i4 % 2
                val reversed = CharArray(length)
                var i6 = 0
                while (i6 < length) {
                    val i7 = counterNext + 89
                    counter = i7 % 128
                    if (i7 % 2 != 0) {
                        reversed[i6] = result[length - i6 - 1]
                        i6++
                    } else {
                        reversed[i6] = result[length shl i6 shl 1]
                        i6 += 4
                    }
                }
                result = reversed
            }
            return String(result)
        }

    }

    fun create(scope: Scope, parameters: ParametersHolder): CategoryUpdateRequest {
        Intrinsics.checkNotNull(
            scope,
            decode(
                CharArray(0),
                194 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                ((Process.getThreadPriority(0) + 20) shr 6) + 3,
                false
            ).intern()
        )
        val cs: CharArray = charArrayOf('\ufffb', '\u0006')
        // The signs of both clocks (-1, 0 or 1) adjust the offset and length passed to decode, so
        // the message text depends on both clock readings.
        val uptimeMillis = SystemClock.uptimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        Intrinsics.checkNotNull(
            parameters,
            decode(
                cs,
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 207,
                3 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                (Process.myPid() shr 22) + 1,
                true
            ).intern()
        )
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersSupplier: Function0<*>? = null
        // Resolves AccountedStatementsRequest by its class, with no qualifier and no parameters;
        // Koin throws if no definition for it is reachable from this scope.
        val request = scope.get<AccountedStatementsRequest>(Reflection.getOrCreateKotlinClass(AccountedStatementsRequest::class.java), qualifier, parametersSupplier)
        val result = CategoryUpdateRequest(request)
        val i = counter + 27
        counterNext = i % 128
        val i1 = i % 2
        return result
    }

    /**
     * Entry point Koin calls; create does all the work, and the counter steps around it only
     * change the shared counters.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CategoryUpdateRequest {
        val i = counterNext + 33
        counter = i % 128
        val i1 = i % 2
        val result: CategoryUpdateRequest = create(
            p1,
            p2
        )
        val i3 = counter + 81
        counterNext = i3 % 128
        val i4 = i3 % 2
        return result
    }

}

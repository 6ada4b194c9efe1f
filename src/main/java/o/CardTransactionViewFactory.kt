/*
 * Acts as a Koin definition lambda that builds a CardTransactionWithDollarView_ from a
 * setMonthlyValue resolved in the caller's scope. invoke casts its arguments and delegates to
 * createView, which null-checks both with messages from decodeString before the lookup.
 * decodeString maps an index array through charTable and subtracts shiftKey from each result.
 * flagA and flagB, set in initStatics, choose which of its three input arrays it reads.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CardTransactionViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Both counters stay below 128 because each update takes % 128.
     */
    private var stateCounter: Int = 1

    private var counter: Int = 0

    /**
     * flagA is tested first, so when both flags are set the byte-array path wins and mB and mC are
     * never read.
     */
    private var flagA = false
    private var flagB = false

    private var charTable = charArrayOf()
    private var shiftKey = 0

    /**
     * With counter at 0, i is 81, odd, so stateCounter becomes 81 and initialization completes.
     */
    init {
        initStatics()
        val i = counter + 81
        stateCounter = i % 128
        if (i % 2 == 0) throw NullPointerException()
    }

    /**
     * The parity is taken before createView runs but acted on only after it returns. On the first
     * call after init, i is 81 + 81 = 162, even, so r is 1 and no exception follows createView.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = stateCounter + 81
        counter = i % 128
        val r = if (i % 2 != 0) 0 else 1
        val view = createView(p1 as Scope, p2 as ParametersHolder)
        if (r == 0) throw NullPointerException()
        return view
    }

    fun createView(
        event: Scope, state: ParametersHolder
    ): CardTransactionWithDollarView_ {
        // Passing null for the char and int arrays relies on flagA being set, because only the
        // byte-array path leaves them unread.
        Intrinsics.checkNotNull(event, decodeString(byteArrayOf(), null, null,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127)
            .intern())
        Intrinsics.checkNotNull(state, decodeString(byteArrayOf(), null, null,
            127 - KeyEvent.normalizeMetaState(0))
            .intern())

        // Resolved with no qualifier and no parameters; state is only null-checked.
        val value = event.get<setMonthlyValue>(Reflection.getOrCreateKotlinClass(setMonthlyValue::class.java), null, null)
        val view = CardTransactionWithDollarView_(value)
        val i = counter + 25
        stateCounter = i % 128
        return view
    }

    // Decodes from the byte, char or int index array, whichever the flags select
    private fun decodeString(
        mA: ByteArray, mB: CharArray?, mC: IntArray?, mD: Int): String {
        // k is stored into stateCounter before the parity check, so the counter advances even when
        // the call throws.
        val k = counter + 59
        stateCounter = k % 128
        val chars = charTable
        val shift = shiftKey
        if (k % 2 == 0) {
            throw NullPointerException()
        }
        if (flagA) {
            val length = mA.size
            val result = CharArray(length)
            var i = 0
            while (i < length) {
                // Reads mA from its last byte to its first. Each byte, offset by mD, indexes
                // charTable, and shift is subtracted from the looked-up char, so the output is
                // built in reverse order of the input.
                result[i] = (chars[mA[length - 1 - i] + mD].code - shift).toChar()
                i++
                val n = counter + 121
                stateCounter = n % 128
            }
            return String(result)
        }
        if (flagB) {
            val n = stateCounter + 109
            counter = n % 128
            // mB must be non-null whenever flagB is the first set flag; otherwise the !! throws.
            val source = mB!!
            val length = source.size
            val result = CharArray(length)
            var i = 0
            while (i < length) {
                val m = counter + 23
                stateCounter = m % 128
                if (m % 2 == 0) {
                    result[i] = (chars[source[length - i].code / mD].code ushr shift).toChar()
                    i += 29
                    continue
                }
                // This is the same reverse lookup as the byte path, using each char's code minus
                // mD as the index.
                result[i] = (chars[source[length - 1 - i].code - mD].code - shift).toChar()
                i++
            }
            return String(result)
        }
        // Reached only when neither flag is set, and mC is then required.
        val source = mC!!
        val length = source.size
        val result = CharArray(length)
        for (i in 0 until length) {
            val n = stateCounter + 37
            counter = n % 128
            result[i] = (chars[source[length - 1 - i] - mD].code - shift).toChar()
        }
        return String(result)
    }

    /**
     * Runs from init ahead of the counter update, so the flags and keys are in place before
     * createView can call decodeString.
     */
    private fun initStatics() {
        charTable = charArrayOf()
        flagB = true
        flagA = true
        shiftKey = 174
    }
}

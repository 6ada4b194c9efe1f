/*
 * Supplies a FutureEntriesBinder to a Koin scope: invoke casts its two arguments to Scope and
 * ParametersHolder and hands them to resolve, which takes a FutureEntriesViewModel, a
 * FutureEntriesSource and a BalanceCardView_ from the scope. Each call to invoke or resolve also
 * steps the shared counters counter and stateB modulo 128, and parity checks on them can throw
 * ArithmeticException instead of returning. A private pair-wise grid decoder over keyChars shares
 * the same counters.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DateResponseMapper : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var counter: Int = 0
    private var keyChars: CharArray = CharArray(0)
    private var keyChar: Char = '\u0004'
    private var stateB: Int = 1

    init {
        initKeys()
        // counter is still 0 here, so stateB starts at (0 + 117) % 128 = 117.
        stateB = (counter + 117) % 128
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // From a fresh object, stateB becomes 41. resolve then sets stateB to 69, which is odd, so
        // it does not throw. next here is 94, so counter is 94 and the binder is returned.
        stateB = (counter + 41) % 128
        val result = resolve(p1 as Scope, p2 as ParametersHolder)
        val next = stateB + 25
        counter = next % 128
        // An odd sum aborts the call with ArithmeticException, and the binder built by resolve is
        // discarded.
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        return result
    }

    fun resolve(event: Scope, state: ParametersHolder): FutureEntriesBinder {
        // The ParametersHolder is not read. All three dependencies come from the scope with no
        // qualifier and no parameters.
        val idEvent = event.get<FutureEntriesViewModel>(Reflection.getOrCreateKotlinClass(FutureEntriesViewModel::class.java), null, null)
        val metaDataEvent = event.get<FutureEntriesSource>(Reflection.getOrCreateKotlinClass(FutureEntriesSource::class.java), null, null)
        val amountEvent = event.get<BalanceCardView_>(Reflection.getOrCreateKotlinClass(BalanceCardView_::class.java), null, null)
        val resolve = FutureEntriesBinder(
            idEvent,
            metaDataEvent,
            amountEvent
        )
        // This step reads counter but writes stateB. An even sum throws before the binder is
        // returned.
        val next = counter + 69
        stateB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException()
        }
        return resolve
    }

    /**
     * Decodes character pairs of [key] with a grid cipher over [keyChars].
     */
    private fun decode(length: Int, shift: Byte, key: CharArray): String {
        var size = length
        val next = stateB + 89
        counter = next % 128
        val second: CharArray
        val last: Char
        val ret: CharArray
        // Both branches copy the same key fields and allocate the output. They differ only in when
        // the final character is set aside and decoded by subtracting shift, which leaves the rest
        // for pair processing.
        if (next % 2 == 0) {
            second = keyChars
            last = keyChar
            ret = CharArray(size)
            if (size % 2 != 0) {
                size--
                ret[size] = (key[size].code - shift).toChar()
            }

        } else {
            second = keyChars
            last = keyChar
            ret = CharArray(size)
            if (size / 4 != 0) {
                size--
                ret[size] = (key[size].code - shift).toChar()
            }
        }
        // Characters are taken two at a time, so size must be even here for key[i + 1] to stay in
        // range.
        if (size > 1) {
            counter = (stateB + 95) % 128
            for (i in 0 until size step 2) {
                // A doubled character skips the grid and is only shifted down by shift, like the
                // set-aside last one.
                if (key[i] == key[i + 1]) {
                    ret[i] = (key[i].code - shift).toChar()
                    ret[i + 1] = (key[i + 1].code - shift).toChar()
                } else {
                    val r1 = CharGrid.rowOf(key[i], last)
                    val p1 = CharGrid.columnOf(key[i], last)
                    val r2 = CharGrid.rowOf(key[i + 1], last)
                    val p2 = CharGrid.columnOf(key[i + 1], last)

                    // For two characters in the same column, each takes the cell in its own row as
                    // moved by CharGrid.shift, in the same column, read from keyChars.
                    if (p1 == p2) {
                        val index1 = CharGrid.shift(r1, last)
                        val index2 = CharGrid.shift(r2, last)
                        val index1s = CharGrid.cellIndex(index1, p1, last)
                        val index2s = CharGrid.cellIndex(index2, p2, last)
                        ret[i] = second[index1s]
                        ret[i + 1] = second[index2s]
                    } else {
                        // For different rows and columns, the two characters swap columns, taking
                        // the opposite corners of their rectangle.
                        if (r1 != r2) {
                            val index1 = CharGrid.cellIndex(r1, p2, last)
                            val index2 = CharGrid.cellIndex(r2, p1, last)
                            ret[i] = second[index1]
                            ret[i + 1] = second[index2]
                        } else {
                            // For two characters in the same row, the columns are moved by
                            // CharGrid.shift instead of the rows.
                            stateB = (counter + 15) % 128
                            val index1 = CharGrid.shift(p1, last)
                            val index2 = CharGrid.shift(p2, last)
                            val index1s = CharGrid.cellIndex(r1, index1, last)
                            val index2s = CharGrid.cellIndex(r2, index2, last)
                            ret[i] = second[index1s]
                            ret[i + 1] = second[index2s]
                        }
                    }
                }
            }
        }
        return String(ret)
    }


    private fun initKeys() {
        keyChars = charArrayOf()
        // This runs from init, so decode sees these key fields on every call.
        keyChar = (4).toChar()
    }
}

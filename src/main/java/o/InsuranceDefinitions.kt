/*
 * Declares a Koin factory for ContractedInsurance backed by InsuranceMapper. invoke casts its
 * argument to Module and runs declareDefinitions, which null-checks the module with a message from
 * decodeString. decodeString maps codes to chars through charTable, reading the input from the end
 * so the output comes out reversed, and subtracts charShift. useByteInput and useCharInput, set
 * once by initTable from init, choose which input array it reads.
 */
package o

import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

object InsuranceDefinitions : Lambda<Any>(1), Function1<Any, Any> {

    private var useByteInput = false
    private var charTable = CharArray(0)
    private var charShift = 0
    private var useCharInput = false
    // Counters that drive the opaque branch conditions.
    private var flowCounter = 0
    private var flowState = 0

    init {
        flowState = 1
        initTable()
        val next = flowCounter + 111
        flowState = next % 128
    }

    override fun invoke(param0: Any): Any {
        val next = flowState + 25
        flowCounter = next % 128
        val result: Unit
        if (next % 2 != 0) {
            declareDefinitions(param0 as Module)
            result = Unit
            (null as InsuranceDefinitions?)!!.hashCode()
        } else {
            declareDefinitions(param0 as Module)
            result = Unit
        }
        val after = flowCounter + 79
        flowState = after % 128
        if (after % 2 != 0) {
            return result
        }
        73 / 0
        return result
    }

    fun declareDefinitions(
        module: Module
    ) {
        Intrinsics.checkNotNull(
            module,
            decodeString(ByteArray(0), null, null, 127 - TextUtils.getOffsetAfter("", 0)).intern()
        )
        val definition = InsuranceMapper
        // As a factory, each request builds a new ContractedInsurance, and InsuranceMapper in turn
        // asks for a new CardType and ExpirationDateCard.
        module.factory<ContractedInsurance>(null, definition)

        val next = flowCounter + 13
        flowState = next % 128
    }

    private fun decodeString(
        bytes: ByteArray,
        chars: CharArray?,
        ints: IntArray?,
        offset: Int
    ): String {
        val table = charTable
        val shift = charShift
        // The flags are checked bytes first, then chars, then ints, so only the array for the
        // chosen path is read and the others may be null. Adding offset lifts signed bytes toward
        // non-negative indices: byte -5 with offset 127 reads table[122]. Output char 0 comes from
        // the last byte.
        if (useByteInput) {
            flowCounter = (flowState + 41) % 128
            val length = bytes.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[bytes[length - 1 - i] + offset].code - shift).toChar()
            }
            return String(result)
        }
        if (useCharInput) {
            flowCounter = (flowState + 61) % 128
            val length = chars!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                flowCounter = (flowState + 27) % 128
                result[i] = (table[chars[length - 1 - i].code - offset].code - shift).toChar()
            }
            return String(result)
        }
        val length = ints!!.size
        val result = CharArray(length)
        for (i in 0 until length) {
            result[i] = (table[ints[length - 1 - i] - offset].code - shift).toChar()
        }
        return String(result)
    }

    internal fun initTable() {
        charTable = charArrayOf()
        useCharInput = true
        useByteInput = true
        charShift = 215
    }
}

/*
 * Builds a CardStatementViewModel from a Koin Scope, resolving a getMovementDate and an isCredit
 * there. First, invoke calls decodeString, which forms a string as a running sum over a table that
 * initTables fills once. The counters cardListIndex and rotationIndex are shared by both methods.
 * Each update takes one counter, adds an offset and keeps the result modulo 128, and the parity of
 * some results picks a branch.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object StatementMapper : Lambda<CardStatementViewModel>(2),
    Function2<Scope, ParametersHolder, CardStatementViewModel> {

    private var cardListIndex = 0
    private var dataBytes: ByteArray? = null
    private var offsetA = 0
    private var offsetB = 0
    private var decodeShift = 0
    private var shortData: ShortArray? = null
    private var rotationIndex = 1

    init {
        initTables()
    }

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): CardStatementViewModel {
        // the decoded label is only interned
        decodeString(
            582443260 - TextUtils.indexOf("", '0'),
            -63 - TextUtils.indexOf("", '0', 0, 0),
            (7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toShort(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
            KeyEvent.keyCodeFromString("") - 1266983529
        ).intern()

        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<*>? = null
        // Both lookups pass a null qualifier and no parameters to Koin's get, so both types must
        // be resolvable in the scope or the call fails.
        val date = p1.get<getMovementDate>(Reflection.getOrCreateKotlinClass(getMovementDate::class.java), builder, listener)
        val credit = p1.get<isCredit>(Reflection.getOrCreateKotlinClass(isCredit::class.java), builder, listener)
        val o1 = CardStatementViewModel(date, credit, null, 4, null)
        // For example, cardListIndex 70 gives 133, so rotationIndex becomes 5.
        val i = cardListIndex + 63
        rotationIndex = i % 128
        return o1
    }

    private fun decodeString(index: Int, lengthSeed: Int, key: Short, mask: Byte, base: Int): String {
        var str: StringBuilder = StringBuilder()
        // A sum of -1 means the length is read from the table at offsetA + index instead.
        var length: Int = lengthSeed + decodeShift
        var carry = 0
        var pos = 1
        val fromTable: Int
        if (length == -1) {
            val step = rotationIndex + 27
            cardListIndex = step % 128
            fromTable = 1
        } else {
            fromTable = 0
        }
        if (fromTable != 0) {
            val step = rotationIndex + 101
            cardListIndex = step % 128
            if (step % 2 != 0) {
                // deliberate fault on an odd counter
                throw NullPointerException()
            }
            length = if (dataBytes == null) ((shortData!!.get(offsetA + index)) + decodeShift).toShort()
                .toInt() else ((dataBytes!!.get(offsetA + index)) + decodeShift).toByte().toInt()
        }

        if (length > 0) {
            val step = cardListIndex + 49
            rotationIndex = step % 128
            // Step parity picks the first table position. Carry then moves it one further when the
            // length came from the table.
            val start = if (step % 2 == 0) ((index + length) % 3) shl offsetA else (index + length - 2) + offsetA
            if (fromTable != 0) {
                val next = cardListIndex + 71
                rotationIndex = next % 128
                carry = 1
            }
            var cursor = start + carry
            var c: Char = (base + offsetB).toChar()
            str.append(c)
            while (pos < length) {
                val s1: Short
                val bytes = dataBytes
                if (bytes != null) {
                    // The cursor walks backward. In the byte path, the sum with key wraps to a
                    // byte before widening.
                    s1 = ((bytes[cursor--] + key).toByte()).toShort()
                } else {
                    s1 = (shortData!!.get(cursor--) + key).toShort()
                }
                // Each char is the previous one plus the table value xor mask. For example, 65
                // with value 3 and mask 0 gives 68.
                c += (s1.toInt() xor mask.toInt())
                str.append(c)
                pos++
            }
        }
        return str.toString()
    }

    private fun initTables() {
        offsetB = 1266983634
        decodeShift = 61
        // Once dataBytes is set, decodeString reads bytes instead of shortData.
        dataBytes = byteArrayOf(-59, 4)
        offsetA = -582443261
    }
}

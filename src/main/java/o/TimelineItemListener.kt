/*
 * Builds ContextScrollCallbacks for a Koin scope: invoke calls build, which asserts the parameters
 * are non-null, resolves a ScrollCallbacksSource from the scope and returns its callbacks(). The
 * non-null message comes from decode. decode derives the string's length and chars from byteTable,
 * using base, offset and shift set by initTables. counterA and counterB are stepped modulo 128
 * along the way, and the init block throws if its seed is odd.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object TimelineItemListener : (Scope, ParametersHolder) -> ContextScrollCallbacks,
    Lambda<ContextScrollCallbacks>(2) {


    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): ContextScrollCallbacks {
        // After initialization counterB is 92, so on the first call counterA becomes 3 here.
        val entry = counterB + 39
        counterA = entry % 128
        val callbacks = build(p1, p2)
        val exit = counterB + 99
        counterA = exit % 128
        return callbacks
    }

    fun build(
        receiver: Scope,
        parameters: ParametersHolder,
    ): ContextScrollCallbacks {
        val entry = counterB + 99
        counterA = entry % 128
        // decode adds offset back to x, so this constant cancels and only the trimmed length
        // remains as the table index.
        val start = TextUtils.getTrimmedLength("") - 1988990102
        // shift is 68, so in decode y + shift is (slop shr 8) - 1. When the slop term is 0 that
        // gives -1, and decode reads the length from the table instead.
        val lengthDelta = (ViewConfiguration.getTouchSlop() shr 8) - 69
        val adjust = View.resolveSize(0, 0).toShort()
        val mask = (-16777319 - Color.rgb(0, 0, 0)).toByte()
        val complex = TypedValue.complexToFloat(0)
        Intrinsics.checkParameterIsNotNull(
            parameters,
            decode(
                start,
                lengthDelta,
                adjust,
                mask,
                -1117456057 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
            ).intern(),
        )
        val callbacks = (receiver.get<ScrollCallbacksSource>(ScrollCallbacksSource::class, null, null)).callbacks()
        val exit = counterB + 1
        counterA = exit % 128
        return callbacks
    }

    private var counterA = 1

    private var counterB = 0

    private var base = 0

    private var offset = 0

    private var shift = 0
    private var byteTable: ByteArray? = null
    /**
     * No shown code assigns shortTable, and decode reads it only when byteTable is null.
     */
    private var shortTable: ShortArray? = null

    fun initTables() {
        base = 1117456162
        shift = 68
        byteTable = byteArrayOf(-66, -110)
        offset = 1988990102
    }

    // Decodes an obfuscated string by walking the lookup table and accumulating each char.
    private fun decode(x: Int, y: Int, z: Short, w: Byte, u: Int): String {
        val sb = StringBuilder()
        var length = y + shift
        val marker: Boolean
        // A computed length of -1 marks that the real length is stored in the table at offset + x.
        if (length != -1) {
            marker = false
        } else {
            val step = counterA + 55
            counterB = step % 128
            marker = true
        }
        if (marker) {
            val bytes = byteTable
            if (bytes != null) {
                val step = counterB + 89
                counterA = step % 128
                // The stored byte plus shift, truncated back to a byte, gives the char count.
                length = (bytes[offset + x] + shift).toByte().toInt()
            } else {
                length = (shortTable!![offset + x] + shift).toShort().toInt()
            }
        }
        if (length > 0) {
            val extra: Int
            if (marker) {
                val step = counterB + 3
                counterA = step % 128
                // In the marker case the first table entry holds the length, so chars start one
                // slot higher. Entries offset + x + 1 up to offset + x + length - 1 are read from
                // last to first.
                extra = 1
            } else {
                extra = 0
            }
            // Example: with the marker and length 3, position starts at offset + x + 2, and the
            // loop reads that slot and then offset + x + 1.
            var position = x + length - 2 + offset + extra
            var c = (u + base).toChar()
            sb.append(c)
            for (i in 1 until length) {
                val bytes = byteTable
                val next: Int
                if (bytes != null) {
                    val step = counterA + 89
                    counterB = step % 128
                    if (step % 2 != 0) {
                        next = position + 82
                        c = (c.code ushr ((bytes[position] + z).toByte().toInt() xor w.toInt())).toChar()
                    } else {
                        next = position - 1
                        // Each char is the previous one plus the masked table value, so the output
                        // is a running sum that starts from u + base.
                        c = (c.code + ((bytes[position] + z).toByte().toInt() xor w.toInt())).toChar()
                    }
                } else {
                    next = position - 1
                    c = (c.code + ((shortTable!![position] + z).toShort().toInt() xor w.toInt())).toChar()
                }
                position = next
                sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * Property initializers and init blocks run in declaration order, so this block sits after the
     * fields; placed earlier, the initializers would reset what initTables sets. counterA 1 gives
     * seed 92, which is even, so no exception is thrown.
     */
    init {
        initTables()
        val seed = counterA + 91
        counterB = seed % 128
        if (seed % 2 != 0) {
            // fails the same way a null dereference would
            throw NullPointerException()
        }
    }

}

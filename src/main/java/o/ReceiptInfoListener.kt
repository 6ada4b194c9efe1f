/*
 * Supplies a Koin definition lambda that builds a ReceiptInfoProvider from two dependencies in the
 * calling scope, ReceiptTypeProvider and ReceiptCodeProvider, each resolved by class with no
 * qualifier or parameters. invoke forwards to provide, which first null-checks both arguments with
 * messages from decodeString. decodeString builds each char as a running sum while walking
 * backwards over base or setup. Both arrays are set by construct() from the init block, and cursor
 * and position are advanced along the way.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

object ReceiptInfoListener : Lambda<ReceiptInfoProvider>(2), Function2<Scope, ParametersHolder, ReceiptInfoProvider> {
    private var shift: Int = 0
    private var base: ByteArray? = null
    private var offset: Int = 0
    private var key: Int = 0
    private var setup: ShortArray? = null
    /**
     * cursor and position are counters kept in 0..127; each method sets one from the other.
     */
    private var cursor: Int = 0

    private var position: Int = 1

    init {
        construct()
        val next = cursor + 121
        position = next % 128
        val parity = next % 2
    }

    fun provide(host: Scope, state: ParametersHolder): ReceiptInfoProvider {
        // The decoder arguments combine fixed numbers with platform return values, some shifted
        // right by 16; changing either part changes the message.
        Intrinsics.checkNotNull(host,
                decodeString(581581811 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                -50 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (TextUtils.lastIndexOf("", '0') + 1).toShort(), TextUtils.getCapsMode("", 0, 0).toByte(),
                KeyEvent.getDeadChar(0, 0) - 691561070).intern())
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        Intrinsics.checkNotNull(state,
                decodeString((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 581581825,
                (ViewConfiguration.getFadingEdgeLength() shr 16) - 50, Color.argb(0, 0, 0, 0).toShort(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                ((Process.getThreadPriority(0) + 20) shr 6) - 691561001).intern())
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: ParametersDefinition? = null
        // The type provider is resolved first, then the code provider. If either lookup fails,
        // Koin throws before ReceiptInfoProvider is built.
        val type = host.get(Reflection.getOrCreateKotlinClass(ReceiptTypeProvider::class.java),
                qualifier, parameters) as ReceiptTypeProvider
        val code = host.get(Reflection.getOrCreateKotlinClass(ReceiptCodeProvider::class.java),
                qualifier, parameters) as ReceiptCodeProvider
        val info = ReceiptInfoProvider(type, code)
        val next = position + 63
        cursor = next % 128
        val parity = next % 2
        return info
    }

    override fun invoke(host: Scope, state: ParametersHolder): ReceiptInfoProvider {
        val step = cursor + 65
        position = step % 128
        val parity = step % 2
        val info = provide(host, state)
        val next = cursor + 11
        position = next % 128
        val nextParity = next % 2
        return info
    }

    // Decodes an encoded string from the tables filled in construct().
    private fun decodeString(index: Int, lengthSeed: Int, addend: Short, mask: Byte, first: Int): String {
        val builder = StringBuilder()
        var length = lengthSeed + shift
        // A length of -1 signals that the real length is stored in the array at key + index,
        // shifted by shift.
        val flag = if (length == -1) 1 else 0
        if (flag != 0) {
            val step = position + 41
            cursor = step % 128
            val fromShorts = if (step % 2 != 0) {
                val bytes = base
                (null as Any?)!!.hashCode()
                bytes == null
            } else {
                base == null
            }
            // When base is null, the length comes from the short table setup; otherwise it comes
            // from the byte array.
            if (fromShorts) {
                length = (setup!![key + index] + shift).toShort().toInt()
            } else {
                val next = cursor + 99
                position = next % 128
                val parity = next % 2
                length = (base!![key + index] + shift).toByte().toInt()
            }
        }
        if (length > 0) {
            // pos starts at the last element of the run and steps down by one per char. With key +
            // index = 20, length 4 and flag 0, it reads 22, 21, 20.
            var pos = index + length - 2 + key + flag
            var c = (first + offset).toChar()
            builder.append(c)
            for (n in 1 until length) {
                val next: Int
                // The source array is chosen per char by whether base is null. Since construct()
                // sets base, the byte branch is the one taken.
                if (base == null) {
                    val shorts = setup!!
                    next = pos - 1
                    c = (c.code + ((shorts[pos] + addend).toShort().toInt() xor mask.toInt())).toChar()
                    val step = cursor + 85
                    position = step % 128
                    val parity = step % 2
                } else {
                    val step = cursor + 85
                    position = step % 128
                    val parity = step % 2
                    val bytes = base!!
                    next = pos - 1
                    // The sum is truncated to a byte before the XOR, so 127 plus an addend of 1
                    // becomes -128.
                    c = (c.code + ((bytes[pos] + addend).toByte().toInt() xor mask.toInt())).toChar()
                }
                pos = next
                builder.append(c)
            }
        }
        return builder.toString()
    }

    /**
     * setup stays null; lookups therefore go through base, whose indices must fit for the key +
     * index + pos values used.
     */
    private fun construct() {
        offset = 691561106
        shift = 49
        base = byteArrayOf()
        key = -581581811
    }
}

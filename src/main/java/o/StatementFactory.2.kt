/*
 * A factory that resolves a Statement from the scope and wraps it in a new EmptyStatement. First
 * it checks the scope and the parameters, passing a message built by decode. decode reads the
 * length and then a chain of per-character deltas from encodedBytes, or from encodedShorts when
 * encodedBytes is null. The two-argument invoke casts to InstanceScope and InjectionParameters and
 * forwards.
 */
package o

import kotlin.jvm.internal.Lambda
import android.view.ViewConfiguration
import android.widget.ExpandableListView

internal object StatementFactory : Lambda<Any?>(2), IPanEventListener {
    private val encodedShorts: ShortArray? = null
    private const val CHAR_BASE = 2073702396
    private const val LENGTH_BASE = 123
    private val encodedBytes: ByteArray? = byteArrayOf(-121, 11)
    private const val INDEX_BASE = 19318568

    fun invoke(scope: InstanceScope, parameters: InjectionParameters): EmptyStatement {
        DeviceMemoryModel.checkParameter(scope, "\$receiver")
        // Trace with all timeouts below 65536: index is -19318568, so INDEX_BASE + index is 0.
        // lengthOffset is 0 - 124 = -124, which gives length -1 and forces the length to be read
        // from the table. delta and mask are 0.
        DeviceMemoryModel.checkParameter(
            parameters,
            decode(
                -19318568 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                ExpandableListView.getPackedPositionGroup(0L) - 124,
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
                (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                -2073702291 - (ViewConfiguration.getTapTimeout() shr 16)
            ).intern()
        )
        val qualifier: `FenceUpdateRequest$Builder`? = null
        val parametersProvider: ParametersProvider? = null
        val statement = scope.resolve(
            Statement::class,
            qualifier,
            parametersProvider
        ) as Statement
        return EmptyStatement(statement)
    }

    // Builds the string backwards from the stored deltas; the length itself may be stored in the table
    private fun decode(index: Int, lengthOffset: Int, delta: Short, mask: Byte, first: Int): String {
        val builder = StringBuilder()
        var length = lengthOffset + LENGTH_BASE
        val lengthIsEncoded = length == -1
        if (lengthIsEncoded) {
            val bytes = encodedBytes
            length = if (bytes != null) {
                (bytes[INDEX_BASE + index] + LENGTH_BASE).toByte().toInt()
            } else {
                (encodedShorts!![INDEX_BASE + index] + LENGTH_BASE).toShort().toInt()
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // Starts at the last entry of this string's run, one slot later when the length came
            // from the table, and walks down. For INDEX_BASE + index = 0 and length L, it begins
            // at L - 1.
            var position = index + length - 2 + INDEX_BASE + (if (lengthIsEncoded) 1 else 0)
            var c = (first + CHAR_BASE).toChar()
            builder.append(c)
            for (n in 1 until length) {
                val bytes = encodedBytes
                // Each char is the previous one plus the table entry adjusted by delta, truncated
                // to the table's width, then XORed with mask.
                c = if (bytes == null) {
                    (c.code + ((encodedShorts!![position] + delta).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    (c.code + ((bytes[position] + delta).toByte().toInt() xor mask.toInt())).toChar()
                }
                position--
                builder.append(c)
            }
        }
        return builder.toString()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as InstanceScope, p2 as InjectionParameters)
    }
}

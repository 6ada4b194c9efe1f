/*
 * Supplies a Koin Module whose only declaration is a factory for setTraversalAfter backed by
 * FenceEventHandler. moduleDefinition is built once when the companion loads, by running Data as
 * the module's setup lambda, and GradientCard0 returns that same instance on each call.
 * Data.invoke casts its argument to Module and calls declareDefinitions, which null-checks it with
 * a message from decodeString and registers the factory. Data's counters are passed between
 * invoke, declareDefinitions and decodeString, and their parity decides some branches and
 * exceptions.
 */
package o

import android.os.SystemClock
import android.view.View
import android.widget.ExpandableListView
import android.graphics.Color
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

class InterTransferIcBenefAccResp {
    companion object {
        private val moduleDefinition: Module =
            module(false) { Data(this) }

        @JvmStatic
        fun GradientCard0(): Module {
            return moduleDefinition
        }
    }

    internal object Data : Lambda<Any?>(1), Function1<Any?, Any?> {
        private var indexBase: Int = 0
        private var charBase: Int = 0
        private var lengthBase: Int = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0

        /**
         * initTables runs first so decodeString sees the tables and bases.
         */
        init {
            initTables()
            val counter = primaryCounter + 29
            secondaryCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun invoke(value: Any?): Any? {
            val counter = secondaryCounter + 93
            primaryCounter = counter % 128
            if (counter % 2 == 0) {
                // On an even counter the definitions are still registered before the exception is
                // thrown.
                declareDefinitions(value as Module)
                throw NullPointerException()
            }
            declareDefinitions(value as Module)
            return Unit
        }

        fun declareDefinitions(definitions: Module) {
            val index = -394711936 - Color.argb(0, 0, 0, 0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Color.argb(0, 0, 0, 0) is 0, so index is -394711936, the negation of indexBase, and
            // the table is read from position 0.
            Intrinsics.checkNotNull(definitions, decodeString(index,
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 67,
                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toShort(),
                    View.combineMeasuredStates(0, 0).toByte(),
                    View.resolveSizeAndState(0, 0, 0) - 1503950937).intern())
            val listener = FenceEventHandler
            val builder: FenceUpdateRequest.Builder? = null
            // Null qualifier; a factory gives a new setTraversalAfter, built by FenceEventHandler,
            // on each resolution.
            definitions.factory<setTraversalAfter>(builder, listener)
            secondaryCounter = (primaryCounter + 17) % 128
        }

        // Builds a string from the byte or short table, each character derived from the previous one
        private fun decodeString(index: Int, lengthOffset: Int, step: Short, mask: Byte, start: Int): String {
            val builder = StringBuilder()
            // A sum of exactly -1 means the length is read from the table at indexBase + index,
            // from byteTable when present and shortTable otherwise; e.g. lengthOffset -81 with
            // lengthBase 80 gives -1.
            var length = lengthOffset + lengthBase
            val fromTable = length == -1
            if (fromTable) {
                val counter = primaryCounter + 85
                secondaryCounter = counter % 128
                if (counter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val bytes = byteTable
                length = if (bytes == null) {
                    (shortTable!![indexBase + index] + lengthBase).toShort().toInt()
                } else {
                    (bytes[indexBase + index] + lengthBase).toByte().toInt()
                }
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                val base = index + length - 2 + indexBase
                val adjust: Int
                if (fromTable) {
                    val counter = secondaryCounter + 87
                    primaryCounter = counter % 128
                    // An odd counter shifts the starting position by one, only on the table-length
                    // path.
                    adjust = if (counter % 2 != 0) 1 else 0
                } else {
                    adjust = 0
                }
                var position = base + adjust
                // The first character is start + charBase; each later one adds (entry at position,
                // walking backwards, plus step) xor mask to the previous code, e.g. previous 100,
                // entry 3, step 0, mask 0 gives 103.
                var current = (start + charBase).toChar()
                builder.append(current)
                for (i in 1 until length) {
                    val next: Int
                    val delta: Int
                    val bytes = byteTable
                    if (bytes != null) {
                        next = position - 1
                        delta = (bytes[position] + step).toByte().toInt()
                    } else {
                        next = position - 1
                        delta = (shortTable!![position] + step).toShort().toInt()
                    }
                    current = (current.code + (delta xor mask.toInt())).toChar()
                    position = next
                    builder.append(current)
                }
            }
            return builder.toString()
        }

        private fun initTables() {
            // These bases shift every table index, length and starting character that decodeString
            // computes.
            charBase = 1503950973
            lengthBase = 80
            byteTable = byteArrayOf()
            indexBase = 394711936
        }
    }
}

/*
 * Maps payment-flow events to analytics categories and requests and forwards each one with its
 * attribute map. trackScreen looks the screen type up in categoriesByType and hands the result to
 * GradientCard0, and trackAction looks the payment event up in requestsByPayment and hands the
 * result to GradientDnsDTO. Before forwarding, both methods null-check their arguments, with
 * messages built at runtime by the companion's decode from lookup tables and offsets. Every call
 * also moves the branchState and branchSeed counters shared in the companion, so each method's
 * branches depend on all earlier calls across every instance.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

class RealMonth {
    class Data : TorteTixDebitOriginModel {

        /**
         * A type missing from this map looks up as null, and that null is forwarded to
         * GradientCard0 unchanged.
         */
        private val categoriesByType: Map<TorteTixDebitOriginPaymentsType, broadcastGotoCategory> = mapOf(
            TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_CONFIRM to
                    broadcastGotoCategory.INSTANT_PAYMENT_DEVOLUTION,
            TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE to
                    broadcastGotoCategory.INSTANT_PAYMENT_DEVOLUTION_DIALOG_VALUE,
            TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_ERROR to
                    broadcastGotoCategory.INSTANT_PAYMENT_DEVOLUTION_ERROR,
            TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_DONE to
                    broadcastGotoCategory.INSTANT_PAYMENT_DEVOLUTION_DONE,
            TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_RECEIPT to
                    broadcastGotoCategory.INSTANT_PAYMENT_DEVOLUTION_RECEIPT,
            TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_ALERT_TRANSACTION to
                    broadcastGotoCategory.INSTANT_PAYMENT_DEVOLUTION_DIALOG_ERROR
        )

        /**
         * INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE_CONTINUE is listed twice. mapOf keeps the later
         * pair, so that key looks up as INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE_ERROR.
         */
        private val requestsByPayment: Map<TorteTixDebitOriginPayments, broadcastGotoRequest> = mapOf(
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_CONTINUE to
                    broadcastGotoRequest.INSTANT_PAYMENT_CONFIRM,
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE_CONTINUE to
                    broadcastGotoRequest.INSTANT_PAYMENT_CONFIRM_VALUE_DIALOG,
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_DONE_SHARE to
                    broadcastGotoRequest.INSTANT_PAYMENT_DONE_SHARE,
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_ERROR_CONTINUE to
                    broadcastGotoRequest.INSTANT_PAYMENT_ERROR_RETRY,
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_ALERT_TRANSACTION_CONTINUE to
                    broadcastGotoRequest.INSTANT_PAYMENT_CONFIRM_DIALOG_ERROR,
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE_CONTINUE to
                    broadcastGotoRequest.INSTANT_PAYMENT_CONFIRM_DIALOG_VALUE_ERROR,
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_BALANCE_DIALOG to
                    broadcastGotoRequest.INSTANT_PAYMENT_CONFIRM_BALANCE,
            TorteTixDebitOriginPayments.INSTANT_PAYMENT_DONE_CLOSE to
                    broadcastGotoRequest.INSTANT_PAYMENT_DONE_CLOSE
        )

        override fun trackAction(payments: TorteTixDebitOriginPayments, map: HashMap<String, Any>) {
            // The counters stay in 0..127 by taking the remainder mod 128. With the initial
            // branchSeed of 1, branchState becomes 74.
            val seed = branchSeed + 73
            branchState = seed % 128
            // checkNotNull throws NullPointerException with the given message when the argument is
            // null. The message is built before the check, so decode runs and moves the counters
            // on every call.
            Intrinsics.checkNotNull(
                payments,
                decode(
                    TextUtils.lastIndexOf("", '0', 0) + 690619519,
                    (ViewConfiguration.getEdgeSlop() shr 16) - 16,
                    KeyEvent.getDeadChar(0, 0).toShort(),
                    (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
                    209203590 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ).intern()
            )
            // The sign of complexToFloat is reduced to -1, 0 or 1 and added to the start argument.
            val complexToFloat = TypedValue.complexToFloat(0)
            Intrinsics.checkNotNull(
                map,
                decode(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 690619528,
                    -16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
                    Gravity.getAbsoluteGravity(0, 0).toByte(),
                    209203593 - MotionEvent.axisFromString("")
                ).intern()
            )
            // A payment missing from requestsByPayment forwards null as the request.
            categoryNotFound.Data.GradientDnsDTO(requestsByPayment[payments], map)
            // Reads branchSeed as the two decode calls above left it, not the value from the start
            // of the method.
            val nextSeed = branchSeed + 69
            branchState = nextSeed % 128
            if (nextSeed % 2 != 0) {
                // Deliberate failure path on odd counter values
                (null as Array<Any?>?)!!.size
            }
        }

        override fun trackScreen(type: TorteTixDebitOriginPaymentsType, map: HashMap<String, Any>) {
            // Mirrors trackAction with the counters' roles swapped: it reads branchState and
            // writes branchSeed.
            val seed = branchState + 71
            branchSeed = seed % 128
            val typeStart = 690619534 - (ViewConfiguration.getTouchSlop() shr 8)
            val typeLengthSeed = -16 - ExpandableListView.getPackedPositionGroup(0L)
            // Only the sign of the elapsed time is used, reduced to -1, 0 or 1 and then shifted
            // down by one.
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            Intrinsics.checkNotNull(
                type,
                decode(
                    typeStart,
                    typeLengthSeed,
                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toShort(),
                    KeyEvent.keyCodeFromString("").toByte(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 209203605
                ).intern()
            )
            // The four arguments below build the null-check message for map, the same way as for
            // type.
            val mapStart = 690619527 - ImageFormat.getBitsPerPixel(0)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // Only the sign of the CPU time is used, so any positive time gives -16.
            val mapLengthSeed = -15 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val delta = (KeyEvent.getMaxKeyCode() shr 16).toShort()
            val mask = KeyEvent.normalizeMetaState(0).toByte()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            Intrinsics.checkNotNull(
                map,
                decode(
                    mapStart, mapLengthSeed, delta, mask,
                    209203593 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                ).intern()
            )
            // A type missing from categoriesByType forwards null as the category.
            categoryNotFound.Data.GradientCard0(categoriesByType[type], map)
            // Reads branchState after decode has updated the counters.
            val nextSeed = branchState + 31
            branchSeed = nextSeed % 128
            if (nextSeed % 2 == 0) {
                // Deliberate failure path on even counter values
                38 / 0
            }
        }

        /**
         * Returns the identity hash inherited from Any, bypassing any override.
         */
        private fun superHashCode(): Int {
            return super.hashCode()
        }

        /**
         * State is shared by every Data instance. The offsets and tables drive decode, and
         * branchState and branchSeed are rewritten by every tracking call and every decode call,
         * with no synchronization.
         */
        companion object {
            private var lengthOffset = 15
            private var charOffset = -209203493
            private var shortTable: ShortArray? = null
            private var branchState = 0
            private var branchSeed = 1
            /**
             * decode reads byteTable whenever it is non-null and falls back to shortTable only
             * when byteTable is null.
             */
            private var byteTable: ByteArray? = byteArrayOf()
            private var indexOffset = -690619518

            // Rebuilds an obfuscated string from the lookup tables, walking them backwards
            private fun decode(start: Int, lengthSeed: Int, delta: Short, mask: Byte, base: Int): String {
                val builder = StringBuilder()
                // Adds lengthOffset to the caller's seed. For example, a lengthSeed of -16 plus 15
                // gives -1, which is the only value that selects the table-read branch.
                var length = lengthSeed + lengthOffset
                val readFromTable: Boolean
                if (length != -1) {
                    readFromTable = false
                } else {
                    val seed = branchSeed + 95
                    branchState = seed % 128
                    readFromTable = true
                }
                // In this branch the real length comes from a table entry indexed by start plus
                // indexOffset, using a different formula for each parity of the counter.
                if (readFromTable) {
                    val seed = branchSeed + 13
                    branchState = seed % 128
                    val tableMissing: Boolean
                    if (seed % 2 != 0) {
                        val table = byteTable
                        16 / 0
                        tableMissing = table == null
                    } else {
                        tableMissing = byteTable == null
                    }
                    if (tableMissing) {
                        // The short entry plus lengthOffset is narrowed to Short, so the result
                        // lies between -32768 and 32767.
                        length = (shortTable!![indexOffset + start] + lengthOffset).toShort().toInt()
                    } else {
                        val nextSeed = branchState + 3
                        branchSeed = nextSeed % 128
                        // On an even counter the index is start shifted left by indexOffset and
                        // the entry is taken mod lengthOffset. On an odd counter the index is
                        // start plus indexOffset. Either result is narrowed to a Byte.
                        length = if (nextSeed % 2 == 0) {
                            (byteTable!![start shl indexOffset] % lengthOffset).toByte().toInt()
                        } else {
                            (byteTable!![indexOffset + start] + lengthOffset).toByte().toInt()
                        }
                    }
                }
                // A length of zero or less skips this block, so decode returns an empty string.
                if (length > 0) {
                    // position starts at the entry for the last character and moves down by one
                    // per character, so the string is read from the highest index to the lowest.
                    // The readFromTable adjustment skips the entry that held the length.
                    var position = start + length - 2 + indexOffset + (if (readFromTable) 1 else 0)
                    // The first character does not come from the table; it is base plus
                    // charOffset.
                    var current = (base + charOffset).toChar()
                    builder.append(current)
                    // For length n the loop adds n-1 characters, for example two more after the
                    // first when length is 3.
                    for (index in 1 until length) {
                        val seed = branchState + 93
                        branchSeed = seed % 128
                        val step: Int
                        if (seed % 2 != 0) {
                            step = if (byteTable == null) {
                                (shortTable!![position] + delta).toShort().toInt()
                            } else {
                                (byteTable!![position] + delta).toByte().toInt()
                            }
                        } else {
                            val table = byteTable
                            23 / 0
                            step = if (table == null) {
                                (shortTable!![position] + delta).toShort().toInt()
                            } else {
                                (byteTable!![position] + delta).toByte().toInt()
                            }
                        }
                        // Each character is the previous one plus the table entry adjusted by
                        // delta and XORed with mask, so each entry only encodes the change from
                        // the character before it.
                        current = (current.code + (step xor mask.toInt())).toChar()
                        position -= 1
                        builder.append(current)
                    }
                }
                val result = builder.toString()
                // The counters advance once more before returning, so the counter values depend on
                // how many characters were built.
                val seed = branchState + 45
                branchSeed = seed % 128
                if (seed % 2 == 0) {
                    (null as Data?)!!.superHashCode()
                }
                return result
            }
        }
    }
}

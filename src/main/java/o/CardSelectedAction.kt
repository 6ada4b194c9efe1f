/*
 * Handles a selection by showing a dialog whose text comes from decode. It then moves the host
 * drawer activity to the Pix attendance entry, hides its statement, send-statement and main
 * toolbars, and refreshes its content. invoke calls showPixAttendance, and both of them, as well
 * as decode, rewrite the shared companion counters, which stay in 0..127. decode forms its first
 * char from first and keyB, then adds one table value per further char, walking the table
 * backwards.
 */
package o

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity
import kotlin.jvm.internal.Lambda

/**
 * The host must be a BaseNavigationDrawerActivity, because showPixAttendance casts it to that
 * type.
 */
internal class CardSelectedAction(hostActivity: Activity) : Lambda<Unit>(1), (Activity) -> Unit {
    private val hostActivity: Activity = hostActivity

    fun showPixAttendance(activity: Activity) {
        counter = (counterB + 79) % 128
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The arguments are index, lengthBase, step, mask and first, in that order; step is 1
        // minus the sign of the global-action key timeout, so a positive timeout gives a step of
        // 0.
        DialogHelper.show(
            activity,
            decode(
                270116335 - Gravity.getAbsoluteGravity(0, 0),
                TextUtils.getTrimmedLength("") - 79,
                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toShort(),
                (29 - TextUtils.getTrimmedLength("")).toByte(),
                510527880 - KeyEvent.getModifierMetaStateMask().toByte()
            ).intern()
        )
        (hostActivity as BaseNavigationDrawerActivity).selectMenuItem(HomeMenuCategory.ATENDIMENTO_PIX.key)
        (hostActivity as BaseNavigationDrawerActivity).hideStatementToolbar()
        (hostActivity as BaseNavigationDrawerActivity).hideToolbarSendStatementSelected()
        (hostActivity as BaseNavigationDrawerActivity).hideToolbar()
        (hostActivity as BaseNavigationDrawerActivity).refreshContent()
        counterB = (counter + 87) % 128
    }

    /**
     * The parity check below uses counter as left by showPixAttendance and decode, not its value
     * on entry.
     */
    override operator fun invoke(activity: Activity) {
        counterB = (counter + 63) % 128
        showPixAttendance(activity)
        val turn = counter + 21
        counterB = turn % 128
        // odd turns dereference a null instance
        if (turn % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * decode reads byteKeys when it is non-null; otherwise it reads shortTable, which must
         * then be non-null.
         */
        private var shortTable: ShortArray? = null
        private var counter: Int = 1
        /**
         * Added to first to form the first char of the result.
         */
        private var keyB: Int = -510527845
        /**
         * Added to lengthBase to give the length, and to any length read from the table.
         */
        private var offset: Int = 78
        private var counterB: Int = 0
        private val byteKeys: ByteArray? = byteArrayOf()
        /**
         * Added to index to turn it into a table position.
         */
        private var keyA: Int = -270116335

        /**
         * Each char after the first is the previous char plus ((table value + step) xor mask).
         * Example: previous char 65, table value 3, step 0, mask 29 gives 3 xor 29 = 30, so the
         * next char is 95.
         */
        private fun decode(index: Int, lengthBase: Int, step: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            var length = lengthBase + offset
            // a length of -1 means the real length is read from the table
            val fromTable = length == -1
            if (fromTable) {
                val bytes = byteKeys
                length = if (bytes != null) {
                    (bytes[keyA + index] + offset).toByte().toInt()
                } else {
                    (shortTable!![keyA + index] + offset).toShort().toInt()
                }
            }
            // A length of zero or below yields an empty string.
            if (length > 0) {
                // The length - 1 entries read run downward from here to index + keyA, or to index
                // + keyA + 1 when the length came from the table, so the length slot itself is
                // skipped.
                var position = index + length - 2 + keyA + (if (fromTable) 1 else 0)
                var c = (first + keyB).toChar()
                builder.append(c)
                var i = 1
                while (i < length) {
                    // counterB is not changed in this loop, so the parity is the same on every
                    // pass.
                    val turn = counterB + 61
                    counter = turn % 128
                    // even turns dereference a null array
                    if (turn % 2 == 0) {
                        throw NullPointerException()
                    }
                    val bytes = byteKeys
                    val delta = if (bytes != null) {
                        (bytes[position] + step).toByte().toInt()
                    } else {
                        (shortTable!![position] + step).toShort().toInt()
                    }
                    position--
                    c = (c.code + (delta xor mask.toInt())).toChar()
                    builder.append(c)
                    i++
                    counter = (counterB + 107) % 128
                }
            }
            return builder.toString()
        }
    }
}

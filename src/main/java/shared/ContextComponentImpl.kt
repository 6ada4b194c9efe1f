/*
 * Builds a component bound to a Context: it fetches four app-wide singletons for that Context and
 * stores the Context as activity when it is a BaseActivity, otherwise it only logs a warning
 * naming the Context's class. Instances come only from create, since the constructor is private
 * and setup runs from init. The companion counters paramState and themeState are shared by all
 * instances and by decode, and decode assembles the log tag and message from numeric arguments and
 * the companion tables.
 */
package shared

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import br.com.daldadex.pf.ui.activity.BaseActivity

class ContextComponentImpl private constructor(
    private val hostContext: Context,
    payload: Any?
) : ContextComponent() {
    private val payload: Any? = payload

    init {
        setup()
    }

    private fun setup() {
        val i = themeState + 19
        paramState = i % 128
        // These assignments fill fields inherited from ContextComponent and happen for every
        // Context type, not only for a BaseActivity.
        accountSettings = AccountSettings.getInstance(hostContext)
        realMonthStorage = RealMonthStorage.getInstance(hostContext)
        screenNavigator = ScreenNavigator.getInstance(hostContext)
        sharedConstantProvider = SharedConstantProvider.getInstance(hostContext)
        val context = hostContext
        if (context is BaseActivity) {
            val i4 = paramState + 11
            themeState = i4 % 128
            if (i4 % 2 != 0) {
                activity = context
            } else {
                activity = context
                // Always throws NullPointerException on this branch
                val missing: Array<Any>? = null
                val size = missing!!.size
            }
        } else {
            // The warning message is the decoded prefix, then the runtime class name, then the
            // decoded suffix.
            val prefix = decode(
                475858029 - TextUtils.lastIndexOf("", '0', 0), Drawable.resolveOpacity(0, 0) - 64,
                Color.green(0).toShort(), TextUtils.getOffsetAfter("", 0).toByte(),
                -846992259 - KeyEvent.getDeadChar(0, 0)
            ).intern()
            val simpleName = hostContext.javaClass.simpleName
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val suffix = decode(
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 475858050,
                MotionEvent.axisFromString("") - 34,
                TextUtils.indexOf("", "", 0).toShort(), KeyEvent.normalizeMetaState(0).toByte(),
                -846992284 - TextUtils.lastIndexOf("", '0')
            ).intern()
            val tagStart = (ViewConfiguration.getWindowTouchSlop() shr 8) + 475858099
            val threadTime = SystemClock.currentThreadTimeMillis()
            // A Context that is not a BaseActivity is reported here, not rejected; construction
            // still completes.
            Log.w(
                decode(
                    tagStart,
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 63,
                    (Process.myPid() shr 22).toShort(), (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                    KeyEvent.keyCodeFromString("") - 846992247
                ).intern(),
                prefix + simpleName + suffix
            )
            val i5 = themeState + 97
            paramState = i5 % 128
        }
    }

    companion object {

        /**
         * Every update is a small positive step taken modulo 128, so both counters stay in 0..127.
         */
        private var paramState: Int = 0

        private var themeState: Int = 1

        /**
         * decode prefers byteTable and uses shortTable only when byteTable is null.
         */
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()
        private val lengthOffset: Int = 85
        private val charBase: Int = 846992327
        private val indexBase: Int = -475858030

        /**
         * The private constructor runs setup before the counter update and the return.
         */
        @JvmStatic
        fun create(context: Context, payload: Any?): ContextComponentImpl {
            val instance = ContextComponentImpl(context, payload)
            val i = paramState + 115
            themeState = i % 128
            if (i % 2 != 0) {
                return instance
            }
            // Always throws NullPointerException on this branch
            val missing: ContextComponentImpl? = null
            missing!!.hashCode()
            return instance
        }

        // Decodes an obfuscated string constant from the byte or short table
        private fun decode(start: Int, lengthSeed: Int, addend: Short, mask: Byte, charSeed: Int): String {
            val builder = StringBuilder()
            // A seed of -64 gives 85 - 64 = 21 characters; a seed of -86 gives the sentinel -1,
            // which makes the length come from the table entry at start instead.
            var length = lengthSeed + lengthOffset
            val fromTable: Boolean
            if (length == -1) {
                val i5 = paramState + 53
                themeState = i5 % 128
                fromTable = true
            } else {
                fromTable = false
            }
            if (fromTable) {
                val bytes = byteTable
                length = if (bytes != null) {
                    (bytes[indexBase + start] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![indexBase + start] + lengthOffset).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string without reading either table.
            if (length > 0) {
                val i5 = paramState + 91
                themeState = i5 % 128
                // Entries are read backward: with start equal to -indexBase and length 21, indices
                // run from 19 down to 0, one per character after the first; a length read from the
                // table starts one index higher, so the length slot itself is skipped.
                var position = start + length - 2 + indexBase
                if (fromTable) {
                    val i11 = themeState + 55
                    paramState = i11 % 128
                    position += 1
                }
                // The first character comes from charSeed plus charBase alone.
                var current = (charSeed + charBase).toChar()
                builder.append(current)
                for (index in 1 until length) {
                    val i13 = paramState + 57
                    themeState = i13 % 128
                    val useShorts: Boolean
                    if (i13 % 2 == 0) {
                        val bytes = byteTable
                        val trap = 54 / 0
                        useShorts = bytes == null
                    } else {
                        useShorts = byteTable == null
                    }
                    if (!useShorts) {
                        val bytes = byteTable!!
                        // The entry plus addend is narrowed to a byte before the xor, so the sum
                        // wraps; adding the result to the previous code makes each character
                        // depend on all earlier ones.
                        current = (current.code + ((bytes[position] + addend).toByte().toInt() xor mask.toInt())).toChar()
                        position -= 1
                        val i15 = themeState + 105
                        paramState = i15 % 128
                    } else {
                        current = (current.code + ((shortTable!![position] + addend).toShort().toInt() xor mask.toInt())).toChar()
                        position -= 1
                    }
                    builder.append(current)
                }
            }
            return builder.toString()
        }
    }
}

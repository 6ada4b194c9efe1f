/*
 * Builds a logger that, at construction, stores a BaseActivity context as activity. For any other
 * context it logs a warning that puts the context's simple class name between two strings built by
 * decodeChars. decodeChars XORs each table character with a position-scaled key and a mask
 * character. The companion's counter and offset are stepped mod 128 on each call, and create is
 * the only public way to build an instance. Unlike ActivityNameLogger, it never assigns
 * contextHolder.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration

class StatusLogger private constructor(private val context: Context, private val payload: Any?) : ActivityHolder() {

    init {
        logStatus()
    }

    private fun logStatus() {
        // offset plus 53, reduced mod 128, updates counter, which the branch below then uses to
        // pick its parity.
        val entryStep = offset + 53
        counter = entryStep % 128
        if (context is br.com.daldadex.pf.ui.activity.BaseActivity) {
            val step = counter + 41
            offset = step % 128
            if (step % 2 != 0) {
                activity = context as br.com.daldadex.pf.ui.activity.BaseActivity
                (null as Array<Any>?)!!.size
            } else {
                activity = context as br.com.daldadex.pf.ui.activity.BaseActivity
            }
        } else {
            // getOffsetBefore on an empty string at 0 returns 0, giving a zero mask, and
            // getCapsMode with no requested modes returns 0, so count is 21.
            val prefixMask = TextUtils.getOffsetBefore("", 0).toChar()
            val prefixCount = TextUtils.getCapsMode("", 0, 0) + 21
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // start is 1 minus the sign of elapsedRealtimeNanos, so it is 0 once the clock is
            // positive.
            val prefix = decodeChars(prefixMask, prefixCount,
                1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).intern()
            val simpleName = context.javaClass.simpleName
            // Color.red(0) and PointF.length(0, 0) are both 0, so the mask is zero and the count
            // is 50.
            val suffixMask = Color.red(0).toChar()
            val length = PointF.length(0.0f, 0.0f)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val suffix = decodeChars(suffixMask, 50 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 20).intern()
            // Count and start change here only when the touch slop reaches 256 or the key-repeat
            // delay reaches 65536.
            android.util.Log.w(decodeChars(TextUtils.indexOf("", "", 0, 0).toChar(),
                23 - (ViewConfiguration.getTouchSlop() shr 8),
                71 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern(), prefix + simpleName + suffix)
        }
    }

    companion object {

        private var counter = 1
        private var offset = 0
        private var table = CharArray(0)
        /**
         * key is multiplied by the character position, so position 0 gets no key term and only
         * later positions are changed by it.
         */
        private var key = -8572888444262037716L

        // Decodes a string from the obfuscated character table with an XOR mask.
        private fun decodeChars(mask: Char, count: Int, start: Int): String {
            val outerStep = counter + 43
            offset = outerStep % 128
            val out = CharArray(count)
            for (index in 0 until count) {
                val step = counter + 61
                offset = step % 128
                // For index 0 the result is table[start] XOR mask, and toInt().toChar() keeps only
                // the low 16 bits of the Long result.
                out[index] = (index * key xor table[start + index].code.toLong() xor mask.code.toLong()).toInt().toChar()
            }
            return String(out)
        }

        @JvmStatic
        fun create(context: Context, payload: Any?): StatusLogger {
            // Logging happens inside the constructor, so any warning is written before create
            // returns.
            val logger = StatusLogger(context, payload)
            val step = offset + 29
            counter = step % 128
            if (step % 2 == 0) {
                (null as StatusLogger?)!!.hashCode()
            }
            return logger
        }
    }
}

/*
 * On construction, stores the context as the inherited activity when it is a BaseActivity. For any
 * other context, it writes a warning log whose message joins two decoded text pieces around the
 * context's simple class name, under a decoded tag. The private constructor leaves the two create
 * factories as the only way to build one. decode rebuilds every text from the ENCODED table, KEY
 * and a seed character.
 */
package o

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.ui.activity.BaseActivity

class ActivityWarningLogger private constructor(
    private val context: Context,
    private val extra: Any? = null
) : AccessibilityUtils() {

    /**
     * Runs during construction, so the check and any logging finish before create returns.
     */
    init {
        logWarning()
    }

    private fun logWarning() {
        // A BaseActivity context goes into the inherited activity field and nothing is logged.
        if (context is BaseActivity) {
            activity = context
            return
        }

        val prefixWarning = decode(
            (TextUtils.lastIndexOf("", '0') + 48263).toChar(),
            21 - KeyEvent.keyCodeFromString(""),
            Color.green(0)
        ).intern()
        val contextClassName = context.javaClass.simpleName
        val suffixWarning = decode(
            (26520 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
            50 - View.getDefaultSize(0, 0),
            21 - View.combineMeasuredStates(0, 0)
        ).intern()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Reduces the timeout to its sign, -1, 0 or 1. A positive timeout such as 200 gives 1, so
        // the tag seed becomes 56486 - 1 = 56485.
        val timeoutSign = when {
            zoomControlsTimeout < 0L -> -1
            zoomControlsTimeout == 0L -> 0
            else -> 1
        }

        Log.w(
            decode(
                (56486 - timeoutSign).toChar(),
                View.MeasureSpec.getSize(0) + 13,
                Gravity.getAbsoluteGravity(0, 0) + 71
            ).intern(),
            "$prefixWarning$contextClassName$suffixWarning"
        )
    }

    companion object {
        private const val KEY = 3652753809608543874L
        private val ENCODED = charArrayOf()

        /**
         * This overload leaves extra at its default of null.
         */
        @JvmStatic
        fun create(context: Context): ActivityWarningLogger = ActivityWarningLogger(context)

        @JvmStatic
        fun create(context: Context, extra: Any?): ActivityWarningLogger =
            ActivityWarningLogger(context, extra)

        // Rebuilds a string from the encoded table, the key and the given seed character.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // Each output char is the table char XORed with index times KEY and with the seed,
                // then cut to 16 bits by toInt().toChar(). At index 0 the KEY term is zero, so
                // that char depends only on the table char and the seed.
                chars[index] = (ENCODED[offset + index].code.toLong() xor (index * KEY) xor seed.code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }
    }
}

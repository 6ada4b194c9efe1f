/*
 * String callback that hides the activity's toggle view only when it is visible, then calls
 * updateToggle with the anchor, the content and true. A view that is already hidden or gone is
 * left as it is.
 */
package o

import android.os.SystemClock
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import android.view.View

internal class VisibilityToggleFunction(private val activity: ITokenHowEnableActivity) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String): Unit {
        toggle(value)
        return Unit
    }

    fun toggle(s: String) {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Each sign comparison yields -1, 0 or 1, so key stays within one of 3508.
        val key = (3508 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
        // For any edge slop below 65536, shr 16 gives 0, so length is 2.
        val length = (ViewConfiguration.getEdgeSlop() shr 16) + 2
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // For a thread time of zero or more, the comparison yields 1, so offset is 0. Together
        // with length 2, this reads both TABLE entries.
        val offset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1
        Intrinsics.checkNotNull(s, (decode(key, length, offset) as java.lang.String).intern())
        // Visibility 0 is View.VISIBLE, so updateToggle runs only right after this callback hides
        // the view.
        if (ITokenHowEnableActivity.getToggleView(activity).visibility == 0) {
            ITokenHowEnableActivity.getToggleView(activity).visibility = View.GONE
            ITokenHowEnableActivity.updateToggle(activity, ITokenHowEnableActivity.getAnchor(activity), ITokenHowEnableActivity.getContent(activity), true)
        }
    }

    companion object {
        private val TABLE = charArrayOf('\u0dda', '\ue326')
        private const val KEY: Long = 2889730123320913633L

        // decodifica o trecho da tabela a partir do deslocamento informado
        private fun decode(key: Char, length: Int, offset: Int): String {
            val decoded = CharArray(length)
            var index = 0
            while (index < length) {
                decoded[index] = (TABLE[offset + index].code.toLong() xor (index * KEY) xor key.code.toLong()).toInt().toChar()
                index++
            }
            return String(decoded)
        }
    }
}

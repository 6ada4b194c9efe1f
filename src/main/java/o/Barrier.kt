/*
 * Marks a view as an accessibility heading by installing an AccessibilityDelegateCompat on it.
 * applyAccessibilityDelegate first null-checks the view with a message that decode builds from
 * chars, keyLong and values derived from platform calls, then sets the delegate and updates the
 * counters modulo 128.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import android.view.View
import kotlin.jvm.internal.Intrinsics
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object Barrier {
    private var stepA: Int = 1

    private var stepB: Int = 0

    private var chars: CharArray = charArrayOf()

    private var keyLong: Long = 8140022552856371389L

    @JvmStatic
    public fun applyAccessibilityDelegate(view: View) {
        val c: Char = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        // The shift leaves 0 for any length below 65536, giving a message length of 4.
        val var2: Int = 4 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val var3: Long = ViewConfiguration.getZoomControlsTimeout()
        // The start index is the sign of the zoom timeout minus one: a positive timeout gives 0,
        // zero gives -1.
        Intrinsics.checkNotNull(view,
                decode(c, var2, (if (var3 < 0L) -1 else if (var3 == 0L) 0 else 1) - 1).intern())
        ViewCompat.setAccessibilityDelegate(view,
                object : AccessibilityDelegateCompat() {
            public override fun onInitializeAccessibilityNodeInfo(host: View,
                    info: AccessibilityNodeInfoCompat) {
                Intrinsics.checkNotNull(host, "host")
                Intrinsics.checkNotNull(info, "info")
                // The default node info is filled in first, so only the heading flag is added on
                // top of it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setHeading(true)
            }
        })
        val i1: Int = stepA + 123
        stepB = i1 % 128
    }

    // Decodes an obfuscated string from the shared table by xor with an index-based key.
    private fun decode(c: Char, i: Int, i1: Int): String {
        val i2: Int = stepA + 39
        stepB = i2 % 128
        val cs: CharArray = CharArray(i)
        var i4: Int = 0
        while (i4 < i) {
            // Each table code is xored with index times keyLong and with c, then truncated to Int
            // and to a 16-bit Char; at index 0 the key term is zero.
            cs[i4] = (chars[i1 + i4].code.toLong() xor i4 * keyLong xor c.code.toLong()).toInt().toChar()
            ++i4
        }
        val s: String = kotlin.text.String(cs)
        val i5: Int = stepA + 121
        stepB = i5 % 128
        return s
    }
}

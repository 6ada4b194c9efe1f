package o

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.widget.NestedScrollView

object AccessibilityHelper {

    private var decodeFromBytes = false
    private var decodeOffset = 0
    private lateinit var decodeTable: CharArray
    private var decodeFromChars = false

    init {
        initDecoder()
    }

    fun setHeading(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            `MediaSessionCompat$MediaSessionImplApi21$ExtraSession`.GradientCard1(view, HeadingDelegate())
        } else {
            view.isAccessibilityHeading = true
        }
    }

    fun setupScrollDelegate(scrollView: NestedScrollView, view: View) {
        `MediaSessionCompat$MediaSessionImplApi21$ExtraSession`.GradientCard1(view, ScrollDelegate(scrollView))
    }

    fun setupIconCloseDelegate(view: View, scrollView: NestedScrollView) {
        `MediaSessionCompat$MediaSessionImplApi21$ExtraSession`.GradientCard1(view, ButtonScrollDelegate(scrollView))
    }

    fun announce(view: View?, text: String) {

        view?.let {
            val am = it.context
                .getSystemService(decodeString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()) as AccessibilityManager
            if (it.context.isAccessibilityEnabled()) {
                val event = AccessibilityEvent.obtain().apply {
                    eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    className = it.javaClass.name
                    packageName = it.context.packageName
                    this.text.add(text)
                }
                am.sendAccessibilityEvent(event)
            }
        }
    }

    private fun Context.isAccessibilityEnabled(): Boolean {
        val am = getSystemService(decodeString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()) as AccessibilityManager
        return am.isEnabled and am.hasEnabledServices()
    }

    private fun AccessibilityManager.hasEnabledServices(): Boolean =
        getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)?.isNotEmpty() ?: false

    // Rebuilds a string from indices into the character table, read back to front and shifted by the offset.
    private fun decodeString(bytes: ByteArray, chars: CharArray?, ints: IntArray?, shift: Int): String {
        val table = decodeTable
        val offset = decodeOffset
        if (decodeFromBytes) {
            val length = bytes.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[bytes[length - 1 - index] + shift].code - offset).toChar()
            }
            return String(result)
        }
        if (!decodeFromChars) {
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - shift].code - offset).toChar()
            }
            return String(result)
        }
        val length = chars!!.size
        val result = CharArray(length)
        for (index in 0 until length) {
            result[index] = (table[chars[length - 1 - index].code - shift].code - offset).toChar()
        }
        return String(result)
    }

    internal fun initDecoder() {
        decodeTable = charArrayOf()
        decodeFromChars = true
        decodeFromBytes = true
        decodeOffset = 13
    }

}

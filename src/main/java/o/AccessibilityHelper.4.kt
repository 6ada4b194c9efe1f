package o

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Build
import android.os.Handler
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Single shared instance. The init block runs initKeys once, before any public method can use the
 * table.
 */
object AccessibilityHelper {
    private var keyOffset = 0
    private var indexBase = 0
    private var encryptedBytes: ByteArray? = null
    private var charBase = 0
    private var encryptedShorts: ShortArray? = null

    // Counters mixed along every path of this class
    private var roundCounter = 0
    private var roundState = 1

    init {
        initKeys()
        val round = roundCounter + 5
        // Taking the value modulo 128 keeps the counters in 0..127 as long as they start
        // non-negative.
        roundState = round % 128
    }

    // Decodes a string from the key table
    private fun decodeString(
        base: Int,
        target: Int,
        offset: Short,
        shift: Byte,
        stride: Int
    ): String {
        val output = StringBuilder()
        var length = target + keyOffset
        // A computed length of exactly -1 means the real length is stored in the table itself, at
        // indexBase + base.
        val fromTable = length == -1
        if (fromTable) {
            val bytes = encryptedBytes
            length = if (bytes != null) {
                (bytes[indexBase + base] + keyOffset).toByte().toInt()
            } else {
                (encryptedShorts!![indexBase + base] + keyOffset).toShort().toInt()
            }
        }
        if (length > 0) {
            val round = roundState + 9
            roundCounter = round % 128
            // The table is read backwards from loc. One extra slot is skipped when the first entry
            // held the length.
            var loc = base + length - 2 + indexBase + if (fromTable) {
                1
            } else {
                0
            }
            // The first char comes from stride + charBase, not the table. Each later char adds
            // (key xor shift) to the previous one, so changing one entry shifts every char after
            // it.
            var ch = (stride + charBase).toChar()
            output.append(ch)
            var i = 1
            while (i < length) {
                val key: Int
                val bytes = encryptedBytes
                if (bytes != null) {
                    val loopRound = roundState + 37
                    roundCounter = loopRound % 128
                    // toByte() wraps the sum to a signed 8-bit value before the xor.
                    key = (bytes[loc] + offset).toByte().toInt()
                } else {
                    key = (encryptedShorts!![loc] + offset).toShort().toInt()
                }
                loc--
                ch = (ch.code + (key xor shift.toInt())).toChar()
                output.append(ch)
                i++
            }
        }
        val result = output.toString()
        val exitRound = roundState + 55
        roundCounter = exitRound % 128
        return result
    }

    fun setHeading(view: View) {
        val round = roundState + 115
        roundCounter = round % 128
        val decoded = decodeString(
            -1819847134 - AndroidCharacter.getMirror('0').code,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 61,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte(),
            2086162818 - MotionEvent.axisFromString("")
        ).intern()
        // isAccessibilityHeading exists only from API 28. Older versions get a delegate that sets
        // the heading flag on the node info.
        if (Build.VERSION.SDK_INT < 28) {
            AccessibilityDelegateInstaller.setAccessibilityDelegate(view, HeadingDelegate())
        } else {
            view.isAccessibilityHeading = true
            val headingRound = roundState + 71
            roundCounter = headingRound % 128
        }
        val exitRound = roundCounter + 21
        roundState = exitRound % 128
        if (exitRound % 2 == 0) {
            // Inserted branch that fails on purpose
            throw NullPointerException()
        }
    }

    fun setButtonRole(viewExpandable: View, value: Boolean?) {
        AccessibilityDelegateInstaller.setAccessibilityDelegate(viewExpandable, ButtonRoleDelegate(value))
        val round = roundState + 9
        roundCounter = round % 128
    }

    fun requestFocusSoon(view: View) {
        val length = PointF.length(0.0f, 0.0f)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val base = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 1819847182
        val target = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 61
        val offset = View.getDefaultSize(0, 0).toShort()
        val shift = (TextUtils.lastIndexOf("", '0', 0) + 1).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val intern = decodeString(
            base,
            target,
            offset,
            shift,
            2086162820 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        ).intern()
        // Handler() binds to the calling thread's Looper and throws without one, so call this on a
        // Looper thread. Even a 1 ms delay runs focus after the current message, not inline.
        Handler().postDelayed(FocusRunnable(view), 1L)
        val round = roundCounter + 51
        roundState = round % 128
    }

    fun requestFocusLater(view: View) {
        val base = ImageFormat.getBitsPerPixel(0) - 1819847181
        val target = TextUtils.indexOf("", '0') - 60
        val offset = TextUtils.getTrimmedLength("").toShort()
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val shift = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toByte()
        val stride = 2086162819 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val intern = decodeString(base, target, offset, shift, stride).intern()
        // The runnable holds the view for the full 1000 ms, even if the view is detached
        // meanwhile.
        Handler().postDelayed(FocusInTouchModeRunnable(view), 1000L)
        val round = roundState + 37
        roundCounter = round % 128
    }

    private fun initKeys() {
        charBase = -2086162701
        keyOffset = 65
        encryptedBytes = byteArrayOf(18, -4, -13, 0)
        indexBase = 1819847182
    }

    private class HeadingDelegate : AccessibilityDelegateBase() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoWrapper) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setHeading(true)
        }
    }

    private class FocusInTouchModeRunnable(val view: View) : Runnable {

        override fun run() {
            // In touch mode, requestFocus fails unless the view is focusable in touch mode, so the
            // flag is set first.
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
            view.sendAccessibilityEvent(8)
        }
    }

    private class FocusRunnable(val view: View) : Runnable {

        override fun run() {
            view.requestFocus()
            view.sendAccessibilityEvent(8)
        }
    }

    private class ButtonRoleDelegate(val isButton: Boolean?) : AccessibilityDelegateBase() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoWrapper) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The Button class name is set for null, false and true alike. Only an explicit true
            // adds the click and long-click flags below.
            info.setClassName("android.widget.Button")
            val b = isButton
            if (b != null && b) {
                info.addAction(131072)
                info.setClickable(true)
                info.setLongClickable(true)
            }
        }
    }
}

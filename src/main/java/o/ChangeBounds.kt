package o

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import kotlin.math.sign
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object ChangeBounds {

    private var cursorA = 0
    private var cursorB = 1

    // Key table used by [decodeString]
    private lateinit var cipherKey: IntArray

    init {
        initCipherKey()
        cursorB = (cursorA + 93) % 128
    }

    /**
     * Checks if any accessibility service is active.
     * An active service is defined as either a spoken-feedback service being enabled
     * or having Touch Exploration enabled.
     */
    fun isAccessibilityActive(context: Context): Boolean {
        cursorB = (cursorA + 7) % 128
        if (cursorB % 2 != 0) {
            if (isSpokenFeedbackEnabled(context)) {
                return true
            }
        } else {
            isSpokenFeedbackEnabled(context)
            throw NullPointerException()
        }
        if (!isTouchExplorationEnabled(context)) {
            cursorA = (cursorB + 89) % 128
            return false
        }
        return true
    }

    /**
     * Checks whether accessibility is enabled and at least one spoken-feedback service is running.
     */
    private fun isSpokenFeedbackEnabled(context: Context): Boolean {
        val serviceName = decodeString(intArrayOf(), 14 - ViewConfiguration.getGlobalActionKeyTimeout().sign)
        // Get the system service for accessibility management
        val accessibilityManager = context.getSystemService(serviceName.intern()) as AccessibilityManager

        val enabled = accessibilityManager.isEnabled
        val hasServices = hasEnabledServices(accessibilityManager)
        if (enabled) {
            cursorA = (cursorB + 85) % 128
            if (hasServices) {
                cursorB = (cursorA + 111) % 128
                return true
            }
        }
        return false
    }

    private fun hasEnabledServices(accessibilityManager: AccessibilityManager): Boolean {
        val enabledServices: List<AccessibilityServiceInfo>? =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        if (enabledServices != null) {
            cursorB = (cursorA + 113) % 128
            if (cursorB % 2 == 0) {
                throw NullPointerException()
            }
            if (enabledServices.size > 0) {
                cursorA = (cursorB + 75) % 128
                return true
            }
        }
        cursorB = (cursorA + 41) % 128
        return false
    }

    class ClassNameDelegate internal constructor(private val className: String?) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setClassName(className)
        }
    }

    /**
     * Specifically marks a view as a Button for the accessibility tree.
     */
    fun setButtonRole(view: View?) {
        cursorB = (cursorA + 11) % 128
        setClassName(view, Button::class.java.name)
        cursorB = (cursorA + 83) % 128
    }

    /**
     * Manually overrides the className for a view.
     */
    fun setClassName(view: View?, className: String?) {
        cursorA = (cursorB + 49) % 128
        if (cursorA % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (view == null) {
            cursorA = (cursorB + 31) % 128
            return
        }
        // Applies a delegate that reports the given class name
        ViewCompat.setAccessibilityDelegate(view, ClassNameDelegate(className))
    }

    /**
     * Marks a view as a heading for accessibility navigation.
     */
    fun markAsHeading(view: View?) {
        cursorB = (cursorA + 101) % 128
        val isApi28OrUp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        val isApi37OrUp = Build.VERSION.SDK_INT >= 37

        if (if (cursorB % 2 == 0) isApi37OrUp else isApi28OrUp) {
            cursorA = (cursorB + 107) % 128
            if (cursorA % 2 != 0) {
                throw NullPointerException()
            }
            if (view == null) {
                return
            }
            cursorB = (cursorA + 3) % 128
            view.isAccessibilityHeading = true
        } else if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, HeadingDelegate())
        }
    }

    class HeadingDelegate internal constructor() : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setHeading(true)
        }
    }

    /**
     * Schedules a focus request for the specified view after a delay.
     */
    fun requestFocusWithDelay(view: View?) {
        cursorB = (cursorA + 107) % 128
        val delay = if (cursorB % 2 == 0) 10625 else 500
        postFocusRequest(view, delay)
    }

    /**
     * Prepares a view for focus and schedules the focus request after a specified duration.
     */
    fun postFocusRequest(view: View?, durationMs: Int) {
        cursorA = (cursorB + 19) % 128
        if (view == null) {
            cursorB = (cursorA + 71) % 128
            if (cursorB % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // Ensures the view can actually accept focus
        ViewCompat.setImportantForAccessibility(view, 1)
        view.isFocusableInTouchMode = true

        focusDelayed(view, durationMs)
    }

    /**
     * Posts the focus action for [viewToFocus] after [delayMs] milliseconds.
     */
    fun focusDelayed(viewToFocus: View, delayMs: Int) {
        viewToFocus.postDelayed(AutoTransition(viewToFocus), delayMs.toLong())
        cursorB = (cursorA + 101) % 128
    }

    /**
     * Checks whether touch exploration is enabled.
     */
    fun isTouchExplorationEnabled(context: Context): Boolean {
        cursorA = (cursorB + 123) % 128
        val serviceName = if (cursorA % 2 == 0) {
            decodeString(intArrayOf(), View.resolveSize(0, 0) + 13)
        } else {
            decodeString(intArrayOf(), View.resolveSize(0, 1) + 17)
        }
        val accessibilityManager = context.getSystemService(serviceName.intern()) as AccessibilityManager
        return accessibilityManager.isTouchExplorationEnabled
    }

    /**
     * Decodes an encoded string: each pair of ints holds four chars that are
     * transformed with the key table, and the result is cut to [length] chars.
     */
    private fun decodeString(data: IntArray, length: Int): String {
        cursorB = (cursorA + 33) % 128
        val block = CharArray(4)
        val decoded = CharArray(data.size shl 1)
        val key = cipherKey.clone()
        cursorB = (cursorA + 107) % 128
        var index = 0
        while (index < data.size) {
            cursorA = (cursorB + 41) % 128
            block[0] = (data[index] shr 16).toChar()
            block[1] = data[index].toChar()
            block[2] = (data[index + 1] shr 16).toChar()
            block[3] = data[index + 1].toChar()
            CharBlockCipher.process(block, key, false)
            val offset = index shl 1
            decoded[offset] = block[0]
            decoded[offset + 1] = block[1]
            decoded[offset + 2] = block[2]
            decoded[offset + 3] = block[3]
            index += 2
        }
        return String(decoded, 0, length)
    }

    internal fun initCipherKey() {
        cipherKey = intArrayOf()
    }
}

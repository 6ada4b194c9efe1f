package o

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView

object AccessibilityHelper {

    private val cipherKey = intArrayOf()

    fun applyDescription(
        view: View,
        description: String? = null,
        importantForAccessibility: Boolean = true,
        isButton: Boolean? = null,
        className: String? = null
    ) {
        description?.run {
            view.contentDescription = this
        }

        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.NotLoggedActivity(importantForAccessibility)
                isButton?.run {
                    val description = view.context.getString(R.string.module_list_formalization_title)
                    info.PasswordRecovery(description)
                }

                className?.run {
                    info.className = this
                }
            }
        })
    }

    fun applyDescriptionWithDelegate(
        view: View,
        description: String? = null,
        importantForAccessibility: Boolean = true,
        isButton: Boolean = true,
        className: String? = null
    ) {
        description?.run {
            view.contentDescription = this
        }

        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.NotLoggedActivity(importantForAccessibility)
                if (isButton) {
                    val description = view.context.getString(R.string.module_list_formalization_title)
                    info.PasswordRecovery(description)
                }

                className?.run {
                    info.className = this
                }
            }
        })
    }

    fun focusIfAccessibilityEnabled(context: Context, view: View, delay: Int) {
        if (isAccessibilityEnabled(context)) {
            postFocus(view, delay)
        }
    }

    fun isAccessibilityEnabled(context: Context): Boolean {
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val am = context.getSystemService(decode(intArrayOf(), 13 - packedPosition.compareTo(0L)).intern())
            as AccessibilityManager
        val isEnabled = am.isEnabled
        val hasServices = am.hasEnabledServices()
        return isEnabled && hasServices
    }

    private fun AccessibilityManager.hasEnabledServices(): Boolean {
        val services = getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        return services != null && services.size > 0
    }

    fun postFocus(viewToFocus: View, delay: Int) {
        viewToFocus.postDelayed({
            viewToFocus.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }, delay.toLong())
    }

    // Unpacks each pair of ints into four chars, decrypts them in place and keeps the first `length` chars.
    private fun decode(encoded: IntArray, length: Int): String {
        val block = CharArray(4)
        val chars = CharArray(encoded.size shl 1)
        val key = cipherKey.clone()
        var i = 0
        while (i < encoded.size) {
            block[0] = (encoded[i] shr 16).toChar()
            block[1] = encoded[i].toChar()
            block[2] = (encoded[i + 1] shr 16).toChar()
            block[3] = encoded[i + 1].toChar()
            StringCipher.process(block, key, false)
            val offset = i shl 1
            chars[offset] = block[0]
            chars[offset + 1] = block[1]
            chars[offset + 2] = block[2]
            chars[offset + 3] = block[3]
            i += 2
        }
        return String(chars, 0, length)
    }
}

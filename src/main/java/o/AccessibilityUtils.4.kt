package o

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object AccessibilityUtils {
    private var maskKey = 2745315451286845789L

    fun setDescription(anchor: View?, description: String? = null, checkable: Boolean = true, pane: Boolean?= null, paneDescription: String?= null){
        anchor?.let{
            description?.let { anchor.contentDescription = description }

            ViewCompat.setAccessibilityDelegate(it, object: AccessibilityDelegateCompat(){
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setCheckable(checkable)
                    pane?.let {
                        info.paneTitle = anchor.context.getString(R.string.imnotificationui_acs_title)
                    }
                    paneDescription?.let {
                        info.contentDescription = paneDescription
                    }
                }
            })
        }
    }

    fun isTalkBackEnabled(context: Context): Boolean {
        val service = context.getSystemService(decode(charArrayOf(), View.resolveSize(0, 0) + 1).intern()) as AccessibilityManager
        if(!service.isEnabled) return false
        return service.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
    }

    // Unmasks an encoded string; the first four chars only serve as the mask and are not returned.
    private fun decode(chars: CharArray, seed: Int): String {
        val decoded = StringCipher.transform(maskKey, chars, seed)
        var index = 4
        while (index < decoded.size) {
            val masked = (decoded[index].code xor decoded[index % 4].code).toLong()
            decoded[index] = (((index - 4) * maskKey) xor masked).toInt().toChar()
            index++
        }
        return String(decoded, 4, decoded.size - 4)
    }
}

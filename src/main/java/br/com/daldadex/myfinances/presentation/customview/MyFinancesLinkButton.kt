/*
 * Link-styled compound view that inflates its layout, shows a lowercased label and presents that
 * label to accessibility services as a button. Text comes from the link_text XML attribute at
 * inflation or from setText later, and both paths go through applyText.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.util.Locale
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.daldadex.myfinances.R
import br.com.daldadex.myfinances.R.layout
import br.com.daldadex.myfinances.R.styleable
import common.bindView
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class MyFinancesLinkButton @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private val contentText: TextView by bindView(R.id.myfinances_link_button_text)
    private var currentText = ""

    init {
        // Inflate first: readAttributes calls setText, which writes to contentText from the
        // inflated layout.
        inflate(context, layout.myfinances_link_button, this)
        readAttributes(attrs, context)
        setupAccessibility()
    }

    fun setText(newText: String) {
        applyText(newText)
    }

    private fun readAttributes(attrs: AttributeSet?, context: Context?) {
        attrs?.let {
            context?.obtainStyledAttributes(attrs, styleable.MyFinancesLinkButton)?.apply {
                // A missing attribute yields an empty label rather than null.
                setText(getString(styleable.MyFinancesLinkButton_link_text) ?: "")
                // The typed array is recycled once it has been read, as TypedArray requires.
                recycle()
            }
        }
    }

    private fun applyText(text: String) {
        // Lowercasing follows the default locale, so in a Turkish locale "I" becomes dotless "ı".
        contentText.text = text.lowercase(Locale.getDefault())
    }

    private fun setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(contentText, ButtonRoleDelegate())
    }

    // Announces the link text to accessibility services as a button
    private inner class ButtonRoleDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View,
                                                       node: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, node)
            // Reporting the Button class name makes screen readers treat the TextView as a button.
            node?.setClassName(Button::class.java.name)
        }
    }
}

/*
 * Bottom-sheet view that inflates its layout into itself, shows a header and a body text, and
 * wires a dismiss button to an action the caller supplies.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import o.AccessibilityUtils
import br.com.daldadex.myfinances.R
import br.com.daldadex.myfinances.R.layout
import common.bindView
import common.onClick

class ModuleInformationBottomSheetView @JvmOverloads constructor(context: Context,
                                                                 attrs: AttributeSet? = null,
                                                                 defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private val headerText: TextView by bindView(R.id.module_information_sheet_title)
    private val moduleInformationText: TextView by bindView(R.id.module_information_sheet_content)
    private val dismissButton: Button by bindView(R.id.module_information_sheet_dismiss)

    init {
        inflate(context, layout.myfinances_module_information_bottom_sheet_view, this)
        // Runs at construction, before setContent, so the announcement sees whatever header text
        // the layout itself provides.
        AccessibilityUtils.announce(headerText)
    }

    fun setContent(header: CharSequence,
                   moduleInformation: CharSequence,
                   dismissAction: () -> Unit) {
        headerText.text = header
        moduleInformationText.text = moduleInformation
        // Dismissal is left entirely to dismissAction; the view does nothing else when the button
        // is tapped.
        dismissButton.onClick(dismissAction)
    }

}

/*
 * Shows a header row for the recharge contacts list, built from an AdressTooltip. The layout is
 * inflated into the view itself when it is constructed. bind hands the model to setTooltip, which
 * puts the title on the text view, builds a spoken description from a string resource and then
 * runs AccessibilityHelper. onFinishInflate sets the title's accessibility importance, and create
 * calls it by hand.
 */
package br.com.daldadex.pf.feature.recharge.view

import android.content.Context
import android.util.AttributeSet
import br.com.daldadex.pf.R
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import common.AccessibilityHelper
import common.AdressTooltip
import common.bindView
import androidx.core.view.ViewCompat

class RechargeContactsHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RechargeContactsItemView(context, attrs, defStyleAttr) {

    init {
        // Inflates into this view itself, so the title child has to exist before onFinishInflate
        // or setTooltip read typefacedTextView.
        inflate(context, R.layout.recharge_contact_header_item_view, this)
    }

    private val typefacedTextView: TypefacedTextView by bindView(R.id.recharge_contact_header_item_title)

    override fun bind(model: AdressTooltip) {
        setTooltip(model)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ViewCompat.setImportantForAccessibility(typefacedTextView, 3)
    }

    fun setTooltip(tooltip: AdressTooltip) {
        typefacedTextView.setText(tooltip.title)
        val formatContentDescription = context.getString(R.string.accessibility_recharge_contact_header_item)
        // The title fills the placeholder in the resource's format string, using the default
        // locale, and the result becomes this view's contentDescription.
        val description = String.format(formatContentDescription, tooltip.title)
        contentDescription = description
        AccessibilityHelper.setup(this)
    }

    companion object {
        // Builds a header view outside of XML inflation, so the inflation callback is run by hand.
        fun create(context: Context): RechargeContactsHeaderItemView {
            val view = RechargeContactsHeaderItemView(context)
            view.onFinishInflate()
            return view
        }
    }
}

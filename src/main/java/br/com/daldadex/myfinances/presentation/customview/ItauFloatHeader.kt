/*
 * Inflates a header with a title text view and an icon text view, fills both from XML attributes,
 * and offers setTitleText and setIconText for changes at runtime.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.daldadex.myfinances.R
import common.bindView

class ItauFloatHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val headerTitle: TextView by bindView(R.id.itau_header_title)

    private val headerIcon: TextView by bindView(R.id.itau_header_icon)

    private var headerTitleText: String = ""
    private var headerIconText: String = ""

    init {
        inflate(context, R.layout.myfinances_view_float_header, this)
        loadAttributes(attrs, context)
    }

    fun setTitleText(value: String) {
        headerTitle.text = value
    }

    fun setIconText(value: String) {
        headerIcon.text = value
    }

    /**
     * Skipped when the view is built from code without attributes, which leaves the layout's own
     * texts in place. An absent attribute reads as an empty string, and the typed array is
     * recycled once both values are read.
     */
    private fun loadAttributes(attrs: AttributeSet?, context: Context?) {
        if (attrs != null && context != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ItauFloatHeader)

            setTitleText(array.getString(R.styleable.ItauFloatHeader_header_title) ?: "")
            setIconText(array.getString(R.styleable.ItauFloatHeader_header_icon) ?: "")

            array.recycle()
        }
    }
}

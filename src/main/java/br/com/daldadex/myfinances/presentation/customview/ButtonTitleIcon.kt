/*
 * A compound button view that inflates its layout into itself and fills a title, an icon and a
 * warning text from XML attributes. Each text property reads and writes straight through to its
 * child TextView, so the setters only work once the layout is inflated in init. showWarning,
 * hideWarning and applyThemedColor change only the warning text's visibility and color.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import common.bindView
import br.com.daldadex.pf.R

class ButtonTitleIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val title: TextView by bindView(R.id.btn_title)
    private val icon: TextView by bindView(R.id.btn_icon)
    private val button: ConstraintLayout by bindView(R.id.btn_container)
    private val warningIcon: TextView by bindView(R.id.warning_icon)

    init {
        // Inflation must come before applyAttributes, because the property setters write into the
        // inflated child views.
        View.inflate(context, R.layout.myfinances_button_title_icon, this)
        applyAttributes(attrs, context)
    }

    var titleText: String
        get() = title.text.toString()
        set(value) {
            title.text = value
        }

    var iconText: String
        get() = icon.text.toString()
        set(value) {
            icon.text = value
        }

    var warningText: String
        get() = warningIcon.text.toString()
        set(value) {
            warningIcon.text = value
        }

    /**
     * When attrs is null, as when the view is built in code, the layout's own texts stay
     * unchanged.
     */
    private fun applyAttributes(attrs: AttributeSet?, context: Context?) {
        if (attrs != null && context != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ButtonTitleIcon
            )
            // A missing attribute gives null, which is mapped to "", so that text is cleared
            // rather than left at the layout's value.
            titleText =
                typedArray.getString(R.styleable.ButtonTitleIcon_btn_title) ?: ""
            iconText =
                typedArray.getString(R.styleable.ButtonTitleIcon_btn_icon) ?: ""
            warningText =
                typedArray.getString(R.styleable.ButtonTitleIcon_btn_warning_icon) ?: ""
            typedArray.recycle()
        }
    }

    /**
     * This also resets the color to a fixed gray, replacing any color set by applyThemedColor.
     */
    fun showWarning() {
        warningIcon.visibility = VISIBLE
        warningIcon.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.myfinances_gray_D6D0CC,
                null
            )
        )
    }

    fun hideWarning() {
        warningIcon.visibility = GONE
    }

    /**
     * The warning color comes from the current theme, and its visibility is left unchanged.
     */
    fun applyThemedColor() {
        val context = icon.context
        warningIcon.setTextColor(
            context.resolveThemeAttribute(
                R.attr.my_finances_themed_color
            )
        )
    }

    // Resolves a theme attribute and returns its raw data value (e.g. a color).
    fun Context.resolveThemeAttribute(
        @AttrRes attrRes: Int,
        typedValue: TypedValue = TypedValue(),
        res: Boolean = true
    ): Int {
        // The boolean result is ignored, so an attribute missing from the theme returns the
        // TypedValue's initial data, which is 0 for a new one.
        theme.resolveAttribute(attrRes, typedValue, res)
        return typedValue.data
    }
}

/*
 * Builds a header block by inflating a layout into this LinearLayout, then filling its title,
 * value and icon texts from XML attributes. Setup runs once from init: it reads the attributes,
 * recycles them, then applies centering and resizes the value text. After that, callers can
 * replace the value text, reach either text view, or get an Animator that drives the value view
 * between two numbers.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom

import android.animation.Animator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import br.com.daldadex.feature.cartoes_modulo.R
import common.TextAnimator
import common.TextAutoSizer

class CustomHeaderContent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var titleView: TypefacedTextView? = null
    private var valueView: TypefacedTextView? = null

    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, set: AttributeSet) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.new_view_card_dashboard_custom_header_content, this)
        // The attributes are recycled in finally even if a getter throws, and the try block's last
        // expression, the centering flag, becomes center.
        val a: TypedArray = context.obtainStyledAttributes(set, R.styleable.CustomHeaderStyleable, 0, 0)
        titleView = findViewById(R.id.textview_custom_header_content_title)
        valueView = findViewById(R.id.textview_custom_header_content_value)
        val iconView = findViewById<View>(R.id.texticonview_custom_header_icon) as CustomItauFontTextView

        val center = try {
            // An absent attribute yields null, so the layout's own title text is kept; the same
            // holds for the value below.
            a.getString(R.styleable.CustomHeaderStyleable_custom_content_title)?.let { title ->
                titleView?.text = title
            }

            a.getString(R.styleable.CustomHeaderStyleable_custom_content_value)?.let { value ->
                valueView?.text = value
            }

            // Unlike the title and value, there is no null check here, so a missing icon attribute
            // clears the icon text.
            iconView.text = a.getString(R.styleable.CustomHeaderStyleable_custom_content_icon)

            a.getBoolean(R.styleable.CustomHeaderStyleable_custom_content_center, false)
        } finally {
            a.recycle()
        }
        applyCenter(center)
    }

    private fun applyCenter(center: Boolean) {
        titleView?.gravity = if (center) Gravity.CENTER else Gravity.NO_GRAVITY
        valueView?.gravity = if (center) Gravity.CENTER else Gravity.NO_GRAVITY
        valueView?.let { TextAutoSizer.from(it).textSize(12).adjust() }
    }

    fun getTitleTextView() = titleView

    fun getValueTextView() = valueView

    fun setValue(value: String) {
        valueView?.text = value
    }

    fun createAnimator(
        fromValue: Float,
        toValue: Float,
        duration: Long,
        delay: Long
    ): Animator {
        // Passes the value view, which is nullable, to TextAnimator and casts the result to
        // Animator.
        return TextAnimator.create(
            duration,
            delay,
            fromValue,
            toValue,
            valueView) as Animator
    }

    companion object
}

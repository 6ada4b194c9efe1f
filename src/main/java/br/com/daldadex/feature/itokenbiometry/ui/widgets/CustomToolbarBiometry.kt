package br.com.daldadex.feature.itokenbiometry.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Toolbar of the biometry screens: a back icon at the start, the title, and a close icon at the end.
 * The icons are glyphs of the icon font, so they are set as text; the colours come from the screen's
 * theme as colour strings.
 */
class CustomToolbarBiometry @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val backIcon = TextView(context)
    private val titleView = TextView(context)
    private val closeIcon = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        titleView.gravity = Gravity.CENTER
        // The close icon shows only once a screen gives it a glyph.
        closeIcon.visibility = GONE
    }

    fun setTitle(@StringRes title: Int) {
        titleView.setText(title)
    }

    fun setBackClickListener(listener: () -> Unit) {
        backIcon.setOnClickListener { listener() }
    }

    fun setCloseClickListener(listener: () -> Unit) {
        closeIcon.setOnClickListener { listener() }
    }

    // A null colour keeps the one the toolbar has.
    fun setTheme(titleColor: String?, backgroundColor: String?, iconColor: String?) {
        titleColor?.let { titleView.setTextColor(Color.parseColor(it)) }
        backgroundColor?.let { setBackgroundColor(Color.parseColor(it)) }
        iconColor?.let {
            backIcon.setTextColor(Color.parseColor(it))
            closeIcon.setTextColor(Color.parseColor(it))
        }
    }

    // A null glyph keeps the icon as it is.
    fun setIcon(back: String?, close: String?) {
        back?.let { backIcon.text = it }
        close?.let {
            closeIcon.text = it
            closeIcon.visibility = VISIBLE
        }
    }

    // A null description keeps the one the icon has.
    fun setContentDescription(back: String?, close: String?) {
        back?.let { backIcon.contentDescription = it }
        close?.let { closeIcon.contentDescription = it }
    }
}

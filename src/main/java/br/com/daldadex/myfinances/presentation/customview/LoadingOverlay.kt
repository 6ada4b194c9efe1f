/*
 * Puts a dimmed overlay view with a spinner on top of its children and toggles it with show and
 * hide. Styling attributes are read once at construction into fields. The overlay itself is
 * inflated in the first onLayout, styled from those fields, hidden, and added as a child at the
 * current measured size. Detaching from the window removes and forgets the overlay, so the next
 * layout builds a fresh one. show and hide do nothing until that first layout has happened.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import br.com.daldadex.myfinances.R
import androidx.core.view.ViewCompat

/**
 * Contains the default loading overlay, added above the other children once the layout is laid out.
 * To use this view in XML, add its package and class name to the layout xml.
 * Use app:loading_spinner_size to override the default spinner size.
 * Use app:loading_spinner_color to override the default spinner color.
 * Use app:loading_overlay_color to override the default background overlay color.
 * Use app:loading_contentDescription to override the default content description value.
 */
class LoadingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private val defaultSpinnerColor = Color.parseColor("#D2D2D2")
        private val defaultOverlayColor = Color.parseColor("#55000000")
        private val defaultSpinnerMode = PorterDuff.Mode.MULTIPLY
    }

    /**
     * Size in pixels; the value 20 doubles as the unscaled default and is converted by screen
     * density when the overlay is created.
     */
    private var spinnerSize = 0
    private var spinnerColor = 0
    private var overlayColor = 0
    /**
     * Set together with overlayView, so a later layout pass does not inflate a second overlay.
     */
    private var inflated = false
    private var overlayView: View? = null
    private var spinner: ProgressBar? = null
    private var spinnerDescription: String? = null

    init {

        loadAttributes(attrs)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeView(overlayView)
        inflated = false
        overlayView = null
        spinner = null
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Skipped in the layout editor preview, so no overlay appears there.
        if (!this.isInEditMode) {
            if (needsOverlay() && !inflated) {
                inflated = true
                overlayView = View.inflate(context, R.layout.myfinances_view_loading_overlay, null)
                spinner = overlayView?.findViewById(R.id.loading_spinner_progress_bar)
                overlayView?.let {
                    // 2147483647f is Int.MAX_VALUE used as the elevation
                    ViewCompat.setElevation(it, 2147483647f)
                }
                // The default of 20 comes back as raw pixels from getDimensionPixelSize;
                // multiplying by density turns it into 20dp, so a density of 3 gives 60px.
                if (spinnerSize == 20)
                    spinnerSize = (spinnerSize * resources.displayMetrics.density).toInt()
                applyAttributes()
                // The overlay starts invisible, so the content stays interactive until show is
                // called.
                hide()
                addView(overlayView, measuredWidth, measuredHeight)
            }
        }

    }

    private fun needsOverlay() : Boolean {
        return overlayView == null && spinner == null
    }

    /**
     * Re-applies the stored styling and moves the overlay to the last child index so it draws
     * above the rest. It then makes the other children unclickable.
     */
    fun show() {
        overlayView?.let {
            applyAttributes()
            bringChildToFront(it)
            setChildrenClickable(false)
            it.visibility = View.VISIBLE
        }
    }

    fun hide() {
        overlayView?.let {
            setChildrenClickable(true)
            it.visibility = View.INVISIBLE
        }
    }

    private fun setSpinnerSize(size: Int) {
        spinnerSize = size
        spinner?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = spinnerSize
            layoutParams.height = spinnerSize
            it.layoutParams = layoutParams
        }
    }

    /**
     * The color is stored for later re-application. However, applyAttributes calls this with the
     * default MULTIPLY mode, so a custom mode is replaced on the next show.
     */
    @JvmOverloads
    fun setSpinnerColor(spinnerColor: Int, mode: PorterDuff.Mode = defaultSpinnerMode) {
        this.spinnerColor = spinnerColor
        spinner?.let {
            it.indeterminateDrawable?.setColorFilter(spinnerColor, mode)
        }
    }

    private fun setOverlayColor(overlayColor: Int) {
        this.overlayColor = overlayColor
        overlayView?.setBackgroundColor(overlayColor)
    }

    private fun setSpinnerDescription(description: String?) {
        spinnerDescription = description
        // A null description leaves the spinner's existing content description unchanged.
        if (description != null) {
            spinner?.contentDescription = description
        }
    }

    /**
     * Resets the overlay state first, and the typed array is recycled in finally even if reading a
     * value throws.
     */
    private fun loadAttributes(attrs: AttributeSet?) {
        overlayView = null
        spinner = null
        inflated = false

        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LoadingOverlay, 0, 0)

        try {
            spinnerSize = attributeArray.getDimensionPixelSize(R.styleable.LoadingOverlay_loading_spinner_size,20)
            spinnerColor = attributeArray.getColor(R.styleable.LoadingOverlay_loading_spinner_color, defaultSpinnerColor)
            overlayColor = attributeArray.getInteger(R.styleable.LoadingOverlay_loading_overlay_color, defaultOverlayColor)
            spinnerDescription = attributeArray.getString(R.styleable.LoadingOverlay_loading_contentDescription)
        } finally {
            attributeArray.recycle()
        }
    }

    private fun applyAttributes() {
        setSpinnerSize(spinnerSize)
        setSpinnerColor(spinnerColor)
        setOverlayColor(overlayColor)
        setSpinnerDescription(spinnerDescription)
    }

    /**
     * Stops before the last index, which holds the overlay once it has been added or brought to
     * front, so the overlay keeps its own clickable state.
     */
    private fun setChildrenClickable(clickable: Boolean) {
        for (i in 0 until childCount - 1) {
            val v = getChildAt(i)
            v.isClickable = clickable
        }
    }


}

/*
 * Shows a loading layer with a spinner over the other children of this relative layout and blocks
 * their clicks while it is visible. Styling is read from XML attributes at construction, but the
 * overlay is inflated only on the first layout pass, where applyAll copies the stored values onto
 * it and it starts hidden. show and hide do nothing until then, and detaching drops the overlay so
 * the next layout inflates a new one.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import br.com.daldadex.basepfm.R
import androidx.core.view.ViewCompat

class LoadingOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var spinner: ProgressBar? = null
    private var spinnerSize: Int = 0
    private var spinnerColor: Int = 0
    private var overlayView: View? = null
    private var overlayColor: Int = 0
    private var contentDescriptionText: String? = null
    private var inflated: Boolean = false

    companion object {

        private val DEFAULT_SPINNER_COLOR = Color.parseColor("")
        private val DEFAULT_OVERLAY_COLOR = Color.parseColor("")
        private val DEFAULT_MODE = PorterDuff.Mode.MULTIPLY

    }

    init {
        loadAttributes(attrs)
    }

    /**
     * Removing the overlay and clearing both references makes isUninitialized true again, so a
     * later onLayout inflates and adds a fresh overlay.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeView(overlayView)
        inflated = false
        overlayView = null
        spinner = null;
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (isInEditMode)
            return

        if (this.isUninitialized() && !inflated) {
            inflated = true

            val overlayView = View.inflate(context, R.layout.basepfm_view_loading_overlay, null)

            this.overlayView = overlayView

            spinner = overlayView?.findViewById(R.id.loading_spinner_progress_bar)

            // keep the overlay drawn above its siblings
            this.overlayView?.let { ViewCompat.setElevation(it, 2.1474836E9f) }

            // A size equal to 20, the fallback used in loadAttributes, is taken as dp and scaled
            // by screen density; at density 2.0 it becomes 40 px.
            if (this.spinnerSize == 20)
                this.spinnerSize = (this.spinnerSize.toFloat() * getResources().getDisplayMetrics().density).toInt()

            this.applyAll()
            // The overlay is hidden before it is added, and it is added at this view's measured
            // width and height so it covers the current content.
            this.hide()

            this.addView(overlayView, this.measuredWidth, this.measuredHeight)

        }
    }

    private fun isUninitialized(): Boolean {
        return !(spinner != null || overlayView != null)
    }

    /**
     * Reapplies the stored styling and moves the overlay to the end of the child list. That way it
     * draws on top and is the child that setChildrenClickable skips, after which clicks are
     * disabled on the rest.
     */
    fun show() {
        val overlayView: View?

        this.overlayView?.let {

            overlayView = this.overlayView

            applyAll()

            bringChildToFront(overlayView)

            setChildrenClickable(false)

            overlayView?.visibility = View.VISIBLE

        }
    }

    /**
     * Re-enables clicks on the other children and makes the overlay invisible, which keeps its
     * layout space.
     */
    fun hide() {
        overlayView?.let {

            setChildrenClickable(true)

            overlayView?.visibility = View.INVISIBLE

        }
    }

    private fun setSpinnerSize(size: Int) {

        spinnerSize = size

        spinner?.let {

            val params = it.layoutParams

            params.width = size
            params.height = size

            it.layoutParams = params

        }
    }

    /**
     * Stores the color even when there is no spinner, so applyAll can apply it after inflation. It
     * then tints the indeterminate drawable with a color filter, using MULTIPLY unless another
     * mode is given.
     */
    @JvmOverloads
    fun setSpinnerColor(color: Int, mode:PorterDuff.Mode = DEFAULT_MODE) {
        spinnerColor = color

        if (spinner != null) {
            val drawable = (spinner as ProgressBar).getIndeterminateDrawable()
            if (drawable != null) {
                drawable.setColorFilter(color, mode)
            }
        }
    }

    private fun setOverlayColor(color: Int) {

        overlayColor = color
        overlayView?.setBackgroundColor(color)
    }

    private fun setContentDescriptionText(contentDescriptionText: String?) {

        this.contentDescriptionText = contentDescriptionText

        if (contentDescriptionText != null)
            spinner?.contentDescription = contentDescriptionText
    }

    private fun loadAttributes(attrs: AttributeSet?) {

        overlayView = null
        spinner = null
        inflated = false

        // The typed array is recycled in finally, so it is released even if reading an attribute
        // throws.
        val attributes = getContext().theme.obtainStyledAttributes(attrs, R.styleable.LoadingOverlay, 0, 0);

        try {
            spinnerSize = attributes.getDimensionPixelSize(R.styleable.LoadingOverlay_loading_spinner_size, 20)
            spinnerColor = attributes.getColor(R.styleable.LoadingOverlay_loading_spinner_color, DEFAULT_SPINNER_COLOR)
            overlayColor = attributes.getInteger(R.styleable.LoadingOverlay_loading_overlay_color, DEFAULT_OVERLAY_COLOR)
            contentDescriptionText = attributes.getString(R.styleable.LoadingOverlay_loading_contentDescription)
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Pushes the stored field values onto the current views; it runs after inflation and on every
     * show.
     */
    private fun applyAll() {
        setSpinnerSize(spinnerSize)
        setSpinnerColor(spinnerColor)
        setOverlayColor(overlayColor)
        setContentDescriptionText(contentDescriptionText)
    }

    // the last child (the overlay) is left out
    private fun setChildrenClickable(clickable: Boolean) {

        val childrenCount: Int = childCount-1

        if(childrenCount > 0) {
            for (i: Int in 0 until childrenCount) {
                getChildAt(i).isClickable = clickable
            }
        }
    }

}

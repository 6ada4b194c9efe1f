/*
 * Shows a carrier name and an optional region label with one shared text color and size. The color
 * and size are read from the view's styled attributes when it is built and applied to all three
 * text views once XML inflation finishes. Callers then fill the text through setCarrierAndRegion.
 */
package br.com.daldadex.pf.feature.recharge.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import br.com.daldadex.sdk.android.virtualcard.R
import androidx.core.content.ContextCompat
import support.TextChecks
import common.bindView

class CarrierRegionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    val carrierTextView by bindView<TypefacedTextView>(R.id.view_carrier_region_carrier_name)
    val regionTextView by bindView<TypefacedTextView>(R.id.view_carrier_region_region)
    private val labelTextView by bindView<TypefacedTextView>(R.id.view_carrier_region_label)
    private var textColor: Int = 0
    private var textSize: Float = 0f

    init {
        View.inflate(getContext(), R.layout.view_carrier_region, this)

        // If an attribute is absent, the color falls back to the gray resource and the size to the
        // 14sp dimension, already converted to whole pixels.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarrierRegionView
        )

        // index 0: text color attribute
        textColor = typedArray.getColor(
                0,
                ContextCompat.getColor(context, R.color.gray_D2D2D2)
        )
        // index 1: text size attribute
        textSize = typedArray.getDimensionPixelSize(
                1,
                resources.getDimensionPixelSize(br.com.daldadex.widgets.material.R.dimen.default_text_14_sp)
        ).toFloat()
        // The TypedArray must be recycled after both reads and before it is dropped.
        typedArray.recycle()
    }

    /**
     * This runs only when the view is inflated from XML, so an instance built in code keeps the
     * layout's default styling.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyStyle()
    }

    private fun applyStyle() {
        labelTextView.setTextColor(textColor)
        carrierTextView.setTextColor(textColor)
        regionTextView.setTextColor(textColor)
        // The unit is pixels because textSize already holds a pixel value; using sp here would
        // scale it a second time.
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        carrierTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        regionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setCarrierAndRegion(carrier: String, region: String?) {
        carrierTextView.text = carrier
        // Accessibility reads the localized carrier description followed by the name, e.g.
        // "<description> X".
        carrierTextView.contentDescription = "${context.getString(R.string.description_carrier)} $carrier"
        // The label is made visible only for a non-null region that TextChecks.hasText accepts;
        // otherwise the label and region text stay as they were.
        if (TextChecks.hasText(region) && region != null) {
            labelTextView.visibility = View.VISIBLE
            regionTextView.text = region
        }
    }
}

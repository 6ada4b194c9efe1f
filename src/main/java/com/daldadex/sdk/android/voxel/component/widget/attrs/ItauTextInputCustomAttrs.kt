/*
 * Collects the settings of the ItauEditTextInputV2 attributes at construction and recycles the
 * typed array afterwards. String attributes fall back to empty strings, flags to false, and the
 * monetary type value and counter length to 0. defaultColor comes from the theme rather than from
 * the attributes, and it also serves as the fallback for rightIconColor. monetaryType stores only
 * the raw int and converts it through MonetaryType.fromValue on each read.
 * contentDescriptionAuxiliary and accessibilityHeader are var, so callers may change them after
 * construction.
 */
package com.daldadex.sdk.android.voxel.component.widget.attrs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import o.PieRadarChartTouchListener as MonetaryType
import br.com.daldadex.pf.R

class ItauTextInputCustomAttrs(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {

    val hint: String?
    val header: String?
    val rightIcon: String?
    val defaultColor: Int
    val rightIconColor: Int
    val displayClearText: Boolean
    private val monetaryTypeValue: Int
    /**
     * fromValue runs on every access; nothing caches the converted value.
     */
    val monetaryType: MonetaryType
        get() = MonetaryType.fromValue(monetaryTypeValue)
    val displayCounterEnabled: Boolean
    val displayCounterMaxLength: Int
    var contentDescriptionAuxiliary: String
    // No attribute names a heading for the input: DEFAULT keeps its header label as what is announced.
    var accessibilityHeader: common.AccessibilityHeader = common.AccessibilityHeader.DEFAULT

    init {
        val attributes = context.obtainStyledAttributes(
            attributeSet, R.styleable.ItauEditTextInputV2, defStyleAttr, 0
        )

        hint = attributes.getString(R.styleable.ItauEditTextInputV2_custom_hint).orEmpty()
        header = attributes.getString(R.styleable.ItauEditTextInputV2_custom_header).orEmpty()
        rightIcon = attributes.getString(R.styleable.ItauEditTextInputV2_custom_right_icon).orEmpty()
        // This has to be resolved before rightIconColor, which uses it as its fallback.
        defaultColor = resolveDefaultColor(context)

        rightIconColor = attributes.getColor(
            R.styleable.ItauEditTextInputV2_custom_color_right_icon,
            defaultColor
        )

        displayClearText = attributes.getBoolean(
            R.styleable.ItauEditTextInputV2_custom_display_clear_text, false
        )

        // 0 is the raw value used when the layout sets no monetary type.
        monetaryTypeValue = attributes.getInt(R.styleable.ItauEditTextInputV2_custom_monetary_type, 0)

        displayCounterEnabled = attributes.getBoolean(
            R.styleable.ItauEditTextInputV2_custom_display_counter_enabled, false
        )

        // When the attribute is absent the maximum length is 0, whatever displayCounterEnabled
        // says.
        displayCounterMaxLength = attributes.getInt(
            R.styleable.ItauEditTextInputV2_custom_display_counter_max_length, 0
        )

        contentDescriptionAuxiliary = attributes.getString(
            R.styleable.ItauEditTextInputV2_custom_content_description_auxiliary
        ).orEmpty()

        attributes.recycle()
    }

    private fun resolveDefaultColor(context: Context): Int {
        val segmentColor = TypedValue()
        // Passing true resolves references, so resourceId names the color resource that
        // ContextCompat then loads.
        context.theme.resolveAttribute(
            R.attr.itauSegment_defaultColor,
            segmentColor,
            true
        )

        // The theme must define itauSegment_defaultColor as a reference to a colour resource;
        // otherwise resourceId stays 0 and there is no colour for getColor to load.
        return ContextCompat.getColor(context, segmentColor.resourceId)
    }

    companion object
}

/*
 * Draws a search or filter bar by inflating filter_view into this frame, setting the text field's
 * typeface, then choosing one of two modes from the boolean filter_screen attribute. The mode is
 * fixed once during construction, because readAttributes is only called from init. In filter mode
 * the cancel icon records a cancel event and calls FontProvider.reset, and the text field is shown
 * with a 500 ms animation. In search mode every part of the bar records the same event, named
 * after the current filter option, and the bar acts as one tappable button instead of a text
 * input.
 */
package br.com.daldadex.feature.homeemenu.commons.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import common.Analytics
import common.AnalyticsEvents
import support.FontProvider
import support.NotificationPayload
import support.R
import o.ViewAccessibility
import common.ViewAnimations
import common.bindView

class FilterView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val filterContainer: ConstraintLayout by bindView(R.id.filter_container)
    val filterText: EditText by bindView(R.id.filter_text)
    val cancelIcon: CustomItauFontTextView by bindView(R.id.cancel_icon)
    val searchIcon: CustomItauFontTextView by bindView(R.id.search_icon)

    /**
     * This is declared before the init block so it already holds the constructor's attrs when
     * readAttributes runs, since Kotlin runs initializers in declaration order.
     */
    private var attributes: AttributeSet? = attrs

    /**
     * This is read at click time by trackSearch, so it can be set after construction; while it is
     * unset, the tracked label is the text "null".
     */
    private var filterOption: NotificationPayload.FilterOption? = null

    init {
        inflateView()
    }

    /**
     * This only stores the value; the mode has already been chosen in init, so a later call does
     * not change it.
     */
    fun setAttrs(attrs: AttributeSet?) {
        attributes = attrs
    }

    fun setFilter(option: NotificationPayload.FilterOption?) {
        filterOption = option
    }

    private fun inflateView() {
        LayoutInflater.from(context).inflate(R.layout.filter_view, this, true)

        applyTypeface()
        readAttributes()
    }

    private fun readAttributes() {

        // Both default style arguments are 0, so only the given attribute set and the theme supply
        // values; a missing filter_screen reads as false and selects search mode.
        val typedArray = context.theme.obtainStyledAttributes(attributes,
                R.styleable.FilterView, 0, 0)

        try {

            val filterScreen = typedArray.getBoolean(R.styleable.FilterView_filter_screen, false)

            if (filterScreen) {
                setupFilterScreen()
            } else {
                setupSearchScreen()
            }

        } finally {
            // Recycling in finally returns the typed array even if a setup method throws.
            typedArray.recycle()
        }
    }

    private fun setupFilterScreen() {
        cancelIcon.setOnClickListener {

            Analytics.track(AnalyticsEvents.Action.TRACK_ACTION_FILTER_CANCEL_ANALYTICS.actionName,
                    AnalyticsEvents.Section.SERVICES_FILTER.sectionName, AnalyticsEvents.Action.TRACK_ACTION_FILTER_CANCEL_ANALYTICS.actionName)

            FontProvider.reset()
        }
        ViewAccessibility.markAsButton(cancelIcon)

        ViewAnimations.show(filterText, 500)
    }

    private fun setupSearchScreen() {
        // All four targets share one handler, so a tap anywhere on the bar records the same event.
        filterContainer.setOnClickListener { trackSearch() }
        filterText.setOnClickListener { trackSearch() }
        searchIcon.setOnClickListener { trackSearch() }
        cancelIcon.setOnClickListener { trackSearch() }

        // Turning off both focus flags stops the field from taking focus or opening a keyboard, so
        // taps go to its click listener.
        filterText.isFocusableInTouchMode = false
        filterText.isFocusable = false
        cancelIcon.visibility = View.GONE

        setupAccessibility()
    }

    private fun applyTypeface() {
        filterText.typeface = FontProvider.typeface(context, FontProvider.fontId())
    }

    private fun setupAccessibility() {
        // Screen readers skip the children and announce the container as a single button labelled
        // with the field's hint.
        filterText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        cancelIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        filterContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        filterContainer.contentDescription = filterText.hint.toString()
        ViewAccessibility.markAsButton(filterContainer)
    }

    private fun trackSearch() {
        FontProvider.preload()

        Analytics.track(filterOption?.label().toString(),
                AnalyticsEvents.Section.SERVICES_FILTER.sectionName,
                filterOption?.label().toString())
    }

}

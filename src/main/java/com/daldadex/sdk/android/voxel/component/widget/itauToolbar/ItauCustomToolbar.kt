package com.daldadex.sdk.android.voxel.component.widget.itauToolbar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.attrs.ItauCustomToolbarAttrs

import androidx.core.content.ContextCompat as ContextResources
import androidx.core.view.ViewCompat as ElevationCompat
import support.ViewStyler
import common.R

import kotlin.math.abs

/**
 * A custom AppBarLayout that hosts a Toolbar with a collapsing title and a subtitle.
 */
class ItauCustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    private lateinit var customAttrs: ItauCustomToolbarAttrs
    private lateinit var collapsedTitleView: AppCompatTextView
    private lateinit var titleView: AppCompatTextView
    private lateinit var subtitleView: AppCompatTextView
    private lateinit var container: LinearLayout
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    lateinit var toolbar: Toolbar
    private var customTitle: String = ""
    private var appBarTitle: String = ""
    private var subtitle: String = ""
    private var titleDescription: String? = null
    private var subtitleDescription: String? = null

    init {
        initAttrs(context, attrs)
        inflateLayout()
    }

    /**
     * Sets visibility of the AppBarLayout to VISIBLE.
     *
     */
    fun show() {
        this.visibility = VISIBLE
    }

    /**
     * Sets visibility of the AppBarLayout to GONE.
     *
     */
    fun hide() {
        this.visibility = GONE
    }

    /**
     * Focuses the first ImageButton in the Toolbar.
     *
     * Useful for accessibility focus management.
     */
    fun focusFirstImageButton() {
        for (i in 0 until toolbar.childCount) {
            if (toolbar.getChildAt(i) is ImageButton) {
                toolbar.getChildAt(i).requestFocus()
                toolbar.getChildAt(i).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                break
            }
        }
    }

    /**
     * Sets the app bar title and subtitle and refreshes the toolbar for the given segment.
     *
     * @param title Title shown in the app bar.
     * @param subtitle Subtitle shown in the expanded app bar.
     * @param segment Used to resolve the navigation icon color.
     */
    fun setTexts(title: String, subtitle: String, segment: String) {
        this.appBarTitle = title
        this.subtitle = subtitle
        refresh(segment)
    }

    /**
     * Sets the subtitle visible in the collapsing header.
     *
     * @param title Subtitle string to display.
     * @param segment Used to resolve color for navigation tint.
     */
    fun setSubtitleText(title: String, segment: String) {
        this.subtitle = title
        refresh(segment)
    }

    /**
     * Sets the subtitle string directly in the AppBar.
     *
     * @param title New subtitle text.
     */
    fun setCustomAppBarSubtitle(title: String) {
        this.subtitle = title
        subtitleView.text = subtitle
    }

    /**
     * Sets the primary title shown in the collapsed toolbar state.
     *
     * @param titleToolbar Text to display.
     */
    fun setCustomToolbarTitle(titleToolbar:String) {
        customTitle = titleToolbar
    }

    /**
     * Sets the accessibility content description for the app bar title.
     *
     * @param text A descriptive string for TalkBack.
     */
    fun setTitleContentDescription(text: String) {
        this.titleDescription = text
        titleView.contentDescription = this.titleDescription
    }

    /**
     * Sets the accessibility content description for the subtitle.
     *
     * @param text A descriptive string for TalkBack.
     */
    fun setSubtitleContentDescription(text: String) {
        this.subtitleDescription = text
        subtitleView.contentDescription = this.subtitleDescription
    }

    @Suppress("unused")
    fun setSubtitleSize(spSize: Float) {
        subtitleView.textSize = spSize
    }

    // Initializes theme attributes for styling.
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        customAttrs = ItauCustomToolbarAttrs(context, attrs)
    }

    // Reapplies UI logic: navigation icons, labels, observers.
    private fun refresh(screenName:String) {
        applyNavigationIcon(screenName)
        applyTexts()
        bindOffsetListener()
        clearLabels()
    }

    // Inflates layout and references views.
    private fun inflateLayout() {
        val view = inflate(context, R.layout.itau_custom_toolbar, this)
        titleView = view.findViewById(R.id.itau_custom_appbar_title)
        subtitleView = view.findViewById(R.id.itau_custom_appbar_subtitle)
        toolbar = view.findViewById(R.id.itau_custom_toolbar)
        collapsedTitleView = view.findViewById(R.id.itau_custom_toolbar_title)
        collapsingToolbar = view.findViewById(R.id.itau_custom_collapsing_appbar)
        container = view.findViewById(R.id.itau_custom_appbar_container)
        setupToolbar()
        applyBackground()
    }

    // Configures Toolbar appearance and paddings.
    private fun setupToolbar() {
        toolbar.apply {
            setPadding(0, 0, 0, 0)
            setContentInsetsAbsolute(0, 0)
            ElevationCompat.setElevation(
                this,
                resources.getDimension(R.dimen.itau_no_value)
            )
        }
    }

    // Applies background and elevation styles to the AppBarLayout.
    private fun applyBackground() {
        setBackgroundColor(
            ContextResources.getColor(
                context,
                R.color.itau_light_white
            )
        )
        fitsSystemWindows = true
        targetElevation = resources.getDimension(R.dimen.itau_no_value)
        ElevationCompat.setElevation(
            this,
            resources.getDimension(R.dimen.itau_no_value)
        )
    }

    // Sets navigation icon with color tint depending on the segment.
    private fun applyNavigationIcon(screenName: String) {
        val icon = ContextResources.getDrawable(context, R.drawable.itau_ic_arrow_left)
        val iconColor = if (customAttrs.enableColorSegment) {
            when (screenName.first()) {
                '4' -> ContextResources.getColor(context, R.color.itau_chocolate)
                '7' -> ContextResources.getColor(context, R.color.itau_private_gray)
                'L' -> ContextResources.getColor(context, R.color.itau_uniclass_gray)
                else -> ContextResources.getColor(context, R.color.itau_orange)
            }
        } else {
            ContextResources.getColor(context, R.color.sand_700)
        }

        icon?.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        toolbar.navigationIcon = icon
        toolbar.setNavigationContentDescription(R.string.toolbar_accessibility_button_back)
    }

    // Applies text to the AppBar and toolbar elements.
    private fun applyTexts() {
        if (appBarTitle.isNotEmpty()) {
            titleView.text = appBarTitle
        }
        titleDescription?.let {
            setTitleContentDescription(it)
        }
        if (subtitle.isNotEmpty()) {
            subtitleView.text = subtitle
        }
        subtitleDescription?.let {
            setSubtitleContentDescription(it)
        }
    }

    // Observes scroll offsets to update collapsing behavior and tweak alpha.
    private fun bindOffsetListener() {
        addOnOffsetChangedListener(object : OnOffsetChangedListener {
            private var isShow = false
            private var mMaxScrollSize = -1
            override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
                val percentage = abs(verticalOffset) / appBar.totalScrollRange.toFloat()

                container.alpha = 1 - percentage

                if (mMaxScrollSize == -1) {
                    mMaxScrollSize = appBar.totalScrollRange
                }

                if (mMaxScrollSize + verticalOffset == 0) {
                    if (collapsingToolbar.title.isNullOrEmpty() && collapsedTitleView.text.isNullOrEmpty()) {
                        collapsingToolbar.title = appBarTitle
                        if (customTitle.isNotEmpty()) {
                            collapsedTitleView.text = customTitle
                        } else {
                            if (appBarTitle.isEmpty()) {
                                collapsedTitleView.text = subtitle
                            } else {
                                collapsedTitleView.text = appBarTitle
                            }
                        }
                    }
                    isShow = true
                } else if (isShow) {
                    collapsingToolbar.title = ""
                    collapsedTitleView.text = null
                    applyTexts()
                    isShow = false
                }
            }
        })
        expandAppBar()
        disableCollapsingTitle()
    }

    // Expands the AppBar and shows the container view.
    private fun expandAppBar() {
        setExpanded(true)
        container.visibility = VISIBLE
    }

    // Disables default title from CollapsingToolbarLayout.
    private fun disableCollapsingTitle() {
        collapsingToolbar.isTitleEnabled = false
    }

    // Passes each app bar text view to LabelStyler.
    private fun clearLabels() {
        for (view in listOf(titleView, subtitleView, collapsedTitleView)) {
            ViewStyler.style(view)
        }
    }
}

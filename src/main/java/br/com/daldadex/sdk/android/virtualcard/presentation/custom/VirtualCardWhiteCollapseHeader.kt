/*
 * Wraps caller content in a scrolling page with a white header whose large title gives way to a
 * compact toolbar title on scroll. The init block inflates the header's own layout into this view,
 * looks up its parts, applies the XML title and installs the scroll listener, in that order, since
 * the lookups need the inflated views. Any other child added to this view, such as views declared
 * inside it in XML, is redirected into the inner body container. The back button finishes an
 * activity only after withActivity has been called.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.custom

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.payment.core.presentation.custom.accessibility.AccessibilityUtil

class VirtualCardWhiteCollapseHeader(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var backButton: VirtualCardTextIconView? = null
    private var faqButton: VirtualCardTextIconView? = null
    private var container: LinearLayout? = null
    private var divider: View? = null
    private var parent: View? = null
    /**
     * Exposed so callers can reach the body's scroll view; only initViews assigns it.
     */
    var scroll: NestedScrollView? = null
        get() {
            return field
        }
        private set

    private var titleExpanded: TextView? = null
    private var titleCollapsed: TextView? = null
    private var toolbar: ConstraintLayout? = null

    init {
        // Inflating with this as parent calls the addView overrides below; the inflated root keeps
        // its id, so it reaches super and is not redirected.
        LayoutInflater.from(context).inflate(R.layout.virtual_card_component_white_collapse_header, this)
        initViews()
        configureParams(context, attrs)
        configureBehavior()
    }

    private fun initViews() {
        parent = findViewById(R.id.header_super_container_white_collapsed)
        container = findViewById(R.id.header_container)
        divider = findViewById(R.id.header_divider)
        titleExpanded = findViewById(R.id.header_title_expanded)
        titleCollapsed = findViewById(R.id.header_title_collapsed)
        toolbar = findViewById(R.id.header_toolbar)
        scroll = findViewById(R.id.header_scroll)
        backButton = findViewById(R.id.header_back_button_white_collapse)
        faqButton = findViewById(R.id.header_help_button_white_collapse)
    }

    /**
     * Needs initViews first, because the listener and the accessibility setup act on the looked-up
     * views.
     */
    private fun configureBehavior() {
        // Collapse the header once the expanded title has scrolled out of view
        scroll?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val targetTop = titleExpanded?.top
            targetTop?.let {
                // The switch point is the expanded title's top in the scroll content. For example,
                // with a top of 48 px, scrollY 47 keeps the expanded look and scrollY 48 collapses
                // it.
                if (scrollY >= targetTop) {
                    configureHeader(2.0f, View.VISIBLE)
                } else {
                    configureHeader(0.0f, View.GONE)
                }
            }
        }
        backButton?.let { AccessibilityUtil.setClassNameAsButton(it) }
    }

    private fun configureHeader(elevationHeader: Float, visibility: Int) {
        // View elevation exists only from API 21, so older devices show the divider line instead
        // of a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar?.elevation = elevationHeader
        } else {
            divider?.visibility = visibility
        }
        // The collapsed title follows the same visibility on every API level.
        titleCollapsed?.visibility = visibility
    }

    private fun configureParams(context: Context, attrs: AttributeSet) {

        // getString returns null when the attribute is absent, so both titles then get null text.
        context.theme.obtainStyledAttributes(attrs, R.styleable.VirtualCardWhiteCollapseHeader, 0, 0)
            .getString(R.styleable.VirtualCardWhiteCollapseHeader_title)
            .also {
                titleExpanded?.text = it
                titleCollapsed?.text = it
            }
    }

    fun setTitle(titleStr: String?) {
        // Throws a NullPointerException if either title view was not found in the inflated layout.
        titleExpanded!!.text = titleStr
        titleCollapsed!!.text = titleStr
    }

    /**
     * Also moves input focus to the back button.
     */
    fun withActivity(activity: Activity) {
        backButton?.requestFocus()
        backButton?.setOnClickListener {
            activity.finish()
        }
    }

    // Every child except the header's own root goes into the body container
    override fun addView(child: View, width: Int, height: Int) {
        // Children are matched by id, so any view sharing the header root's id would bypass the
        // body container.
        if (child.id != R.id.header_super_container_white_collapsed) {
            addBody(child)
        } else {
            super.addView(child, width, height)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (child.id != R.id.header_super_container_white_collapsed) {
            addBody(child)
        } else {
            super.addView(child, params)
        }
    }

    override fun addView(child: View) {
        if (child.id != R.id.header_super_container_white_collapsed) {
            addBody(child)
        } else {
            super.addView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        if (child.id != R.id.header_super_container_white_collapsed) {
            addBody(child)
        } else {
            super.addView(child, index)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id != R.id.header_super_container_white_collapsed) {
            addBody(child)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Passing childCount as the index appends the child at the end. If the container is null, the
     * child is not added anywhere.
     */
    private fun addBody(child: View) = container?.addView(child, container?.childCount ?: 0)
}

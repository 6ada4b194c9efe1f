/*
 * Inflates a collapsing header layout into itself and sends any child given to addView, other than
 * the view with id header_super_container, into the inner header container, so children declared
 * in XML stack below the toolbar. With accessibility enabled the header is pinned collapsed with
 * only the collapsed title. Otherwise an app bar offset listener fades the collapsed title in at
 * full collapse and out when the bar leaves it. titleShown holds the current state so each switch
 * runs once, and titleAnimator is cancelled before each new fade.
 */
package br.com.daldadex.iupp_registration.ui.customview.toolbar

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import br.com.daldadex.iupp_registration.R
import com.google.android.material.appbar.AppBarLayout
import support.AccessibilityUtils

class ToolbarCollapseHeader(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var titleShown: Boolean = false
    private var expandedTitle: TextView? = null
    private var closeButton: Button? = null
    private var appBar: AppBarLayout? = null
    private var headerContainer: FrameLayout? = null
    private var backButton: Button? = null
    private var collapsedTitle: TextView? = null
    private var titleAnimator: ObjectAnimator? = null
    private var headerLine: View? = null

    companion object {}

    init {

        // Inflating with this as root calls addView before initViews runs, while headerContainer
        // is still null, so the inflated root has to pass the header_super_container check and
        // reach super.
        LayoutInflater
                .from(context).inflate(R.layout.component_iupp_registration_toolbar_collapse_header, this)

        // Must come before setupScrollListener, which dereferences appBar, the titles and
        // headerLine.
        initViews()
        setupScrollListener()
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        // Every addView overload applies the same rule; any other child ignores index, size and
        // params and is appended to headerContainer.
        if (child.id == R.id.header_super_container) {
            super.addView(child, params)
        } else {
            addHeaderView(child)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id == R.id.header_super_container) {
            super.addView(child, index, params)
        } else {
            addHeaderView(child)
        }
    }

    override fun addView(child: View, width: Int, height: Int) {
        if (child.id == R.id.header_super_container) {
            super.addView(child, width, height)
        } else {
            addHeaderView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        if (child.id == R.id.header_super_container) {
            super.addView(child, index)
        } else {
            addHeaderView(child)
        }
    }

    override fun addView(child: View) {
        if (child.id == R.id.header_super_container) {
            super.addView(child)
        } else {
            addHeaderView(child)
        }
    }

    // The expanded title gets the whole text in bold; the collapsed title gets the plain text
    fun setTitle(titleStr: String) {
        val title = SpannableString(titleStr)
        title.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                titleStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        expandedTitle!!.text = title
        collapsedTitle!!.text = titleStr
    }

    private fun addHeaderView(view: View) {
        // Passing childCount as the index appends, so header children keep their declaration
        // order.
        headerContainer!!.addView(view, headerContainer!!.childCount)
    }

    fun setHelpButtonVisibility(visible: Boolean) {
        if (visible) showCloseButton() else hideCloseButton()
    }

    private fun showCloseButton() {
        closeButton!!.visibility = View.VISIBLE
    }

    private fun hideCloseButton() {
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        closeButton!!.visibility = View.INVISIBLE
    }

    private fun initViews() {
        appBar = findViewById(R.id.header_main_container)
        collapsedTitle = findViewById(R.id.header_title_collapsed)
        expandedTitle = findViewById(R.id.header_title_expanded)
        backButton = findViewById(R.id.headerBackButton)
        closeButton = findViewById(R.id.headerCloseButton)
        headerContainer = findViewById(R.id.header_container)
        headerLine = findViewById(R.id.header_line)
    }

    private fun setupScrollListener() {
        // No offset listener is added in this branch, so scrolling never expands the header again.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            collapseHeader()
            expandedTitle!!.visibility = View.GONE
            collapsedTitle!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            appBar!!.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                handleOffset(
                        verticalOffset
                )
            })
            // Start with the header expanded
            expandHeader()
        }
    }

    // The header counts as collapsed once the offset reaches the total scroll range
    private fun handleOffset(verticalOffset: Int) {
        val currentOffset = Math.abs(verticalOffset)
        // With totalScrollRange 200, an offset of -200 gives 0 and collapses; -150 gives -50 and
        // expands if the title is shown.
        val scrollRange = currentOffset - appBar!!.totalScrollRange
        if (scrollRange == 0) {
            // The guard makes collapse run only on the transition, not on every offset callback at
            // full collapse.
            if (!titleShown) {
                collapseHeader()
            }
        } else if (titleShown) {
            expandHeader()
        }
    }

    private fun collapseHeader() {
        // Cancelling the running fade and starting from the current alpha lets a reversal mid-fade
        // continue from where it was.
        titleAnimator?.cancel()
        titleAnimator = ObjectAnimator.ofFloat(
                collapsedTitle,
                View.ALPHA,
                collapsedTitle!!.alpha,
                1f
        )
        titleAnimator?.duration = 100
        titleAnimator?.start()
        headerLine!!.visibility = View.VISIBLE
        // titleShown is set before setExpanded, so the offset that results already matches the new
        // state and handleOffset makes no further change.
        titleShown = true
        // Second argument false moves the bar without animation.
        appBar!!.setExpanded(false, false)
    }

    private fun expandHeader() {
        titleAnimator?.cancel()
        titleAnimator = ObjectAnimator.ofFloat(
                collapsedTitle,
                View.ALPHA,
                collapsedTitle!!.alpha,
                0f
        )
        titleAnimator?.duration = 100
        titleAnimator?.start()
        headerLine!!.visibility = View.INVISIBLE
        titleShown = false
        appBar!!.setExpanded(true, false)
    }
}

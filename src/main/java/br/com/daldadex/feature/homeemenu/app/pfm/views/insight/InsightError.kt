/*
 * Shows the insight error state with a reload control. Its views are resolved through bindView
 * delegates on the inflated layout. A tap on the error container records an analytics event and a
 * debug log entry. It then hides the container, shows and starts a shimmer placeholder, and asks
 * the listener to reload. setListener has to be called before that tap.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.views.insight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.feature.homeemenu.commons.view.custom.CustomItauFontTextView

import com.facebook.shimmer.ShimmerFrameLayout

import common.AccessibilityHelper
import common.AnalyticsEvents
import common.AnalyticsTracker
import o.DebugLog
import support.ViewListeners
import common.InsightListener
import common.PfmController
import common.R
import common.TextStyler
import common.bindView

class InsightError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This is the loading placeholder shown in place of the error container during a reload.
     * Nothing in this class hides it again or stops its shimmer.
     */
    private val shimmerInsightError: ShimmerFrameLayout by bindView(R.id.insight_shimmer_manager)
    private val mainContainerError: ConstraintLayout by bindView(
        R.id.insight_main_container_error
    )
    /**
     * This is the reload icon. It gets only accessibility setup here; taps are handled by
     * mainContainerError.
     */
    private val buttonReload: CustomItauFontTextView by bindView(
        R.id.error_insight_reload_btn_icon
    )
    /**
     * This is set only through setListener. Because it is lateinit, a reload tap before
     * setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var insightListener: InsightListener

    init {
        setupView()
    }

    private fun setupView() {
        inflate(
            context,
            R.layout.view_error_insight,
            this
        )

        findViewById<TextView>(R.id.error_insight_message).apply {
            TextStyler.instance.applyTextStyle(
                context,
                PfmController.instance.textStyle,
                this
            )

            // The message and the reload icon share the header-card text color, so the error state
            // matches the insight card styling.
            TextStyler.instance.applyTextColor(
                context,
                R.color.text_color_custom_header_card,
                this,
                this@InsightError.findViewById<TextView>(R.id.error_insight_reload_btn_icon)
            )
        }

        // The container is hidden before the shimmer is shown, so only one of the two is visible
        // at a time. The listener is called last, after the view has already switched to the
        // loading state.
        ViewListeners.setOnClickListener(mainContainerError) {
            AnalyticsTracker.instance.trackEvent(
                AnalyticsEvents.Action.TRACK_ACTION_RELOAD_INSIGHT_ANALYTICS.actionName,
                AnalyticsEvents.Section.HOME.sectionName,
                AnalyticsEvents.Page.HOME_PAGE_NAME.pageName
            )

            DebugLog.log("reloading...")

            mainContainerError.visibility = View.GONE
            shimmerInsightError.visibility = View.VISIBLE
            shimmerInsightError.startShimmer()
            insightListener.onReloadClicked()
        }

        buttonReload.apply {
            // The same string serves as the content description and as the click action label, so
            // both announcements match.
            contentDescription = context.getString(R.string.accessibility_error_insight_reload_btn_icon)

            // 16 is the accessibility click action
            AccessibilityHelper.instance.setActionLabel(
                this,
                16,
                context.getString(R.string.accessibility_error_insight_reload_btn_icon),
            )
            AccessibilityHelper.instance.setupAccessibility(this)
        }
    }



    /**
     * This must be called before the error container can be tapped.
     */
    fun setListener(view: InsightListener) {
        this.insightListener = view
    }
}

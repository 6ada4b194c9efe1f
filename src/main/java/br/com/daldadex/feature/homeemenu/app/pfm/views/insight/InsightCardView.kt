/*
 * Builds a card for one insight item. On construction it inflates the insight layout, fills the
 * description and footer from the item, applies the shared text style and color, and attaches a
 * click handler. A tap notifies the listener, records an analytics event, and then passes the item
 * to PfmController. setListener has to be called before the first tap.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.views.insight

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponseItem

import common.AccessibilityHelper
import common.AnalyticsEvents
import common.AnalyticsTracker
import support.ViewListeners
import common.InsightListener
import common.PfmController
import common.R
import common.TextStyler

class InsightCardView(context: Context, private val item: InsightResponseItem) :
    ConstraintLayout(context, null, 0) {

    /**
     * This is set only through setListener. Because it is lateinit, a tap that comes before
     * setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var insightListener: InsightListener

    /**
     * The layout is inflated before the click handler is attached, and item is already a
     * constructor property when setupView reads it.
     */
    init {
        setupView()
        setupClickListener()
    }

    private fun setupView() {
        inflate(
            context, R.layout.view_insight, this
        )

        // The title is always hidden on this card, but it is still passed to applyTextColor below
        // along with the other labels.
        val titleLabel = findViewById<TextView>(R.id.insight_title_label).apply {
            visibility = View.GONE
        }
        val descriptionLabel = findViewById<TextView>(R.id.insight_description_label).apply {
            text = item.description
            // The description text is reused as its content description, so screen readers
            // announce exactly what is displayed.
            contentDescription = item.description
        }

        val footerLabel = findViewById<TextView>(R.id.insight_footer_label).apply {
            text = item.footer
            TextStyler.instance.applyTextStyle(
                context, PfmController.instance.textStyle, descriptionLabel, this
            )
            TextStyler.instance.applyTextColor(
                context, R.color.text_color_custom_header_card, titleLabel,
                descriptionLabel, this@InsightCardView.findViewById<TextView>(R.id.insight_footer_label),
                this@InsightCardView.findViewById<TextView>(R.id.insight_footer_right_icon)
            )
        }

        // The footer container announces the footer text and uses that same text as its click
        // action label, so the footer is read as one actionable element.
        findViewById<ConstraintLayout>(R.id.insight_footer_view).apply {
            setContentDescription(footerLabel.getText())
            // 16 is the accessibility click action
            AccessibilityHelper.instance.setActionLabel(this, 16, footerLabel.getText().toString())
            AccessibilityHelper.instance.setupAccessibility(this)
        }
    }

    private fun setupClickListener() {
        // The whole card is the click target. The steps run in this order: listener, analytics,
        // then controller selection of this item.
        ViewListeners.setOnClickListener(this) {
            insightListener.onInsightClicked()
            trackInsightAnalytics()
            PfmController.instance.onInsightSelected(item)
        }
    }

    private fun trackInsightAnalytics() {
        AnalyticsTracker.instance.trackEvent(
            AnalyticsEvents.Action.TRACK_ACTION_SHOW_INSIGHT_ANALYTICS.actionName,
            AnalyticsEvents.Section.HOME.sectionName,
            AnalyticsEvents.Page.HOME_PAGE_NAME.pageName,
            AnalyticsEvents.Label.OBJECT_VIEW
        )
    }

    fun setListener(view: InsightListener) {
        this.insightListener = view
    }


}

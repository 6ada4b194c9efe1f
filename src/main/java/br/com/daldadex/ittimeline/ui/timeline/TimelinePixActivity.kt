/*
 * Hosts the timeline fragment in its pix mode inside this activity. onCreate copies the period
 * dates and origins out of TimelineStorage before the fragment setup resets the stored timeline
 * state, and onDestroy writes those copies back. The fragment and TimelineSession are reset on
 * each creation. A coachmark activity is launched on top whenever PrefUtils says it has not yet
 * been executed.
 */
package br.com.daldadex.ittimeline.ui.timeline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.ui.cochmark.CoachMarkPixActivity
import br.com.daldadex.ittimeline.ui.customviews.TextViewMasterView
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.PrefUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils
import java.util.Date
import common.R
import common.TimelineSession
import common.TimelineStorage
import common.bindView
import common.setOnDebouncedClickListener

class TimelinePixActivity : AppCompatActivity() {
    private val backButton: TextViewMasterView by bindView(R.id.timeline_pix_back_button)
    private val titlePix: TextView by bindView(R.id.tml_timeline_pix_title)

    /**
     * Copies of TimelineStorage values taken in onCreate and restored in onDestroy; origins is an
     * empty ITElement until onCreate runs.
     */
    var periodInitialDate: Date? = null
    var periodEndDate: Date? = null
    var origins: ITElement = ITElement()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tml_pix_timeline_view)

        setupAccessibility()

        // These reads must come before setupTimelineFragment, which calls
        // TimelineStorage.resetTimelineState; reading afterwards would save the reset state
        // instead of the caller's.
        periodInitialDate = TimelineStorage.getPeriodInitialDate()
        periodEndDate = TimelineStorage.getPeriodEndDate()
        origins = TimelineStorage.getOrigins()

        setupTimelineFragment()
        backButton.setOnDebouncedClickListener { onBackPressed() }

        // Checked on every onCreate, so the coachmark opens again each time until the preference
        // reports it as executed.
        if (shouldShowCoachmark()) {
            startActivity(CoachMarkPixActivity.getLaunchIntent(this))
        }
    }

    private fun setupAccessibility() {
        backButton.setTextColor(ITThemeUtils.getPrimaryContrastColor())
        AccessibilityUtils.setButtonView(backButton)
        AccessibilityUtils.setHeaderAccessibility(titlePix)
    }

    private fun setupTimelineFragment() {
        // Storage and session are both reset before the fragment is attached, so each opening
        // starts from a fresh timeline state.
        TimelineStorage.resetTimelineState()
        val timelineFragment = TimelineFragment.newInstance(true)
        TimelineSession.reset()
        timelineFragment.isHaveLis(false)
        timelineFragment.withAlternativeBackColor(
                resources.getColor(R.color.tml_white)
        )

        // Set before the transaction so the flag is already on when the fragment is handed to the
        // fragment manager.
        timelineFragment.isTimelinePix = true
        supportFragmentManager
                .beginTransaction()
                .CardSelected(R.id.frame_pix_container, timelineFragment, "TIMELINE_PIX_FRAGMENT")
                .GradientDnsDTO()
    }

    private fun shouldShowCoachmark(): Boolean {
        return PrefUtils.isCoachmarkPixExecuted(this).not()
    }

    override fun onDestroy() {
        super.onDestroy()
        TimelineStorage.setPeriodInitialDate(periodInitialDate)
        TimelineStorage.setPeriodEndDate(periodEndDate)
        TimelineStorage.setOrigins(origins)
        // Default origins are always cleared to an empty ITElement, while the other three values
        // get the copies from onCreate.
        TimelineStorage.setDefaultOrigins(ITElement())
    }

    companion object {
        const val SCOPE_ID = "SCOPE_ID"
        fun getLaunchIntent(context: Context, scopeId:String) =
                Intent(context, TimelinePixActivity::class.java).apply {
                    // FLAG_ACTIVITY_NEW_TASK allows the returned intent to be started from a
                    // non-Activity Context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(SCOPE_ID, scopeId)
                }
    }
}

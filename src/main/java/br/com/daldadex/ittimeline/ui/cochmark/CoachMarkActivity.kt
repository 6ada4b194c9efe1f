/*
 * Shows a coach mark walkthrough. onCreate gets a CoachMarkViewModel, observes its state and asks
 * it to load pages. Only once the state is Ready does it mark the coach mark as executed, set the
 * layout, wire the close button, show the page for currentPage and fade the root in. Page
 * fragments drive navigation through IPageCommunicate: they fade the root out, then report the
 * next page, which is swapped in and faded in.
 */
package br.com.daldadex.ittimeline.ui.cochmark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.ittimeline.ui.BaseActivity
import br.com.daldadex.ittimeline.ui.cochmark.fragment.CoachMarkFirstScreenFragment
import br.com.daldadex.ittimeline.ui.cochmark.fragment.CoachMarkSecondScreenFragment
import br.com.daldadex.ittimeline.ui.cochmark.fragment.CoachMarkThirdScreenFragment
import br.com.daldadex.ittimeline.ui.cochmark.fragment.IPageCommunicate
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.AnimationUtils
import br.com.daldadex.ittimeline.util.PrefUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils
import o.CoachMarkState
import o.CoachMarkViewModel
import o.CoachMarkViewModelFactory
import o.R
import common.bindView
import common.onClick

class CoachMarkActivity : BaseActivity(), IPageCommunicate {

    companion object {
        /**
         * Fade-in duration handed to AnimationUtils on first display, longer than the 200 used on
         * page changes.
         */
        const val FADE_ANIMATION_DURATION_FIRST_TIME = 1000
        const val FADE_ANIMATION_DURATION_PAGE_CHANGE = 200

        fun getLaunchIntent(context: Context): Intent {
            val intent = Intent(context, CoachMarkActivity::class.java)
            // The new-task flag lets callers start this screen from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            return intent
        }
    }

    private lateinit var coachMarkViewModel: CoachMarkViewModel
    /**
     * Only navigation state here; showCurrentPage maps it to a fragment, starting from the extract
     * page.
     */
    private var currentPage = CoachMarkPages.EXTRACT_PAGE


    /**
     * Touched only after setContentView in showCoachMark, where the layout holding this id is set.
     */
    private val btnCloseButton: Button by bindView(R.id.close_coach_mark2)

    private val rootView: ConstraintLayout by bindView(R.id.cl_root_view_activity_coachmark)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before observing or loading, since coachMarkViewModel is lateinit and reading
        // it earlier throws.
        initViewModel()
        observeViewModel()

        // The result arrives through state; nothing is shown until the observer sees Ready.
        coachMarkViewModel.loadPages()
    }

    private fun initViewModel() {
        val factory = CoachMarkViewModelFactory()
        coachMarkViewModel = ViewModelProvider(this, factory).get(CoachMarkViewModel::class.java)
    }

    /**
     * Lifecycle-bound observer; any state other than Ready is ignored, leaving the screen without
     * content.
     */
    private fun observeViewModel() = coachMarkViewModel.state.observe(this@CoachMarkActivity, {
        when (it) {
            is CoachMarkState.Ready -> showCoachMark()
        }
    })

    private fun showCoachMark() {
        // The preference is written before the UI appears, so closing at once still counts as
        // executed.
        PrefUtils.setCoachmarkExecutedTo(true, this@CoachMarkActivity)

        setContentView(R.layout.tml_activity_coachmark)

        setupViews()
        showCurrentPage()

        fadeInRootView(FADE_ANIMATION_DURATION_FIRST_TIME)
    }

    private fun setupViews() {
        btnCloseButton.run {
            // Segment 4 gets the dark primary color; every other segment gets the primary color.
            setTextColor(
                if (ITThemeUtils.getSegment() == 4) ITThemeUtils.getPrimaryDarkColor()
                else ITThemeUtils.getPrimaryColor()
            )

            onClick {
                // Closes the whole walkthrough from whichever page is showing.
                finish()
            }
        }
    }

    private fun showCurrentPage() {
        // Any CoachMarkPages value outside these three falls back to an empty Fragment.
        val fragment = when (currentPage) {
            CoachMarkPages.EXTRACT_PAGE -> CoachMarkFirstScreenFragment()
            CoachMarkPages.VISUALIZATION_PAGE -> CoachMarkSecondScreenFragment()
            CoachMarkPages.POSTING_PAGE -> CoachMarkThirdScreenFragment()
            else -> Fragment()
        }

        // replace keeps a single page fragment in the container on each change.
        supportFragmentManager.inTransaction {
            replace(R.id.fl_coachmark_pages, fragment)
        }
    }

    private fun fadeInRootView(duration: Int) {
        AnimationUtils.animateFadeIn(rootView, duration)
    }

    override fun onStartAnimateViews(onEnd: (() -> Unit)?, duration: Int, animationListener: AnimationUtils.AnimationListener?) {
        // Posted to the UI thread so the animation and onEnd run there, whichever thread the page
        // calls from.
        runOnUiThread {
            if (animationListener == null) {
                AnimationUtils.animateFadeOut(rootView, duration)
            } else {
                AnimationUtils.animateFadeOut(rootView, duration, animationListener)
            }

            // Called right after the fade-out starts, without waiting for it or for
            // animationListener.
            onEnd?.invoke()
        }
    }

    /**
     * Swaps the page, moves accessibility focus to the close button, then fades in with the short
     * duration.
     */
    override fun onPageChange(coachMarkPages: CoachMarkPages) {
        currentPage = coachMarkPages
        showCurrentPage()
        AccessibilityUtils.focusViewDelayed(btnCloseButton)
        fadeInRootView(FADE_ANIMATION_DURATION_PAGE_CHANGE)
    }

    /**
     * Valid only after initViewModel has assigned the lateinit field.
     */
    override val viewModel: CoachMarkViewModel
        get() = coachMarkViewModel

}

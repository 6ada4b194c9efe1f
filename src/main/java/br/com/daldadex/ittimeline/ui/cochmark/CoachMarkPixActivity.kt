/*
 * Shows the Pix coach mark walkthrough at once. onCreate builds the view model, marks the Pix
 * coach mark as executed, sets the layout, wires the close button, shows the page for currentPage
 * and fades the root in, with no wait on view model state. Page fragments call back through
 * IPageCommunicate to fade out and to switch pages. Only two pages have content.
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
import br.com.daldadex.ittimeline.ui.cochmark.fragment.CoachMarkPixFirstScreenFragment
import br.com.daldadex.ittimeline.ui.cochmark.fragment.CoachMarkPixSecondScreenFragment
import br.com.daldadex.ittimeline.ui.cochmark.fragment.IPageCommunicate
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.AnimationUtils
import br.com.daldadex.ittimeline.util.PrefUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils
import o.CoachMarkViewModel
import o.CoachMarkViewModelFactory
import o.R
import common.bindView
import common.onClick

class CoachMarkPixActivity : BaseActivity(), IPageCommunicate {

    companion object {
        /**
         * Fade-in duration for first display; page changes use the shorter 200.
         */
        const val FADE_ANIMATION_DURATION_FIRST_TIME = 1000
        const val FADE_ANIMATION_DURATION_PAGE_CHANGE = 200

        fun getLaunchIntent(context: Context): Intent {
            val intent = Intent(context, CoachMarkPixActivity::class.java)
            // Allows launching from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    private lateinit var coachMarkViewModel: CoachMarkViewModel
    /**
     * Starts at the extract page; onPageChange is the only place that changes it.
     */
    private var currentPage = CoachMarkPages.EXTRACT_PAGE

    private val btnCloseButton: Button by bindView(R.id.close_coach_mark2)

    private val rootView: ConstraintLayout by bindView(R.id.cl_root_view_activity_coachmark)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
        // Content is set up here directly, unlike the state-driven flow of the other coach mark.
        showCoachMarkPix()
    }

    private fun initViewModel() {
        val factory = CoachMarkViewModelFactory()
        coachMarkViewModel = ViewModelProvider(this, factory).get(CoachMarkViewModel::class.java)
    }

    private fun showCoachMarkPix() {
        // Recorded before the layout is set, so the walkthrough counts as seen even if closed at
        // once.
        PrefUtils.setCoachmarkPixExecutedTo(true, this@CoachMarkPixActivity)

        // Bound views are valid only after this call, so setupViews must follow it.
        setContentView(R.layout.tml_activity_coachmark)

        setupViews()
        showCurrentPage()

        fadeInRootView(FADE_ANIMATION_DURATION_FIRST_TIME)
    }

    private fun showCurrentPage() {
        // Extract and posting map to the two Pix pages; VISUALIZATION_PAGE and any other value get
        // an empty Fragment.
        val fragment = when (currentPage) {
            CoachMarkPages.EXTRACT_PAGE -> CoachMarkPixFirstScreenFragment()
            CoachMarkPages.POSTING_PAGE -> CoachMarkPixSecondScreenFragment()
            else -> Fragment()
        }

        // replace leaves one page fragment in the container.
        supportFragmentManager.inTransaction {
            replace(R.id.fl_coachmark_pages, fragment)
        }
    }

    private fun setupViews() {
        btnCloseButton.run {
            setTextColor(
                if (ITThemeUtils.getSegment() == 4) ITThemeUtils.getPrimaryDarkColor()
                else ITThemeUtils.getPrimaryColor()
            )

            onClick {
                finish()
            }
        }
    }

    private fun fadeInRootView(duration: Int) {
        AnimationUtils.animateFadeIn(rootView, duration)
    }

    override fun onStartAnimateViews(onEnd: (() -> Unit)?, duration: Int, animationListener: AnimationUtils.AnimationListener?) {
        // Runs on the UI thread whatever thread the page calls from.
        runOnUiThread {
            if (animationListener == null) {
                AnimationUtils.animateFadeOut(rootView, duration)
            } else {
                AnimationUtils.animateFadeOut(rootView, duration, animationListener)
            }

            // onEnd runs right after the fade-out is started, not when it ends.
            onEnd?.invoke()
        }
    }

    /**
     * Order: store the page, replace the fragment, focus the close button for accessibility, then
     * fade in.
     */
    override fun onPageChange(coachMarkPages: CoachMarkPages) {
        currentPage = coachMarkPages
        showCurrentPage()
        AccessibilityUtils.focusViewDelayed(btnCloseButton)

        fadeInRootView(FADE_ANIMATION_DURATION_PAGE_CHANGE)
    }

    /**
     * Reads the lateinit field, so it is valid only after initViewModel.
     */
    override val viewModel: CoachMarkViewModel
        get() = coachMarkViewModel

}

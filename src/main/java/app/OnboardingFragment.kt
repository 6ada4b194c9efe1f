/*
 * Shows a three-page onboarding pager whose swiping scrubs through a Lottie animation, with a
 * continue button that hands control to the host activity. onViewCreated connects the adapter, the
 * page listener, the indicator and the animation. The animation first runs frames 0 to 50 once.
 * Its end listener then sets the range to 50 to 250, so onPageScrolled can pick frames from the
 * scroll position. Every page selection refreshes the button.
 */
package app

import common.bindView
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.pf.feature.welcome.activity.WelcomeActivity
import br.com.daldadex.pf.ui.custom.pageindicator.CirclePageIndicator
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import com.airbnb.lottie.LottieAnimationView
import o.setErrorMessage

class OnboardingFragment : BaseFragment() , View.OnClickListener, ViewPager.OnPageChangeListener {

    private val pager: ViewPager by bindView(R.id.viewpager)
    private val buttonIcon: ButtonIconView by bindView(R.id.continue_bt)
    private val pageIndicator: CirclePageIndicator by bindView(R.id.indicator)
    private val lottieView: LottieAnimationView by bindView(R.id.lottie_animation_view)

    private lateinit var pagerAdapter: OnboardingPagerAdapter

    /**
     * items and bodies are read together by page position, so each needs at least getCount
     * entries.
     */
    companion object {
        val items = arrayOf(
            R.string.onboarding_pwa_title_1,
            R.string.onboarding_pwa_title_2,
            R.string.onboarding_pwa_title_3
        )

        val bodies = arrayOf(
            R.string.onboarding_pwa_body_1,
            R.string.onboarding_pwa_body_2,
            R.string.onboarding_pwa_body_3
        )

        fun newInstance(): OnboardingFragment {
            return OnboardingFragment()
        }
    }

    override fun gaScreenName(): String? {
        return null
    }

    override fun tag(): String {
        return OnboardingFragment::class.java.simpleName
    }

    override fun getOpKeys() = arrayListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_onboarding_pwa, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonIcon.setClickListener(this)
        val fragmentManager = childFragmentManager
        pagerAdapter = OnboardingPagerAdapter(fragmentManager)

        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(this)
        pageIndicator.setViewPager(pager)
        configureLottie(lottieView)
        // With three pages, a limit of 3 keeps every page fragment alive instead of recreating it
        // during swipes.
        pager.offscreenPageLimit = 3
        buttonIcon.refreshView()
    }

    /**
     * Sets up a single intro run over frames 0 to 50 at 1.7 times speed, drawn on a hardware layer
     * until FrameResetListener removes it.
     */
    fun configureLottie(view: LottieAnimationView) {
        with(view) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setMinAndMaxFrame(0, 50)
            speed = 1.7f
            GradientDnsDTO()
            addAnimatorListener(FrameResetListener(view))
        }
    }

    /**
     * The hosting activity must be a WelcomeActivity, or this cast throws.
     */
    override fun onClick(v: View?) {
        (activity as WelcomeActivity).onContinueClicked()
    }

    /**
     * Fires when the intro range ends. It switches to the 50 to 250 range that frameForPage
     * targets and returns the view to no layer.
     */
    private class FrameResetListener(private val view: LottieAnimationView) : SimpleAnimatorListener() {
        override fun onAnimationEnd(animation: Animator?) {
            view.setMinAndMaxFrame(50, 250)
            view.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The offset is 0 once the pager rests on a page, so frames are set only while a swipe is
        // in progress.
        if (positionOffset != 0f) {
            lottieView.setFrame(frameForPage(position, positionOffset))
        }
    }

    // Maps the pager scroll position to a frame of the animation
    fun frameForPage(i: Int, f: Float): Int {
        // Each page covers 100 frames after the 50 intro frames. For example, page 1 at offset 0.5
        // gives 100 + 50 + 50 = 200.
        val primaryGradientColor = i * 100
        val secondGradientColor = f * 100
        val total = primaryGradientColor + secondGradientColor
        return total.toInt() + 50
    }

    override fun onPageSelected(position: Int) {
        buttonIcon.refreshView()
    }

    override fun onPageScrollStateChanged(state: Int) { /* NO-OP */ }

    class OnboardingPagerAdapter(fm: FragmentManager) : setErrorMessage(fm) {

        override fun getItem(i: Int): Fragment {
            return OnboardingPageFragment.newInstance(i, items[i], bodies[i])
        }

        /**
         * Fixed at 3 to match the three entries in items and bodies; a larger count would index
         * past them in getItem.
         */
        override fun getCount(): Int = 3
    }
}

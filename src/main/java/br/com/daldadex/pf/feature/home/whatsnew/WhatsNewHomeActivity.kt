/*
 * Shows a paged "what's new" screen for the logged-in account and hands its outcome back to the
 * calling screen as an activity result. onCreate starts the view model, subscribes to its state,
 * wires up the next button and then asks the view model to load data for the account identifier. A
 * Finished state goes to onWhatsNewCompleted, which tracks the close, sets the result and
 * finishes. Page selection from the ViewPager drives the accessibility announcement and screen
 * tracking, and every tracking call reads viewPager.currentItem at the moment it runs.
 */
package br.com.daldadex.pf.feature.home.whatsnew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.BaseLoggedActivity
import br.com.daldadex.pf.feature.home.whatsnew.model.WhatsNewHomeModel
import br.com.daldadex.pf.ui.custom.pageindicator.CirclePageIndicator
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import o.AccessibilityUtils
import o.AnalyticsScreen
import org.koin.androidx.viewmodel.ViewModelOwner
import o.ViewModelLookup
import o.WhatsNewAnalytics
import o.WhatsNewHomeViewModel
import o.WhatsNewPage
import o.WhatsNewPagerAdapter
import o.WhatsNewState
import o.boundView
import o.ViewListeners

class WhatsNewHomeActivity : BaseLoggedActivity(), WhatsNewPage.Callback, ViewPager.OnPageChangeListener {
    private val viewPager: ViewPager by boundView(R.id.recovery)
    private val pageContainerView: View by boundView(R.id.back)
    private val nextButton: ButtonIconView by boundView(R.id.web)
    private val pageIndicator: CirclePageIndicator by boundView(R.id.center)
    /**
     * The unsynchronized lazy is enough because the view model is first touched from onCreate on
     * the main thread.
     */
    private val viewModel: WhatsNewHomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLookup.resolve(this, null, { ViewModelOwner.from(this) }, WhatsNewHomeViewModel::class, null)
    }
    private val tracker by lazy { WhatsNewAnalytics(this) }
    /**
     * Assigned only in setupPager, so reading it before the pager is set up throws.
     */
    private lateinit var pagerAdapter: WhatsNewPagerAdapter

    override fun gaScreenName(): String = AnalyticsScreen.HOME_WHATS_NEW.screenName()

    override fun trackingParameters(): List<String> = ArrayList()

    /**
     * The observer is registered before load, so the Finished state that load leads to goes to
     * onWhatsNewCompleted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_ref01)
        viewModel.start()
        observeViewModel()
        setupNextButton()
        setupNextButtonClick()
        viewModel.load(loggedSession().account().identifier())
    }

    private fun setupNextButton() {
        nextButton.contentDescription = getString(R.string.whats_new_next_button_label)
        AccessibilityUtils.markAsButton(nextButton)
    }

    private fun setupNextButtonClick() {
        // The next button records its tracking event against the current page before finishing,
        // and sets no result.
        ViewListeners.setOnClickListener(nextButton) {
            trackNext()
            closeScreen()
        }
    }

    private fun observeViewModel() {
        viewModel.viewState().observe(this) { state ->
            if (state is WhatsNewState.Finished) {
                onWhatsNewCompleted(state.result())
            }
        }
    }

    override fun onWhatsNewCompleted(completionLabel: String) {
        // A label equal to the decoded literal ends with RESULT_CANCELED and no data. Any other
        // label is put into the result Intent under a decoded key and returned with RESULT_OK.
        // Both paths record a close event first.
        if (completionLabel == shiftDecode(byteArrayOf(), false, intArrayOf()).intern()) {
            trackClose()
            setResult(Activity.RESULT_CANCELED)
            closeScreen()
            return
        }
        trackClose()
        val intent = Intent()
        intent.putExtra(
            xorDecode(charArrayOf(), resources.getString(R.string.whats_new_home_activity_xor_decode).substring(0, 1).codePointAt(0) + 8899).intern(),
            completionLabel
        )
        setResult(Activity.RESULT_OK, intent)
        closeScreen()
    }

    /**
     * The adapter, indicator and page listener are all built from the same list, so the page count
     * stays the same across them.
     */
    private fun setupPager(items: List<WhatsNewHomeModel>) {
        val fragmentManager = supportFragmentManager
        pagerAdapter = WhatsNewPagerAdapter(fragmentManager, items)
        viewPager.adapter = pagerAdapter
        setupIndicator(items.size)
        // Every page is kept attached, and announcePage reads this limit back as the total page
        // count.
        viewPager.offscreenPageLimit = items.size
        viewPager.addOnPageChangeListener(this)
        announcePage()
        trackPage()
    }

    private fun closeScreen() {
        finish()
    }

    private fun setupIndicator(pageCount: Int) {
        // With zero or one page there is nothing to swipe, so the indicator is hidden instead of
        // being bound.
        if (pageCount > 1) {
            pageIndicator.setViewPager(viewPager)
        } else {
            pageIndicator.visibility = View.GONE
        }
    }

    /**
     * Only a completed page selection is announced and tracked. Scroll callbacks below are
     * ignored.
     */
    override fun onPageSelected(position: Int) {
        announcePage()
        trackPage()
    }

    private fun announcePage() {
        if (AccessibilityUtils.isEnabled(this)) {
            val currentItem = viewPager.currentItem
            val format = getString(R.string.accessibility_pager_message_running)
            // The position is converted to 1-based for the listener. For example, currentItem 0
            // with 3 pages gives the values 1 and 3.
            val message = String.format(format, currentItem + 1, viewPager.offscreenPageLimit)
            AccessibilityUtils.announce(this, message)
            // The container loses accessibility focus, and focus moves to the next button after
            // 1800 ms.
            AccessibilityUtils.clearFocus(pageContainerView)
            AccessibilityUtils.focusDelayed(nextButton, 1800)
            pageIndicator.contentDescription = "$message ${getString(R.string.accessibility_pager_message_base)}"
        }
    }

    private fun trackPage() {
        tracker.trackScreen(viewModel.pageName(viewPager.currentItem))
    }

    private fun trackNext() {
        // The page name and the action label are both looked up by the current page index, so they
        // always describe the same page.
        tracker.trackAction(
            viewModel.pageName(viewPager.currentItem),
            viewModel.nextActionLabel(viewPager.currentItem),
            shiftDecode(byteArrayOf(), true, intArrayOf()).intern()
        )
    }

    private fun trackClose() {
        tracker.trackAction(
            viewModel.pageName(viewPager.currentItem),
            viewModel.closeActionLabel(viewPager.currentItem),
            shiftDecode(byteArrayOf(), true, intArrayOf()).intern()
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    companion object {
        /**
         * This key is applied by xorDecode to every character as a Long. Only the low 16 bits of
         * the result survive the conversion to Char.
         */
        private val stringKey = 6368320861771922773L
        private val encodedChars = charArrayOf()

        // Decodes an encoded string literal by XOR with its index, the given key and the string key.
        private fun xorDecode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                // The per-index term i * key makes the same input character decode differently at
                // different positions.
                result[i] = ((chars[i].code xor (i * key)).toLong() xor stringKey).toInt().toChar()
            }
            return String(result)
        }

        // Decodes an encoded string literal taken from the shared character pool.
        private fun shiftDecode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must hold at least four values: the offset into encodedChars, the length, the
            // shift and the rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    if (flags[i].toInt() == 1) {
                        // Each output depends on the previous output, so the loop must run in
                        // order. For example, code 10 with flag 1 after a previous value of 5
                        // gives 20 + 1 - 5 = 16.
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = decoded[i].code
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation. For example, length 5 with rotation 2 turns abcde into
                // cdeab.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // The reversal runs after the rotation, so the order of these two steps changes the
            // result.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    // Subtracts the shift value from every character, after the flags, rotation
                    // and reversal steps.
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}

/*
 * Builds the home screen's balance header: a card pager with a page indicator, a LIS notification
 * header and a tappable spotlight card, all inflated and wired in the constructor. Card data comes
 * from a BalanceViewModel scoped to the hosting FragmentActivity, whose LiveData is observed and
 * handed back to the view model together with this view as its callbacks. The view model then
 * drives the view through the overridden methods, which add, replace or remove the insight card,
 * toggle the notification and spotlight, and schedule a bounce hint that repeats until the user
 * swipes. When a screen reader is on, swiping is turned off and paging moves through clicks on the
 * indicator.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.feature.homeemenu.app.pfm.lifecycle.MyObserver
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.LisErrorResponse
import br.com.daldadex.pf.ui.custom.pageindicator.CirclePageIndicator
import br.com.daldadex.feature.homeemenu.app.pfm.views.insight.InsightError
import common.AccessibilityHelper
import common.ActionTracker
import common.ApiFactory
import o.BalanceApi
import common.BalanceCardData
import o.BalanceCardPresenter
import common.BalanceCardPresenterImpl
import common.BalanceInteractor
import balance.BalancePagerAdapter
import o.BalanceRepository
import common.BalanceViewModel
import common.BalanceViewModelFactory
import o.DebugLog
import support.PairCipher
import support.ViewListeners
import o.DimensionUtils
import o.ErrorView
import common.HeaderBalanceView
import common.HomeSession
import common.LisNotificationBinder
import common.R
import common.ScreenTracker
import common.SegmentStyle
import common.TrackingConstants
import common.bindView

class CustomHeaderBalanceCardView : FrameLayout, ErrorView, HeaderBalanceView {

	/**
	 * Holds the running bounce set so a new one can replace it and detaching can cancel it; null
	 * until the first bounce runs.
	 */
	private var animatorSet: AnimatorSet? = null
	private lateinit var balanceAdapter: InsightAdapterHolder
	private lateinit var presenter: BalanceCardPresenter
	private var cardSpotlightView: View? = null
	private lateinit var viewModel: BalanceViewModel

	/**
	 * These lookups resolve only after setupViews has inflated the layout into this view.
	 */
	private val viewPager: CustomViewPager by bindView(R.id.viewpager_balance)
	private val balancePagerIndicator: CirclePageIndicator by bindView(R.id.balance_circle_page_indicator)
	private val cardHeader: RelativeLayout by bindView(R.id.expandable_card_header)
	private lateinit var lisCardNotificationby: LisCardNotification
	private val cardSpotlight: RelativeLayout by bindView(R.id.expandable_card_spotlight)

	constructor (context: Context) : this(context, null)

	constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	/**
	 * Every constructor ends here, so the whole setup runs exactly once per instance.
	 */
	constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setupViews()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Cancels any pending or running bounce set and drops its listeners.
		animatorSet?.cancel()
		animatorSet?.removeAllListeners()
	}

	private fun setupViews() {
		// The inflate must come first because every bindView field reads children of this layout.
		// The presenter must exist before setupCards, since the first card is built with it.
		LayoutInflater.from(context).inflate(R.layout.custom_header_balance_card_view, this, true)
		presenter = BalanceCardPresenterImpl(this)
		initViewModel()
		setupCards()
		observeViewModel()
	}

	private fun setupCards() {
		addLisNotification()
		updateFooterSeparator()
		setupPager()
		addSpotlightCard()
	}

	private fun updateFooterSeparator() {
		if (HomeSession.isPersonnalite()) {
			val footerLinePersonalite: View = findViewById(R.id.footer_separator_up)
			footerLinePersonalite.visibility = View.VISIBLE
		}
	}

	private fun setupPager() {
		setupViewPagerAdapter()
		// When there is no account balance no adapter is created, so the indicator update is
		// skipped.
		if (::balanceAdapter.isInitialized) updateIndicator()
	}

	private fun setupViewPagerAdapter() {
		if (HomeSession.accountBalance() == null) return
		createBalanceAdapter()
		with(viewPager) {
			adapter = balanceAdapter
			clipToPadding = false
			setupPagerSpacing()
			addOnPageChangeListener(this@CustomHeaderBalanceCardView)
			balancePagerIndicator.let {
				it.setViewPager(this)
				it.setExtraSpacing(8)
			}
			// Reapplies the screen reader page flags after each layout, because pager children may
			// not exist before that.
			addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
				updateNavigation()
			}
		}
	}

	private fun createBalanceAdapter() {
		balanceAdapter = BalancePagerAdapter().apply {
			// The pager starts with a single balance card, and insight cards are later appended or
			// replaced as its last page.
			addCard(BalanceCustomCardView(context, presenter))
		}
	}

	private fun addLisNotification() {
		val header = LayoutInflater.from(context).inflate(R.layout.view_balance_custom_card_header_mod, this, false)
		lisCardNotificationby = header.findViewById(R.id.lis_card_notification)
		// Styles the notification message for the current session segment before the header is
		// attached to the card header container.
		SegmentStyle.styleLisMessage(header.context, lisCardNotificationby.findViewById<TextView>(R.id.lis_message_notification), HomeSession.segment())
		cardHeader.addView(header)
	}

	private fun addSpotlightCard() {
		val myView = LayoutInflater.from(context).inflate(R.layout.view_home_custom_card_spotlight_mod, this, false)
		cardSpotlightView = myView
		SegmentStyle.styleSpotlightTitles(myView.context, HomeSession.segment(), myView.findViewById<TextView>(R.id.title_view_label),
			myView.findViewById<TextView>(R.id.title_reneg_view_label)
		)
		updateContentDescription()
		cardSpotlight.addView(cardSpotlightView)
		// Tapping the spotlight card opens the spotlight through HomeSession.
		cardSpotlightView?.let {
			ViewListeners.setOnClickListener(it, View.OnClickListener { HomeSession.openSpotlight() })
		}
	}

	private fun updateContentDescription() {
		if (cardSpotlightView == null) {
			AccessibilityHelper.setupAccessibility(cardSpotlightView)
			return
		}
		// Always reached from addSpotlightCard, which sets cardSpotlightView first.
		cardSpotlightView?.contentDescription = context.getString(R.string.content_description_acessibility_reneg)
		AccessibilityHelper.setupAccessibility(cardSpotlightView)
	}

	private fun updateIndicator() {
		with(balanceAdapter) {
			// One balance card hides the indicator. Once an insight card is added the count is 2,
			// so it shows and navigation is updated.
			if (balanceAdapter.count > 1) {
				updateNavigation()
				balancePagerIndicator.visibility = View.VISIBLE
			} else {
				balancePagerIndicator.visibility = View.GONE
			}
			balancePagerIndicator.requestLayout()
		}
	}

	private fun initViewModel() {
		val api = ApiFactory.create(BalanceApi::class.java)
		val model = BalanceViewModelFactory(BalanceInteractor(BalanceRepository(api)))
		// The view model is scoped to the activity, so every header in that activity shares one
		// instance. The context must be a FragmentActivity or the cast throws.
		viewModel = ViewModelProviders.of(context as FragmentActivity, model)
			.get(BalanceViewModel::class.java)
		(context as FragmentActivity).getLifecycle().GradientDnsDTO(MyObserver(this))
	}

	private fun observeViewModel() {
		// removeObservers drops every observer owned by the activity before one is added, so
		// recreated headers don't stack duplicate handlers.
		if (viewModel.cardData().hasActiveObservers()) {
			viewModel.cardData().removeObservers(context as FragmentActivity)
		}
		viewModel.cardData().observe(context as FragmentActivity, Observer<BalanceCardData> { handleCardSelected(it) })
	}

	private fun handleCardSelected(cardData: BalanceCardData) {
		viewModel.handleCardData(context, cardData, this, this)
	}

	override fun reloadInsights() {
		DebugLog.log("reloadInsights")
		viewModel.reloadInsights()
	}

	// With a screen reader on, swiping is replaced by clicks on the indicator and only the current page stays accessible.
	private fun updateNavigation() {
		if (!AccessibilityHelper.isScreenReaderOn(context)) return
		viewPager.setSwipe(false)
		setupArrowClick()
		// Only two pages are handled: page 1 hides page 0 and its descendants from accessibility,
		// and page 0 hides page 1.
		val isPage2Selected = viewPager.currentItem == 1
		viewPager.getChildAt(0)
			.setImportantForAccessibility(
				if (isPage2Selected) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_YES
			)
		if (viewPager.childCount > 1) {
			viewPager.getChildAt(1)
				.setImportantForAccessibility(
					if (isPage2Selected) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
				)
		}
		balancePagerIndicator.setContentDescription("${pageLabel()} ${context.getString(R.string.accessibility_pager_adjustable)}")
	}

	private fun setupArrowClick() {
		AccessibilityHelper.setupAccessibility(balancePagerIndicator)
		// Each click flips between the first two pages, then calls updateNavigation to refresh the
		// accessibility flags and the indicator description.
		ViewListeners.setOnClickListener(balancePagerIndicator, View.OnClickListener {
			with(viewPager) {
				if (currentItem == 0) currentItem++ else currentItem--
			}
			updateNavigation()
		})
	}

	private fun pageLabel(): String {
		val currentPages = viewPager.currentItem + 1
		// The total comes from the pager's child views, not the adapter count. With two children
		// on item 0 the label is formatted with 1 and 2.
		val totalPages = viewPager.childCount
		return String.format(context.getString(R.string.page_x_of_x), currentPages, totalPages)
	}

	private fun trackPage(position: Int) {
		val couponPageName: String
		val trackAction: String
		val flowName: String
		// Position 0 is reported as the balance card page and any other position as the insight
		// card page. Action and label are the same for both.
		if (position == 0) {
			couponPageName = TrackingConstants.PageName.BALANCE_CARD_PAGE_NAME.value
			trackAction = TrackingConstants.Action.TRACK_ACTION_SWIPE_CARD_ANALYTICS.value
			flowName = TrackingConstants.Label.SWIPE
		} else {
			couponPageName = TrackingConstants.PageName.INSIGHT_CARD_PAGE_NAME.value
			trackAction = TrackingConstants.Action.TRACK_ACTION_SWIPE_CARD_ANALYTICS.value
			flowName = TrackingConstants.Label.SWIPE
		}
		ScreenTracker.trackScreen(couponPageName, TrackingConstants.Section.HOME.value)
		ActionTracker.trackAction(trackAction, flowName)
	}

	private fun animateBounce() {
		// There is no bounce after a swipe, when bounce is disabled, or while a screen reader is
		// on.
		if (viewModel.hasSwiped()) return
		if (viewModel.isBounceDisabled() || AccessibilityHelper.isScreenReaderOn(context)) return

		// Lifts the first and last cards by 24 units and drops them back with a bounce. With a
		// single card both animators target the same view.
		val animFirst = ObjectAnimator.ofFloat(balanceAdapter.cards().first(), decrypt(charArrayOf(), Color.rgb(0, 0, 0) + 16777228).intern(), 0f, -24f, 0f).apply {
			interpolator = BounceInterpolator()
		}
		val animSecond = ObjectAnimator.ofFloat(balanceAdapter.cards().last(), decrypt(charArrayOf(), 12 - Color.blue(0)).intern(), 0f, -24f, 0f).apply {
			interpolator = BounceInterpolator()
		}

		// The old set's listeners are cleared so its end callback cannot start a second, parallel
		// bounce loop.
		animatorSet?.removeAllListeners()
		animatorSet = AnimatorSet().apply {
			playTogether(animFirst, animSecond)
			setDuration(1200L)
			// The 3000 ms delay plus the 1200 ms run means each cycle lasts about 4.2 s, and
			// scheduleBounceAnimation adds another 3000 ms before the first one.
			startDelay = 3000L
			start()
		}

		animatorSet?.addListener(object : Animator.AnimatorListener {
			override fun onAnimationEnd(animation: Animator) {
				DebugLog.log("onAnimationEnd ${viewModel.hasSwiped()}")
				// The bounce repeats after each cycle until the view model records a swipe.
				if (viewModel.hasSwiped()) return
				animateBounce()
			}

			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
			override fun onAnimationStart(animation: Animator) {}
		})
	}

	override fun hideInsightCard() {
		// The last card is removed 500 ms later on the pager's handler, and only then are the
		// adapter and indicator refreshed.
		viewModel.setSwiped(false)
		viewPager.postDelayed({
			balanceAdapter.removeLastCard()
			balanceAdapter.notifyDataSetChanged()
			updateIndicator()
		}, 500)
	}

	override fun refreshInsights() {
		if (!HomeSession.insightsEnabled()) return
		// Reload is skipped when insights are disabled for the session or a load is already
		// running.
		if (viewModel.isLoadingInsights()) return
		viewModel.reloadInsights()
	}

	override fun showInsight(view: View) {
		with(viewModel) {
			// The flag shows that the last page holds an error view set by showInsightError, so a
			// successful insight replaces that page instead of appending a third.
			if (hasInsightCard()) {
				setHasInsightCard(false)
				balanceAdapter.replaceLastCard(view)
			} else {
				balanceAdapter.addCard(view)
			}
		}
		balanceAdapter.notifyDataSetChanged()
		updateIndicator()
	}

	override fun showInsightError(errorView: InsightError) {
		with(viewModel) {
			if (hasInsightCard()) {
				balanceAdapter.replaceLastCard(errorView as View)
			} else {
				balanceAdapter.addCard(errorView as View)
			}
			// The flag is set whether the error view replaced the last page or was appended, so
			// the next insight or error replaces it.
			setHasInsightCard(true)
			balanceAdapter.notifyDataSetChanged()
			updateIndicator()
		}
	}

	override fun onPageSelected(position: Int) {
		// Runs for every page change, including the ones started by the indicator click.
		updateNavigation()
		trackPage(position)
		onCardSwiped()
	}

	override fun onPageScrollStateChanged(state: Int) {
		super.onPageScrollStateChanged(state)
	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixel: Int) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixel)
	}

	private fun setupPagerSpacing() {
		// Converts dp to pixels and rounds half up by adding 0.5 before truncating. For example 15
		// dp at density 1.5 gives 22.5, plus 0.5 is 23 px.
		val padding = (DimensionUtils.dpToPixels(
			15f,
			context
		) + 0.5f).toInt()
		val top = (DimensionUtils.dpToPixels(
			0f,
			context
		) + 0.5f).toInt()
		viewPager.setPadding(padding, top, padding, top)
		// Sets a 4 dp gap between pages, which shows through the 15 dp side padding because
		// clipToPadding is off.
		viewPager.pageMargin = (DimensionUtils.dpToPixels(
			4f,
			context
		) + 0.5f).toInt()
	}

	override fun showLisNotification(
		context: Context,
		lis: Lis,
		balance: BalanceAccountResponse,
		lisError: LisErrorResponse
	) {
		// Binds into the notification view taken from the header that addLisNotification inflated
		// during construction.
		LisNotificationBinder(context, lis, balance, lisError).bind(lisCardNotificationby)
	}

	override fun setLisNotificationVisible(shouldShow: Boolean) {
		lisCardNotificationby.showNotification(shouldShow)
	}

	override fun setSpotlightVisible(isVisible: Boolean) {
		// Does nothing until the spotlight card has been inflated.
		if (cardSpotlightView == null) return
		cardSpotlightView?.visibility = if (isVisible) View.VISIBLE else View.GONE
	}

	override fun onCardSwiped() {
		val shouldShow =
			if (viewModel.hasSwiped() || viewModel.hasSwiped()) false else true
		// Marks the swipe only the first time, and that mark is what ends the bounce loop.
		if (shouldShow) viewModel.markSwiped()
	}

	override fun scheduleBounceAnimation() {
		// Posted on the pager's handler so the first bounce is attempted after layout, once the
		// adapter cards exist.
		viewPager.postDelayed({ animateBounce() }, 3000)
	}

	companion object {
		/**
		 * These four keys are passed together on every PairCipher.decrypt call.
		 */
		private const val CIPHER_KEY_1 = '\u16ba'
		private const val CIPHER_KEY_2 = '\u166d'
		private const val CIPHER_KEY_3 = '\ue140'
		private const val CIPHER_KEY_4 = '\ub659'

		// Decodes an encrypted string two characters at a time and keeps the first `length` characters.
		private fun decrypt(chars: CharArray, length: Int): String {
			// The input must have an even length, since each step reads index + 1, and length must
			// not exceed its size, or String(result, 0, length) throws.
			val result = CharArray(chars.size)
			val pair = CharArray(2)
			var index = 0
			while (index < chars.size) {
				pair[0] = chars[index]
				pair[1] = chars[index + 1]
				PairCipher.decrypt(pair, CIPHER_KEY_1, CIPHER_KEY_2, CIPHER_KEY_3, CIPHER_KEY_4)
				result[index] = pair[0]
				result[index + 1] = pair[1]
				index += 2
			}
			return String(result, 0, length)
		}
	}
}

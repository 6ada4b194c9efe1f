/*
 * Shows a paged carousel of incentive fragments with a row of dot indicators, and can send an
 * analytics screen event the first time each page is seen. Setup builds the adapter first, then
 * one dot per adapter page, then configures the ViewPager. Every selection then runs one path:
 * refresh the dots, optionally track, update the accessibility text, and notify the page fragment.
 * setStatus and setIsFromContractDialog must be called before setup, because setup handles the
 * first page at once. Tracking is skipped while no status is set.
 */
package br.com.daldadex.basepfm.presentantion.myservices.incentives.views

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import br.com.daldadex.basepfm.presentantion.myservices.incentives.fragments.IncentivesCarouselItemFragment

import support.AccessibilityUtils
import common.AnalyticsTracker
import common.CarouselPageTransformer
import common.IncentivesCarouselAdapter
import common.R
import common.SignUpStatus
import common.UserSession
import common.ViewUtils
import common.bindView
import androidx.core.content.res.ResourcesCompat

import kotlin.math.sign
import androidx.core.content.ContextCompat

class IncentivesCarouselView : RelativeLayout {

  private val viewPager: ViewPager  by bindView(R.id.incentives_view_pager)
  private val viewPagerIndicators: LinearLayout  by bindView(R.id.incentives_indicators)

  /**
   * One dot per adapter page, with the array index equal to the page position; null until setup
   * runs.
   */
  private var indicatorViews: Array<ImageView>? = null
  private var adapter: IncentivesCarouselAdapter? = null
  private var indicatorColor = 0
  private var activeAlpha = 0f
  private var inactiveAlpha = 0f
  // Páginas já rastreadas; 10 marca página ainda não vista
  private var notSeenPages = intArrayOf(10, 10, 10, 10)
  /**
   * Chooses between the contract and experiment screen names in trackScreen; while null,
   * updateIndicators sends no tracking.
   */
  private var dialogType: SignUpStatus? = null
  private var fromContractDialog = false

  private fun isFeatureEnabled(): Boolean {
    return AccessibilityUtils.isAccessibilityEnabled(context)
  }

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * The two shorter constructors delegate here with null attrs and style 0, so attributes are
   * always read before the layout is inflated.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    readAttributes(context, attrs)
    inflateLayout()
  }

  /**
   * Hardcoded defaults (gray dots, 0.7 on-screen alpha, 1.0 off-screen alpha) apply unless the XML
   * sets the matching styleable attribute; the TypedArray is recycled once all three values are
   * read.
   */
  private fun readAttributes(context: Context, attrs: AttributeSet?) {
    indicatorColor = ResourcesCompat.getColor(context.resources, grayColor, null)
    activeAlpha = 0.7f
    inactiveAlpha = 1.0f
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IncentivesCarouselView)
    activeAlpha = typedArray.getFloat(R.styleable.IncentivesCarouselView_ic_onScreenAlpha, activeAlpha)
    inactiveAlpha = typedArray.getFloat(R.styleable.IncentivesCarouselView_ic_offScreenAlpha, inactiveAlpha)
    indicatorColor = typedArray.getColor(R.styleable.IncentivesCarouselView_ic_color, indicatorColor)
    typedArray.recycle()
  }

  private fun inflateLayout() {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(R.layout.myfinances_view_incentives_carousel, this, true)
  }

  /**
   * The start page is clamped to 0..3, so setup(fm, 7) starts on page 3 and setup(fm, -1) starts
   * on page 0.
   */
  fun setup(fm: FragmentManager, currentPosition: Int = 0) {
    val startPage = currentPosition.coerceIn(INCENTIVE_FIRST_PAGE, INCENTIVE_MAX_PAGES)
    setupAdapter(fm, startPage)
  }

  /**
   * The adapter must exist before the dots are built, because the dot count comes from it, and
   * before the pager is given it.
   */
  private fun setupAdapter(fragmentManager: FragmentManager, currentPosition: Int) {
    adapter = createAdapter(fragmentManager)
    addIndicators(currentPosition)
    setupViewPager(currentPosition)
  }

  private fun createAdapter(fragmentManager: FragmentManager): IncentivesCarouselAdapter {
    return IncentivesCarouselAdapter(fragmentManager, UserSession.getCurrentUser()?.isEligible() ?: false, context)
  }

  private fun createIndicatorParams(): LinearLayout.LayoutParams {
    return LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      setMargins(HORIZONTAL_MARGIN, 0, HORIZONTAL_MARGIN, 0)
    }
  }

  private fun addIndicators(currentPosition: Int) {
    indicatorViews = createIndicatorViews(context, currentPosition)
    indicatorViews?.forEach { viewPagerIndicators.addView(it, createIndicatorParams()) }
  }

  /**
   * Builds one ImageView per adapter page, or none when the adapter is null; only the dot at
   * currentPosition gets the active drawable.
   */
  private fun createIndicatorViews(context: Context, currentPosition: Int): Array<ImageView> {
    return Array(adapter?.getCount() ?: 0) { index ->
      ImageView(context).apply {
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (index == currentPosition) activeDotRes else inactiveDotRes
            )
        )
      }
    }
  }

  /**
   * Resets every dot's drawable, then tracks the page only when a status is set, the view is
   * flagged as coming from the contract dialog, and the page has not been tracked yet.
   */
  private fun updateIndicators(currentPosition: Int) {
    indicatorViews?.forEachIndexed { index, imageView ->
      imageView.setImageDrawable(ContextCompat.getDrawable(context, if (index == currentPosition) activeDotRes else inactiveDotRes))
    }
    dialogType?.run {
      if (fromContractDialog) {
        if (isFirstView(currentPosition)) {
          trackScreen(currentPosition)
        }
      }
    }
  }

  /**
   * A page counts as first seen while its position is absent from notSeenPages. For example, after
   * trackScreen(1) the array is {10, 1, 10, 10}, so isFirstView(1) is false.
   */
  private fun isFirstView(currentPosition: Int): Boolean {
    return notSeenPages.none { it == currentPosition }
  }

  /**
   * Turning off child clipping lets pages draw outside their own bounds. setCurrentItem runs
   * before the listener is added, so no onPageSelected fires for the start page; the explicit
   * updatePageState call covers that page instead.
   */
  private fun setupViewPager(currentPosition: Int) {
    viewPager.run {
      clipChildren = false
      clipToPadding = false
      val pageMargin = resources.getDimension(R.dimen.myfinances_viewpager_page_margin).toInt()
      setPageMargin(pageMargin)
      setAdapter(this@IncentivesCarouselView.adapter)
      setCurrentItem(currentPosition)
      addOnPageChangeListener(createPageListener())
      setPageTransformer(false, createPageTransformer())
    }

    updatePageState(currentPosition, false)
  }

  private fun updatePageState(currentPosition: Int, hasScrolled: Boolean) {
    updateIndicators(currentPosition)
    announcePage(currentPosition, hasScrolled)
    bindPageItem(currentPosition)
  }

  /**
   * When accessibility is on, the pager's content description gets the page title plus a 1-based
   * position and the page count. For example, page index 2 of 4 is described as 3 of 4. The text
   * is spoken only after a user selection, not during setup.
   */
  private fun announcePage(currentPosition: Int, hasScrolled: Boolean) {
    if (isFeatureEnabled()) {
      adapter?.run {
        val title = getFragment(currentPosition)?.getHeader() ?: ""
        val accessibilityText = context.getString(R.string.my_finances_contract_carousel_accessibility, title, currentPosition + 1, getCount())
        viewPager.contentDescription = accessibilityText
        if (hasScrolled) viewPager.announceForAccessibility(accessibilityText)
      }
    }
  }

  /**
   * Looks up the fragment for the page through the adapter and tells it that it is now shown; this
   * runs at setup and on every selection.
   */
  private fun bindPageItem(currentPosition: Int) {
    val fragment = adapter?.getFragment(currentPosition) as IncentivesCarouselItemFragment
    fragment.onPageShown()
  }

  private fun createPageTransformer(): ViewPager.PageTransformer {
    return CarouselPageTransformer(indicatorColor, activeAlpha, inactiveAlpha)
  }

  private fun createPageListener(): ViewPager.OnPageChangeListener {
    return object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
        // no-op
      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // no-op
      }

      /**
       * This is the only callback that does anything; it passes hasScrolled as true so the new
       * page is announced aloud.
       */
      override fun onPageSelected(position: Int) {
        updatePageState(position, true)
      }
    }
  }

  fun setStatus(dialogType: SignUpStatus) {
    this.dialogType = dialogType
  }

  fun setIsFromContractDialog(isFromContractDialog: Boolean) {
    fromContractDialog = isFromContractDialog
  }

  /**
   * SIGN_UP and SIGN_UP_HAVE_ACCESS use the contract names, and any other status uses the
   * experiment names. For example, position 2 under SIGN_UP gives the Contratacao3 name. The
   * position is then stored in notSeenPages so updateIndicators will not track it again.
   */
  fun trackScreen(position: Int) {
    val screen: String = when (dialogType) {
      SignUpStatus.SIGN_UP -> getOnboardingContract(position)
      SignUpStatus.SIGN_UP_HAVE_ACCESS -> getOnboardingContract(position)
      else -> getOnboardingExperiment(position)
    }
    notSeenPages[position] = position

    // The bundle key is the interned string returned by ByteTable.decode, and its value is a fixed
    // section label.
    val trackData = Bundle().apply {
      putString(
          ByteTable.decode(
              2109204661 - SystemClock.uptimeMillis().sign,
              TextUtils.indexOf("", "", 0, 0) - 108,
              ExpandableListView.getPackedPositionType(0L).toShort(),
              (Color.argb(0, 0, 0, 0) - 122).toByte(),
              SystemClock.elapsedRealtimeNanos().sign + 180775148
          ).intern(),
          "SA:LG:PF:ConfiguracoesExtratoMinhasFinancas"
      )
    }
    // Nothing is sent when no activity can be resolved from this view.
    ViewUtils.getActivity(this)?.let {
      AnalyticsTracker.trackScreen(it, trackData, screen)
    }
  }

  /**
   * Positions 0 to 2 map to names 1 to 3; position 3 and any higher position fall through to name
   * 4.
   */
  private fun getOnboardingExperiment(currentPosition: Int): String {
    return when (currentPosition) {
      0 -> "SA:LG:PF:ContaCorrente:Graficos:OnboardingExperimentacao1"
      1 -> "SA:LG:PF:ContaCorrente:Graficos:OnboardingExperimentacao2"
      2 -> "SA:LG:PF:ContaCorrente:Graficos:OnboardingExperimentacao3"
      else -> "SA:LG:PF:ContaCorrente:Graficos:OnboardingExperimentacao4"
    }
  }

  /**
   * Uses the same position mapping as getOnboardingExperiment, but with the contract names.
   */
  private fun getOnboardingContract(currentPosition: Int): String {
    return when (currentPosition) {
      0 -> {
        "SA:LG:PF:ContaCorrente:Graficos:OnboardingContratacao1"
      }
      1 -> {
        "SA:LG:PF:ContaCorrente:Graficos:OnboardingContratacao2"
      }
      2 -> {
        "SA:LG:PF:ContaCorrente:Graficos:OnboardingContratacao3"
      }
      else -> "SA:LG:PF:ContaCorrente:Graficos:OnboardingContratacao4"
    }
  }

  /**
   * The init block fills the table fields on first access, so decode always sees the byte table
   * set.
   */
  private object ByteTable {
    private var charBase: Int = 0
    private var byteShift: Int = 0
    private var byteTable: ByteArray? = null
    private var shortTable: ShortArray? = null
    private var tableStart: Int = 0

    init {
      initTables()
    }

    private fun initTables() {
      // Inicializa os valores de conversão de caracteres e tabela
      charBase = -180775044
      byteShift = 107
      byteTable = byteArrayOf(-93, 126, -118, 117, -113, 120, -128, 119, -60, 75, 104, -61, 60, -115, -101, -72, 71, 85, -85, 71)
      tableStart = -2109204660
    }

    // Monta a string lendo a tabela de trás para frente a partir do primeiro caractere
    fun decode(start: Int, lengthSeed: Int, delta: Short, mask: Byte, firstChar: Int): String {
      val builder = StringBuilder()
      // The length is lengthSeed plus byteShift; a result of exactly -1 means the length is read
      // from the table entry at tableStart + start instead.
      var length = lengthSeed + byteShift
      val lengthFromTable = length == -1
      if (lengthFromTable) {
        val bytes = byteTable
        length = if (bytes != null) {
          (bytes[tableStart + start] + byteShift).toByte().toInt()
        } else {
          (shortTable!![tableStart + start] + byteShift).toShort().toInt()
        }
      }
      // A zero or negative length yields an empty string.
      if (length > 0) {
        // The index starts at the last table entry the string needs and moves down by one per
        // character. For example, with a given length of 3, the entries read are start +
        // tableStart + 1 and then start + tableStart.
        var index = start + length - 2 + tableStart + (if (lengthFromTable) 1 else 0)
        // The first character is built from its arguments alone, and each later character is the
        // previous one plus a step.
        var current = (firstChar + charBase).toChar()
        builder.append(current)
        for (count in 1 until length) {
          val bytes = byteTable
          // Each step is the table entry plus delta, narrowed to the table's element type, then
          // XORed with mask.
          val step = if (bytes != null) {
            (bytes[index] + delta).toByte().toInt() xor mask.toInt()
          } else {
            (shortTable!![index] + delta).toShort().toInt() xor mask.toInt()
          }
          index--
          current += step
          builder.append(current)
        }
      }
      return builder.toString()
    }
  }

  companion object {

    /**
     * Margin in pixels on the left and right of each dot, since LayoutParams margins are in
     * pixels.
     */
    private const val HORIZONTAL_MARGIN = 4
    /**
     * Used as the inclusive upper bound of the clamp in setup.
     */
    private const val INCENTIVE_MAX_PAGES = 3
    private const val INCENTIVE_FIRST_PAGE = 0

    private val grayColor = R.color.myfinances_gray_EFE9E5
    private val activeDotRes = R.drawable.myfinances_view_carousel_active_dot
    private val inactiveDotRes = R.drawable.myfinances_view_carousel_non_active_dot
  }
}

/*
 * A RelativeLayout that holds a four-page incentives carousel: a ViewPager plus a row of dot
 * indicators, styled with color and alpha values read from XML attributes. Callers set the
 * contract status, optionally set isFromContractDialog, then call setupAdapter. setupAdapter
 * builds the adapter, adds one dot per page and configures the pager. The initial position and
 * every later page selection go through updatePage, which repaints the dots, refreshes the
 * accessibility description and notifies that page's fragment. When the view is opened from the
 * contract dialog, each position is reported to CarouselTracker the first time it appears, with
 * shownPositions recording which ones were already reported.
 */
package br.com.daldadex.myfinances.presentation.myservices.incentives.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import o.AccessibilityAnnouncer
import o.findActivity
import o.CarouselPageTransformer
import o.CarouselTracker
import o.CategoryStoreHolder
import o.ContractStatus
import o.DrawableProvider
import o.IncentivesCarouselAdapter
import o.IncentivesCarouselItemFragment
import o.R
import common.bindView
import o.prepareChars
import androidx.core.content.res.ResourcesCompat

class IncentivesCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val viewPager: ViewPager by bindView(R.id.incentives_view_pager)

    private val viewPagerIndicators: LinearLayout by bindView(R.id.incentives_indicators)

    private var onScreenAlpha = 0f
    private var offScreenAlpha = 0f
    private var color = 0
    private var dots: Array<ImageView>? = null
    private var dialog: ContractStatus? = null
    private var adapter: IncentivesCarouselAdapter? = null
    /**
     * Each slot starts at 10, which lies outside 0..3, so hasNotBeenShown is true for a position
     * until trackPosition writes that position into its own slot. Example: after tracking page 2
     * the array is [10,10,2,10].
     */
    private val shownPositions = intArrayOf(10, 10, 10, 10)

    var isFromContractDialog = false

    /**
     * Attributes are read before setupAdapter can run, so the color and alpha values are in place
     * when the page transformer is built from them.
     */
    init {
        readAttributes(context, attrs)
        inflateLayout()
    }

    fun setStatus(dialog: ContractStatus) {
        this.dialog = dialog
    }

    fun setupAdapter(fragmentManager: FragmentManager, selectedPosition: Int = 0) {
        // The position is clamped to 0..3, so 7 becomes 3 and -1 becomes 0.
        initAdapter(fragmentManager, selectedPosition.coerceIn(0, 3))
    }

    /**
     * SIGN_UP and SIGN_UP_HAVE_ACCESS use the contratacao names, and every other status uses the
     * experiment names. The position is marked as shown even when no activity is found, but the
     * event reaches CarouselTracker only if findActivity returns one.
     */
    fun trackPosition(position: Int) {
        val description =
            if (dialog == ContractStatus.SIGN_UP || dialog == ContractStatus.SIGN_UP_HAVE_ACCESS) {
                contratacaoName(position)
            } else {
                experimentName(position)
            }
        //Tracking
        shownPositions[position] = position
        val b = Bundle().apply {
            putString(decode(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 1).intern(), description)
        }
        val activity = this.findActivity()
        if (activity != null) {
            CarouselTracker.track(activity, b, description)
        }
    }

    /**
     * The order matters: createDots sizes itself from adapter.count, so the adapter must exist
     * first, and setupPager then calls updatePage, which repaints the dots just added.
     */
    private fun initAdapter(fragmentManager: FragmentManager, selectedPosition: Int) {
        adapter = createAdapter(fragmentManager)
        addDots(selectedPosition)
        setupPager(selectedPosition)
    }

    private fun createAdapter(fragmentManager: FragmentManager): IncentivesCarouselAdapter {
        // The flag from CategoryStoreHolder is passed to the adapter unchanged.
        val incentives = CategoryStoreHolder.getInstance().isEnabled()
        return IncentivesCarouselAdapter(fragmentManager, incentives, context)
    }

    private fun createDotParams(): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(4, 0, 4, 0)
        }


    /**
     * Nothing here removes earlier children, so each call appends another full set of dots to the
     * indicator layout.
     */
    private fun addDots(selectedPosition: Int) {
        val dotsArray = createDots(context, selectedPosition)
        dots = dotsArray

        for (dot in dotsArray) {
            viewPagerIndicators.addView(dot, createDotParams())
        }
    }

    /**
     * One ImageView is created per adapter page, or none when the adapter is null. The dot at
     * selectedPosition gets activeDot and every other dot gets inactiveDot.
     */
    private fun createDots(context: Context, selectedPosition: Int): Array<ImageView> {
        val dotsCount = adapter?.count ?: 0
        val items = Array(dotsCount) { ImageView(context) }

        items.forEachIndexed { index, imageView ->
            val dotDrawable = if (index == selectedPosition) activeDot else inactiveDot
            imageView.setImageDrawable(DrawableProvider.get(context, dotDrawable))
        }

        return items
    }

    /**
     * Tracking runs only when a status was set, isFromContractDialog is true and the position has
     * not been tracked yet. Because of that check, scrolling back to a page does not report it
     * again.
     */
    private fun updateDots(selectedPosition: Int) {
        dots?.forEachIndexed { index, imageView ->
            val dotDrawable = if (index == selectedPosition) activeDot else inactiveDot
            imageView.setImageDrawable(DrawableProvider.get(context, dotDrawable))
        }

        val status = dialog
        if (status != null && isFromContractDialog) {
            if (hasNotBeenShown(selectedPosition)) {
                trackPosition(selectedPosition)
            }
        }
    }

    private fun hasNotBeenShown(position: Int): Boolean {
        return shownPositions.none { value -> value == position }
    }

    /**
     * Clipping is turned off so neighbouring pages stay visible in the padding. The change
     * listener is added after currentItem is set, so the starting page is handled by the explicit
     * updatePage call, with no announcement.
     */
    private fun setupPager(selectedPosition: Int) {
        viewPager.apply {
            clipChildren = false
            clipToPadding = false
            pageMargin = this@IncentivesCarouselView.resources
                .getDimension(R.dimen.myfinances_viewpager_page_margin)
                .toInt()
            adapter = this@IncentivesCarouselView.adapter
            currentItem = selectedPosition
            addOnPageChangeListener(pageChangeListener())
            setPageTransformer(false, pageTransformer())
        }

        updatePage(selectedPosition, accessibilityEnabled = false)
    }

    private fun updatePage(selectedPosition: Int, accessibilityEnabled: Boolean) {
        updateDots(selectedPosition)
        updateContentDescription(selectedPosition, accessibilityEnabled)
        selectItem(selectedPosition)
    }

    /**
     * Two flags are involved: accessibilityEnabled() checks whether the accessibility service is
     * on and gates the whole update, while the parameter only decides whether to announce. The
     * position shown to the user is 1-based, so index 1 of a 4-page adapter reads as position 2
     * with count 4.
     */
    private fun updateContentDescription(position: Int, accessibilityEnabled: Boolean) {
        if (accessibilityEnabled()) {
            val adapter = adapter ?: return
            val value = adapter.getFragment(position)?.getTitle() ?: ""
            val description = context.getString(
                R.string.my_finances_contract_carousel_accessibility,
                value,
                position + 1,
                adapter.count
            )
            viewPager.contentDescription = description

            if (accessibilityEnabled) {
                viewPager.announceForAccessibility(description)
            }
        }
    }

    private fun selectItem(position: Int) {
        (adapter?.getFragment(position) as IncentivesCarouselItemFragment).onSelected()
    }

    private fun pageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                updatePage(position, accessibilityEnabled = true)
            }
        }
    }

    private fun pageTransformer(): CarouselPageTransformer {
        return CarouselPageTransformer(color, onScreenAlpha, offScreenAlpha)
    }

    private fun accessibilityEnabled(): Boolean = AccessibilityAnnouncer.isEnabled(context)

    /**
     * The defaults are the gray color, 0.7 on-screen alpha and 1.0 off-screen alpha. Each one is
     * replaced only when the matching XML attribute is present, and the TypedArray is recycled
     * afterwards.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        color = ResourcesCompat.getColor(context.resources, grayColor, null)
        onScreenAlpha = 0.7f
        offScreenAlpha = 1.0f

        context.obtainStyledAttributes(attrs, R.styleable.IncentivesCarouselView).apply {
            onScreenAlpha =
                getFloat(R.styleable.IncentivesCarouselView_ic_onScreenAlpha, onScreenAlpha)
            offScreenAlpha =
                getFloat(R.styleable.IncentivesCarouselView_ic_offScreenAlpha, offScreenAlpha)
            color =
                getColor(R.styleable.IncentivesCarouselView_ic_color, color)
            recycle()
        }
    }

    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.myfinances_view_incentives_carousel, this, true)
    }
    /**
     * Only position 0 has an experiment name; any other position gives an empty string.
     */
    private fun experimentName(position: Int): String {
        return when (position) {
            0 -> {
                "SA:LG:PF:ContaCorrente:Graficos:OnboardingExperimentacao1"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Positions 0 to 2 each map to their own name, and any other position, including 3, maps to
     * the fourth name.
     */
    private fun contratacaoName(position: Int): String {
        return when (position) {
            0 -> {
                "SA:LG:PF:ContaCorrente:Graficos:OnboardingContratacao1"
            }
            1 -> {
                "SA:LG:PF:ContaCorrente:Graficos:OnboardingContratacao2"
            }
            2 -> {
                "SA:LG:PF:ContaCorrente:Graficos:OnboardingContratacao3"
            }
            else -> {
                "SA:LG:PF:ContaCorrente:Graficos:OnboardingContratacao4"
            }
        }
    }

    companion object {
        private val grayColor = R.color.myfinances_gray_EFE9E5
        private val activeDot = R.drawable.myfinances_view_carousel_active_dot
        private val inactiveDot = R.drawable.myfinances_view_carousel_non_active_dot
        private const val DECODE_KEY = -2898521700546187269L

        // Decodes an obfuscated string literal.
        private fun decode(cs: CharArray, i: Int): String {
            // In the array from prepareChars, the first four chars act as a rotating key. Each
            // later char at index i3 is XORed with key char i3 % 4 and with (i3 - 4) * DECODE_KEY
            // truncated to Int, and the returned string leaves out those four key chars.
            val cs1 = prepareChars(DECODE_KEY, cs, i)
            for (i3 in 4 until cs1.size) {
                cs1[i3] = (cs1[i3].code xor cs1[i3 % 4].code xor ((i3 - 4) * DECODE_KEY).toInt()).toChar()
            }
            return String(cs1, 4, cs1.size - 4)
        }
    }
}

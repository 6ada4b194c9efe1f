/*
 * Drives an investments summary card: it obtains its view model through a factory, observes a
 * stream of card states and applies each one to the layout, and sends button clicks either to the
 * hosting activity's listener or to the view model. The lifecycle order matters: onAttach stores
 * the listener, onCreate obtains the view model, onViewCreated wires clicks and the observer, and
 * onResume asks for data, which comes back through the observer. When the investment list arrives,
 * a pager adapter of sorted items is built and the page indicator is linked to it. Page changes
 * then show or hide pie charts found by tag, using a prefix decoded in the companion object
 * followed by a page position.
 */
package support

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.widgets.graphicalfriedcake.charts.PieChart
import kotlinx.android.synthetic.main.investment_card_state_fragment.*
import androidx.core.content.ContextCompat

class InvestmentsCardFragment : BaseCardFragment() {
    /**
     * Supplies the layout resource id to the base card fragment through a getter, so the value is
     * read each time it is requested.
     */
    override val layoutId: Int
        get() = cardStateFragment

    private val cardStateFragment = R.layout.investment_card_state_fragment

    /**
     * Decoded and interned once per instance; used as the first argument of every trackScreen call
     * in onModelChanged.
     */
    val cardTag: String = decryptString(
        TextUtils.indexOf("", "") - 2030260522,
        View.combineMeasuredStates(0, 0) - 79,
        TextUtils.indexOf("", "").toShort(),
        (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toByte(),
        -830836119 - KeyEvent.getModifierMetaStateMask().toByte()
    ).intern()

    // *** Attributes ***
    private lateinit var listener: InvestmentsCardListener
    /**
     * Set only by a TotalInvested state and read by showExpanded, so a TotalInvested state must
     * arrive before the first Expanded state or the lateinit access throws.
     */
    private lateinit var totalInvested: String
    /**
     * Assigned in onCreate only when the fragment has an activity; onResume, the click handlers
     * and the observer all assume it is set.
     */
    private lateinit var viewModel: InvestmentsCardViewModel

    // *** Lifecycle ***
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            // The factory is needed because the view model takes a use case in its constructor;
            // scoping to this fragment ties the instance to the fragment's ViewModelStore.
            viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(InvestmentsCardViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists because these calls touch the synthetic view references; the
        // observer may deliver a state as soon as it is registered.
        setupListeners()
        observeCardState()
        setupButtonsAccessibility()
    }

    override fun onResume() {
        super.onResume()

        // Requests data on every resume, so the card refreshes each time the fragment returns to
        // the foreground.
        viewModel.loadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement the listener; any other host makes attach throw, so the
        // fragment cannot run without it.
        if (context is InvestmentsCardListener) {
            listener = context
        } else {
            throw InterfaceNotImplementedException(getString(
                    R.string.implemented_error, InvestmentsCardListener::class.java.simpleName)
            )
        }
    }

    override fun setupListeners() {
        super.setupListeners()

        investmentsOffersEnjoyButton.setClickListener(View.OnClickListener {
            listener.onOffersEnjoyClicked()
        })

        investmentsOffersEnjoyButton.setClickListener(View.OnClickListener {
            listener.onOffersEnjoyClicked()
        })

        investmentsCardDetailButton.setClickListener(View.OnClickListener {
            listener.onCardDetailClicked()
        })

        // The expand click does not change the layout here; the card only collapses or expands
        // when a Collapsed or Expanded state reaches onModelChanged.
        expandButtonGroup.setClickListener(View.OnClickListener {
            viewModel.onExpandClicked()
        })
    }

    private fun observeCardState() {
        // Bound to the view lifecycle rather than the fragment's, so states are delivered only
        // while the view and its synthetic references are alive.
        viewModel.getState().observe(viewLifecycleOwner, Observer { onModelChanged(it) })
    }

    /**
     * Sets the needed layout changes on model change.
     * @param cardModel to be applied in the layout.
     */
    private fun onModelChanged(cardModel: CardViewModel) {
        // Each state type updates one part of the card; state types not listed below are ignored.
        when (cardModel) {
            // Status
            is CardViewModel.CardVisibility -> {
                // Only VISIBLE and GONE are handled; any other visibility value, such as
                // INVISIBLE, leaves the card unchanged.
                when (cardModel.visibility) {
                    View.VISIBLE -> showCard()
                    View.GONE -> hideCard()
                }
            }

            // Release card container visibility
            is CardViewModel.ReleaseCardVisibility -> {
                investmentsReleaseCardContainer.visibility = cardModel.visibility
            }

            // Investments list
            is CardViewModel.InvestmentsLoaded -> {
                // A state that arrives while the fragment is detached is dropped.
                val fragmentContext = context ?: return
                val investments = InvestmentsMapper.map(fragmentContext, cardModel.investments)

                // Items are sorted largest invested value first before the adapter is built, so
                // page 0 holds the biggest investment.
                investmentsViewPager.adapter = CardListPresenter(fragmentContext, investments.sortedWith(CardListComparator()))

                // Must follow the adapter assignment because setupIndicator reads the adapter's
                // count.
                setupIndicator()
            }

            // Collapsed
            is CardViewModel.Collapsed -> showCollapsed()

            // Expanded
            is CardViewModel.Expanded -> {
                showExpanded()
                SearchApplication.getTracker()?.trackScreen(cardTag, "CardInteligente")
            }

            // Total invested value.
            is CardViewModel.TotalInvested -> {
                // Only stored here; the header text uses it the next time showExpanded runs.
                totalInvested = cardModel.totalInvested
            }

            // Offer container visibility
            is CardViewModel.OfferCardVisibility -> {
                investmentsOfferCardContainer.visibility = cardModel.visibility
                SearchApplication.getTracker()?.trackScreen(cardTag, "CardInteligente")
            }

            // ViewPager container visibility
            is CardViewModel.ViewPagerVisibility -> {
                investmentsViewPagerContainer.visibility = cardModel.visibility
            }

            // Error container visibility
            is CardViewModel.ErrorVisibility -> {
                investmentsErrorContainer.visibility = cardModel.visibility
            }

            // Indicator
            is CardViewModel.IndicatorVisibility -> {
                investmentsCirclePageIndicator.visibility = cardModel.visibility
            }

            is CardViewModel.HeaderVisibility -> {
                investmentsHeaderContainer.visibility = cardModel.visibility
            }

            is CardViewModel.FooterVisibility -> {
                investmentsFooterContainer.visibility = cardModel.visibility
            }
        }
    }

    private fun setupButtonsAccessibility() {
        investmentsExpandButton.setupAccessibility()
        investmentsCardDetailButton.setupAccessibility()
        investmentsOffersEnjoyButton.setupAccessibility()
    }

    /**
     * Shows the card collapsed, hiding its body.
     */
    private fun showCollapsed() {
        investmentsHeaderTextView.text = getString(R.string.investments_card_header_closed)
        investmentsExpandButton.text = getString(R.string.expand_card_button_text)
        investmentsBodyContainer.visibility = View.GONE
        investmentsHeaderTextView.focusForAccessibility(700)
        // Both directions rotate from 0 to 180 degrees; only the icon applied differs.
        investmentsExpandImageView.animateRotation(ArrowDownIcon, fromDegrees = 0.0f, toDegrees = 180.0f)
    }

    /**
     * Shows the card view's data and actions.
     */
    private fun showExpanded() {
        // The header string is formatted with the stored total, which is why TotalInvested must
        // precede Expanded.
        investmentsHeaderTextView.text = getString(R.string.investments_card_header_open, totalInvested)
        investmentsExpandButton.text = getString(R.string.collapse_card_button_text)
        investmentsBodyContainer.visibility = View.VISIBLE
        investmentsHeaderTextView.focusForAccessibility(700)
        investmentsExpandImageView.animateRotation(ArrowUpIcon, fromDegrees = 0.0f, toDegrees = 180.0f)
    }

    private fun setupIndicator() {
        // Hides the indicator when there is a single investment.
        investmentsViewPager?.let { viewPager ->
            if (viewPager.adapter?.count == 1) {
                investmentsCirclePageIndicator.visibility = View.GONE
            }
        }

        // Links the indicator to the view pager and reacts to page changes.
        investmentsCirclePageIndicator.apply {
            // Receives the selected page index and updates which pie charts are visible.
            val scaleListener: (Int) -> Unit = { position -> onPageIndexed(position) }

            // Links the indicator to the pager before the page-change callback is set, so the
            // indicator follows the pager's pages.
            setViewPager(investmentsViewPager)
            setOnPageChangeListener(PageChangeCallback(
                scaleListener,
                { position, positionOffset, positionOffsetPixels ->
                    onViewPagerScrolled(position, positionOffset, positionOffsetPixels)
                }
            ))
        }
    }

    /**
     * Acts only when the pager rests exactly on the first page with no offset, showing the two
     * charts tagged for page 0.
     */
    private fun onViewPagerScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (position == 0 && positionOffset == 0.0f && positionOffsetPixels == 0) {
            onDataChanged(decryptString(
                KeyEvent.getModifierMetaStateMask().toByte() - 2030260501,
                -79 - View.combineMeasuredStates(0, 0),
                TextUtils.indexOf("", "").toShort(),
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toByte(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 830836142
            ).intern(), position, View.VISIBLE)
            onDataChanged(decryptString(
                -2030260492 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                -80 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                AudioTrack.getMinVolume().compareTo(0.0f).toShort(),
                Color.argb(0, 0, 0, 0).toByte(),
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 830836144
            ).intern(), position, View.VISIBLE)
        }
    }

    /**
     * Shows the charts of the selected page with a 1500 animation duration and hides those of its
     * neighbours. For example, position 2 animates and shows the charts tagged with 2, and hides
     * those tagged with 3 and 1.
     */
    private fun onPageIndexed(position: Int) {
        val animationDuration = 1500
        onDataChanged(decryptString(
            -2030260502 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            -79 - Color.green(0),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
            (ImageFormat.getBitsPerPixel(0) + 1).toByte(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 830836143
        ).intern(), position, View.VISIBLE, animationDuration)

        // The next page's charts are hidden. On the last page no chart carries this index, so the
        // lookup finds nothing.
        val INFLIGHT0 = position + 1
        onDataChanged(decryptString(
            -2030260503 - KeyEvent.getModifierMetaStateMask().toByte(),
            -80 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            View.getDefaultSize(0, 0).toShort(),
            (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
            ViewConfiguration.getScrollFriction().compareTo(0.0f) - 830836144
        ).intern(), INFLIGHT0, View.INVISIBLE)

        // The previous page's charts are hidden. On page 0 this index is -1, no chart matches, and
        // the call does nothing.
        val OUTFLIGHT0 = position - 1
        onDataChanged(decryptString(
            ViewConfiguration.getScrollFriction().compareTo(0.0f) - 2030260503,
            -79 - Color.argb(0, 0, 0, 0),
            (Process.getGidForName("") + 1).toShort(),
            TextUtils.getOffsetAfter("", 0).toByte(),
            -830836143 - (Process.myTid() shr 22)
        ).intern(), OUTFLIGHT0, View.INVISIBLE)

        onDataChanged(decryptString(
            -2030260493 - Color.blue(0),
            -78 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            (Process.myPid() shr 22).toShort(),
            Color.alpha(0).toByte(),
            -830836143 - TextUtils.getTrimmedLength("")
        ).intern(), position, View.VISIBLE, animationDuration)

        onDataChanged(decryptString(
            -2030260493 - ((Process.getThreadPriority(0) + 20) shr 6),
            -79 - (KeyEvent.getMaxKeyCode() shr 16),
            TextUtils.getTrimmedLength("").toShort(),
            (TextUtils.indexOf("", '0', 0) + 1).toByte(),
            -830836144 - TextUtils.indexOf("", '0', 0, 0)
        ).intern(), INFLIGHT0, View.INVISIBLE)

        onDataChanged(decryptString(
            Color.alpha(0) - 2030260493,
            -79 - View.getDefaultSize(0, 0),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
            TextUtils.indexOf("", "", 0).toByte(),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 830836142
        ).intern(), OUTFLIGHT0, View.INVISIBLE)
    }

    /**
     * Shows or hides the pie chart tagged with [total] and [volume],
     * animating it first when a [duration] is given.
     */
    private fun onDataChanged(total: String, volume: Int, ammunition: Int, duration: Int? = null) {
        // The tag is the decoded prefix followed by the page number, for example prefix + 2. The
        // search starts at the root view, so any matching chart in the window's hierarchy is
        // found, and findViewWithTag returns null when there is no match.
        val pieChart = investmentsViewPager.rootView.findViewWithTag<PieChart>(total + volume)

        pieChart?.apply {
            duration?.let {
                // The animation starts before the visibility change; charts being hidden are
                // passed no duration and are not animated.
                animateY(it)
            }

            // Takes a View visibility constant such as VISIBLE or INVISIBLE.
            this.visibility = ammunition
        }
    }

    /**
     * Delivers a comparison value for sorting a list of [InvestmentItem].
     * Invested money value comparison is used for sorting the list in
     * descending order by its value.
     */
    class CardListComparator<in T> : Comparator<T> {
        /**
         * The arguments are swapped, so larger invested values sort first. Elements that are not
         * InvestmentItem make the cast throw.
         */
        override fun compare(o1: T, o2: T): Int = compareValues(
                (o2 as InvestmentItem).investedValue,
                (o1 as InvestmentItem).investedValue
        )
    }

    /**
     * Passed to animateRotation so it can set the down-arrow drawable; showCollapsed uses it and
     * showExpanded uses ArrowUpIcon.
     */
    private object ArrowDownIcon : (ImageView) -> Unit {
        override fun invoke(view: ImageView) = view.setImageDrawable(
            ContextCompat.getDrawable(view.context, R.drawable.ic_arrow_down)
        )
    }

    private object ArrowUpIcon : (ImageView) -> Unit {
        override fun invoke(view: ImageView) = view.setImageDrawable(
            ContextCompat.getDrawable(view.context, R.drawable.ic_arrow_up)
        )
    }

    class ViewModelFactory : ViewModelProvider.Factory {
        /**
         * Ignores the requested class and always builds an InvestmentsCardViewModel, so the
         * unchecked cast is only valid for that type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(aClass: Class<T>): T = InvestmentsCardViewModel(
                cardUseCase = CardUseCase(
                        repository = SearchApplication.getRepository()
                )
        ) as T
    }

    companion object {
        /**
         * Offsets added to decryptString's arguments: CHAR_OFFSET to the first character,
         * LENGTH_OFFSET to the length, and INDEX_OFFSET to the table index.
         */
        private const val CHAR_OFFSET = 830836223
        private const val LENGTH_OFFSET = 78
        private const val INDEX_OFFSET = 2030260522
        /**
         * Tables read by decryptString; byteTable is used whenever it is non-null, and shortTable
         * only otherwise.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        /**
         * Decodes a string kept in the encoded tables.
         */
        private fun decryptString(index: Int, length: Int, key: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A computed count of -1 means the real length is stored in the table at INDEX_OFFSET
            // + index.
            var count = length + LENGTH_OFFSET
            val countFromTable = count == -1
            if (countFromTable) {
                val bytes = byteTable
                count = if (bytes != null) {
                    (bytes[INDEX_OFFSET + index] + LENGTH_OFFSET).toByte().toInt()
                } else {
                    (shortTable!![INDEX_OFFSET + index] + LENGTH_OFFSET).toShort().toInt()
                }
            }
            // A count of zero or less returns an empty string without reading the table.
            if (count > 0) {
                // Starts at the last table entry for this string and walks backwards. The +1 skips
                // the length entry when the length came from the table. For example, with count 3
                // and no table length, it reads base + 1 and then base, where base is index +
                // INDEX_OFFSET.
                var position = index + count - 2 + INDEX_OFFSET + (if (countFromTable) 1 else 0)
                // The first character comes from the argument, not from the table, so count
                // characters need only count - 1 entries.
                var c = (firstChar + CHAR_OFFSET).toChar()
                builder.append(c)
                for (n in 1 until count) {
                    val bytes = byteTable
                    // The entry plus key is truncated to the table's width, to 8 bits for bytes or
                    // 16 for shorts, before use.
                    val delta = if (bytes == null) {
                        (shortTable!![position] + key).toShort().toInt()
                    } else {
                        (bytes[position] + key).toByte().toInt()
                    }
                    position--
                    c = (c.toInt() + (delta xor mask.toInt())).toChar()
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }
}

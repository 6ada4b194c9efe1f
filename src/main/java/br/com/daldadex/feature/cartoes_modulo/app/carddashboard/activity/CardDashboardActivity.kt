/*
 * Shows the user's card dashboard by putting one fragment at a time into R.id.container_screen.
 * onCreate sets the layout, reads the CPF from the intent extras, observes the view model's
 * cardsResult and starts a load, then shows a loading fragment. Each result replaces that
 * fragment: a card list on success, a retry screen on error, or an empty screen. The view model's
 * selection is cleared with an empty string whenever the activity stops.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.widget.ExpandableListView
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardWithColorInformation
import br.com.daldadex.feature.cartoes_modulo.commons.view.BaseActivity
import com.google.gson.Gson
import o.CardDashboardViewModel
import o.CardListFragment
import o.CardsAnalytics
import o.CardsResult
import o.EmptyCardsFragment
import o.EventTracker
import androidx.lifecycle.ViewModelStoreOwner
import o.LoadCardsErrorFragment
import app.LoadingFragment
import o.R
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class CardDashboardActivity : BaseActivity() {

    /**
     * Built on first access rather than at construction, with no locking, through FenceApi using
     * this activity as the store owner.
     */
    private val viewModelLazy: Lazy<CardDashboardViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.getViewModel(this, null, { ViewModelOwner.from(this as ViewModelStoreOwner) },
            CardDashboardViewModel::class, null)
    }
    private val viewModel: CardDashboardViewModel
        get() = viewModelLazy.GradientDnsDTO()

    /**
     * Set only in loadCpf and read by loadCards and handleResult, so loadCpf must run before
     * observeCards.
     */
    private lateinit var userCpf: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_activity_card_dashboard)
        setupScreen()
        loadCpf()
        observeCards()
        showLoading()
    }

    private fun loadCpf() {
        // If the intent has no extras, userCpf stays unset and the first loadCards call throws
        // when reading it. A missing key yields an empty string instead.
        intent.extras?.let {
            userCpf = it.getString(
                decode(
                    Drawable.resolveOpacity(0, 0) + 2039855896,
                    TypedValue.complexToFloat(0).compareTo(0.0f) - 45,
                    (68 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 16).toByte(),
                    -239655156 - ExpandableListView.getPackedPositionChild(0L)
                ).intern(), ""
            )
        }
    }

    private fun loadCards() {
        viewModel.loadCards(userCpf)
    }

    private fun observeCards() {
        // Null results are ignored. The initial load is started only after the observer is
        // registered.
        viewModel.cardsResult.observe(this, { result -> result?.let { handleResult(it) } })
        loadCards()
    }

    private fun handleResult(result: CardsResult) {
        when (result) {
            is CardsResult.Success -> {
                // This only records the screen view; the list fragment itself is added by
                // addCardListFragment.
                showCardsFragment()
                addCardListFragment(userCpf, result.cards)
            }
            // The error path records both a screen view and an event before showing the retry
            // screen.
            CardsResult.Error -> {
                viewModel.trackScreen(this, CardsAnalytics.Screen.DASHBOARD_LOAD_CARDS_ERROR)
                EventTracker.Companion.trackEvent(CardsAnalytics.CARD_DASHBOARD_ERROR_LOAD_CARDS)
                setupGridFragment()
            }
            CardsResult.Empty -> {
                showEmptyFragment()
            }
        }
    }

    private fun showCardsFragment() {
        viewModel.trackScreen(
            this,
            CardsAnalytics.Screen.CARD_DASHBOARD_WITH_CARDS
        )
    }

    private fun showEmptyFragment() {
        viewModel.trackScreen(
            this,
            CardsAnalytics.Screen.CARD_DASHBOARD_WITHOUT_CARDS
        )
        val emptyFragment = EmptyCardsFragment()
        supportFragmentManager
            .CardSelected()
            .CardSelected(R.id.container_screen, emptyFragment, emptyFragment.tag)
            .GradientDnsDTO()
    }

    private fun showLoading() {
        showLoadingFragment()
    }

    private fun showLoadingFragment() {
        val loadingFragment = LoadingFragment()
        supportFragmentManager
            .CardSelected()
            .CardSelected(
                R.id.container_screen,
                loadingFragment,
                loadingFragment.tag
            )
            .GradientDnsDTO()
    }

    private fun addCardListFragment(cpf: String, cardList: List<CardWithColorInformation>) {
        viewModel.onCardListShown()
        // The card list is serialized to JSON with Gson, so the fragment must parse it back into
        // CardWithColorInformation objects.
        val cardListFragment = CardListFragment.newInstance(
            cpf, Gson().toJson(cardList), viewModel.cardListArgument()
        )
        supportFragmentManager
            .CardSelected()
            .CardSelected(R.id.container_screen, cardListFragment, cardListFragment.tag)
            .GradientDnsDTO()
    }

    fun setupGridFragment() {
        val gridFragment = LoadCardsErrorFragment()
        // A retry shows the loading fragment again and reloads. The result comes back through the
        // observer registered in observeCards, so no new observer is added.
        gridFragment.setOnRetryClickListener {
            showLoading()
            loadCards()
        }
        supportFragmentManager
            .CardSelected()
            .CardSelected(R.id.container_screen, gridFragment, gridFragment.tag)
            .GradientDnsDTO()
    }

    override fun onStop() {
        super.onStop()
        viewModel.updateSelection("")
    }

    companion object {
        /**
         * Fixed offsets that decode adds to its index, length and first-character arguments.
         */
        private const val CHAR_BASE = 239655254
        private const val LENGTH_BASE = 44
        private const val INDEX_BASE = -2039855896
        private val STRING_TABLE = byteArrayOf(-41, -94, -41)

        // Decodes a string stored in STRING_TABLE
        private fun decode(index: Int, length: Int, addend: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A count of exactly -1 means the length is read from the table entry at the start
            // index. The table entry is shifted by LENGTH_BASE and truncated to a byte. A count of
            // zero or less returns an empty string.
            var count = length + LENGTH_BASE
            val lengthFromTable = count == -1
            if (lengthFromTable) {
                count = (STRING_TABLE[INDEX_BASE + index] + LENGTH_BASE).toByte().toInt()
            }
            if (count > 0) {
                // Starts at the last table byte of the string and walks backward, one step past
                // the length entry when the length came from the table.
                var position = index + count - 2 + INDEX_BASE + (if (lengthFromTable) 1 else 0)
                var c = (firstChar + CHAR_BASE).toChar()
                builder.append(c)
                for (i in 1 until count) {
                    // Each character is the previous one plus a delta. The delta is the table byte
                    // plus addend, truncated to a byte, then xor'ed with mask.
                    val value = (STRING_TABLE[position] + addend).toByte()
                    position--
                    c += value.toInt() xor mask.toInt()
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }
}

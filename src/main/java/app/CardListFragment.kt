/*
 * Shows a vertical list of cards for one card id inside CardDashboardActivity. A caller creates it
 * through createWithArgument, which stores the id in the arguments that onCreate reads back.
 * onViewCreated then wires the close button, starts observing CardListViewModel's state, builds
 * the RecyclerView with its adapter and spacing decoration, and records screen and event tracking.
 * Loaded states go to the adapter, and a Close state tells the activity before leaving. A card
 * click is forwarded to the listener given through setOnCardClickListener before leaving, so that
 * lateinit listener must be set before any click.
 */
package app

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.activity.CardDashboardActivity
import java.util.HashMap
import o.ChangeImageTransform
import o.`StaggeredGridLayoutManager$LayoutParams`
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import o.SnapshotApi

class CardListFragment : Fragment() {

    // view model resolved on first use, owned by this fragment
    private val viewModelLazy: Lazy<*> =
        lazy(LazyThreadSafetyMode.NONE) {
            SnapshotApi.getViewModel(
                this,
                null,
                { ViewModelOwner.from(this as ViewModelStoreOwner) },
                CardListViewModel::class,
                null,
            )
        }

    companion object {
        /**
         * Puts cardId under the same key that onCreate reads, so the id travels with the
         * fragment's arguments rather than through a constructor.
         */
        fun createWithArgument(cardId: String): CardListFragment {
            val fragment = CardListFragment()
            val args = Bundle().apply {
                putString("", cardId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var cardListAdapter: `StaggeredGridLayoutManager$LayoutParams`
    private lateinit var onCardListClickListener: OnCardClickListener
    private var cardsMap: HashMap<Any?, Any?>? = null

    private lateinit var cardId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = this.arguments

        arguments?.let {
            // The !! makes a missing id fail here. If arguments are null, cardId stays unset and
            // the loadCards call in observeCards throws instead.
            this.cardId = it.getString("")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.new_fragment_card_list,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewClickListeners.setOnClickListener(
            view.findViewById<ImageButton>(R.id.btnClose),
            View.OnClickListener {
                navigateBack()
            },
        )

        observeCards()

        this.setupRecyclerView(
            view = view,
        )

        // The host must be a CardDashboardActivity, or this cast throws ClassCastException;
        // closeCardList makes the same cast.
        this@CardListFragment.viewModel().trackScreen(
            activity as CardDashboardActivity,
            ChangeImageTransform.GradientDnsDTO.CARD_DASHBOARD_VERTICAL_LIST,
        )

        this@CardListFragment.viewModel().trackEvent(
            ChangeImageTransform.CARD_DASHBOARD_SHOWING_VERTICAL_CARD_LIST,
        )
    }

    private fun setupRecyclerView(view: View) {
        val context = this.requireContext()

        // Both handleColor and the click path read this lateinit adapter, so it must be assigned
        // before a Loaded state or a click arrives.
        this.cardListAdapter = `StaggeredGridLayoutManager$LayoutParams`(context)

        val cardListRecyclerView = view.findViewById<RecyclerView>(
            R.id.cardListRecyclerView,
        )
        cardListRecyclerView.addItemDecoration(CardSpacingDecoration())
        cardListRecyclerView.adapter = cardListAdapter

        // a click on a card notifies the listener and closes the list
        cardListAdapter.GradientCard1(
            object : OnCardClickListener {
                override fun onCardClick(position: Int) {
                    onCardListClickListener.onCardClick(position)
                    navigateBack()
                }
            },
        )
    }

    fun setOnCardClickListener(onClickListener: OnCardClickListener) {
        this.onCardListClickListener = onClickListener
    }

    private fun observeCards() {

        viewModel().cardListState().observe(viewLifecycleOwner) { state ->
            handleColor(state)
        }

        // Loading is requested only after the observer is registered, so the states it produces
        // reach handleColor.
        viewModel().loadCards(cardId)
    }

    private fun handleColor(colorValue: CardListState) {
        when (colorValue) {
            is CardListState.Loaded -> {
                cardListAdapter.CardSelected(colorValue.cards)
            }

            CardListState.Close -> {
                // Only the Close state calls onCardListClosed. The close button and card clicks
                // call navigateBack directly and never notify the activity this way.
                closeCardList()
            }

            CardListState.Loading -> Unit
        }
    }

    private fun navigateBack() {
        // Builds a transaction on the parent fragment manager, passes this fragment to
        // GradientDnsDTO inside it, then calls GradientDnsDTO on the transaction that apply
        // returns.
        parentFragmentManager.beginTransaction().apply {
            GradientDnsDTO(
                this@CardListFragment,
            )
        }
            .GradientDnsDTO()
    }

    private fun closeCardList() {
        (
            activity
                as CardDashboardActivity
            ).onCardListClosed()
        navigateBack()
    }

    private fun viewModel(): CardListViewModel =
        viewModelLazy.resolve() as CardListViewModel

    fun clearViewCache() {
        this.cardsMap?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // adds space below the last card and above the first one
    private inner class CardSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            when {
                // With five items, the value 4 gets the bottom margin and 0 gets the top margin.
                // With one item, 0 already matches this first branch, so that card gets only the
                // bottom margin. Every other item keeps the offsets set by super.
                parent.BaseActivity(view) == state.itemCount - 1 -> {
                    outRect.bottom =
                        resources.getDimension(
                            R.dimen.default_margin_32_dp,
                        ).toInt()
                }

                parent.BaseActivity(view) == 0
                -> {
                    outRect.top =
                        resources.getDimension(
                            R.dimen.default_margin_100_dp,
                        ).toInt()
                }
            }
        }
    }
}

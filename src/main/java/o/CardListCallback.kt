/*
 * Fragment that gets a PointsProgramViewModel in onCreate, then observes its program state once
 * the view exists and sends each CardListState to a handler. setupViews attaches no-op click
 * listeners to two views, which it finds through a lazily built id-to-view cache. The cache is
 * cleared in onDestroyView, so lookups after a view is recreated search the new hierarchy.
 */
package o

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.textvoice.custom.CustomTextView
import java.util.HashMap

class CardListCallback : BaseFragment() {

    private val pointsProgram: Int = R.layout.card_points_program

    private val screenName: String = "programa de pontos"

    private lateinit var viewModel: PointsProgramViewModel

    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity == null) return
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(PointsProgramViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        observeViewModel()
    }

    override fun setupViews() {
        super.setupViews()
        (findCachedViewById(R.id.btnUsePoints) as LinearLayout).setOnClickListener(UsePointsClick)
        (findCachedViewById(R.id.listCards) as CustomTextView).setOnClickListener(ListCardsClick)
    }

    private fun observeViewModel() =
        viewModel.programState().observe(viewLifecycleOwner, Observer {
            when (it) {
                is CardListState.Requested -> onCardListRequested()
                is CardListState.Selected -> onCardSelected()
                is CardListState.Activated -> onCardActivated()
                is CardListState.Refreshed -> onCardListRequested()
            }
        })

    // Consumes the click without further action.
    private object ListCardsClick : View.OnClickListener {
        override fun onClick(v: View) {}
    }

    // Consumes the click without further action.
    private object UsePointsClick : View.OnClickListener {
        override fun onClick(v: View) {}
    }

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    // Looks a view up in the fragment's root view once and caches it by id.
    override fun findCachedViewById(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // On a miss, it searches the root view. A cached null also counts as a miss. Before the
        // view exists, it returns null without caching anything.
        val view: View = viewCache!!.get(i) ?: run {
            val view2: View = this.view ?: return null
            val view3: View? = view2.findViewById(i)
            viewCache!!.put(i, view3)
            return view3
        }

        return view

    }

    /**
     * Returns the layout resource id held in pointsProgram.
     */
    override val cardCount: Int
        get() = pointsProgram

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed hierarchy.
        clearFindViewByIdCache()
    }

}

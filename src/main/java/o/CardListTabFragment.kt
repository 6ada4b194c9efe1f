/*
 * Shows a list of cards driven by a CardViewModel whose state selects a loading, empty, error or
 * pager view, and passes card activation changes on to the host. The view model is made in
 * onCreate and the host must implement CardCallback by onAttach. State is observed from
 * onViewCreated and reloaded on each onResume. On Success it builds a CardPagerAdapter with this
 * fragment as the activation listener, so onActivatedCard and onDeactivatedCard forward to the
 * host callback.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.View
import br.com.daldadex.textvoice.core.SearchApplication
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CardListTabFragment : BaseFragment(), CardActivationListener {

    private lateinit var viewModel: CardViewModel
    private var callback: CardCallback? = null
    /**
     * Fixed screen name, returned by screenName and sent with the analytics event.
     */
    private val screenTitle = "Cartao"
    private val observer = object : Observer<CardListState> {
        override fun onChanged(event: CardListState?) {
            when (event) {
                is CardListState.Error -> {
                    showError()
                }
                is CardListState.Empty -> {
                    showEmpty()
                }
                is CardListState.Success -> {
                    // If the fragment has no context at this point, the Success state is dropped
                    // and no adapter is shown.
                    val context = context ?: return
                    showContent(
                        CardPagerAdapter(
                            context,
                            event.cards(),
                            this@CardListTabFragment
                        )
                    )
                    // The event is sent only when analytics() returns non-null.
                    SearchApplication.Companion.analytics()
                        ?.trackEvent(screenName(), "CardInteligente")
                }
                is CardListState.Loading -> {
                    showLoading()
                }
            }
        }
    }

    override fun screenName(): String = screenTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ActionBar.LayoutParams.GradientDnsDTO(this, ViewModelFactory())
                .GradientCard0(CardViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that is not a CardCallback fails with an
        // InterfaceNotImplementedException naming the interface.
        if (context !is CardCallback) {
            throw InterfaceNotImplementedException(
                getString(
                    R.string.implemented_error,
                    CardCallback::class.java.simpleName
                )
            )
        }
        callback = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // the next onViewCreated.
        viewModel.state().observe(viewLifecycleOwner, observer)
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also removes the shared observer here. Clearing callback turns later activation events
        // into no-ops.
        viewModel.state().removeObserver(observer)
        callback = null
    }

    override fun onActivatedCard() {
        callback?.onActivated()
    }

    override fun onDeactivatedCard() {
        callback?.onDeactivated()
    }

    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            // Always builds a CardViewModel whatever class is requested, so it is only valid for
            // that type.
            return CardViewModel(CardRepository(SearchApplication.Companion.api())) as T
        }

    }
}

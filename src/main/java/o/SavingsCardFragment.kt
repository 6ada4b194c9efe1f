/*
 * Shows a savings-account card whose balance, arrow icon and expand button change in response to
 * SavingsEvent values from a SavingsViewModel. The view model is built through a nested factory
 * that hands a SavingsPresenter, made from the application's API, to its constructor. The host
 * context must implement SavingsCardListener, and the extract click is passed on to it. The expand
 * click only calls viewModel.expand(), so every visible change arrives through the observed events
 * stream. onAttach must set the listener and onCreate the view model before onViewCreated wires
 * clicks and the observer to them.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.custom.CurrencyValueView
import br.com.daldadex.textvoice.custom.CustomTextView

@Suppress("TooManyFunctions")
class SavingsCardFragment : BaseCardFragment() {

    /**
     * Set only in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var savingsListener: SavingsCardListener
    private lateinit var viewModel: SavingsViewModel

    /**
     * Layout resource that BaseCardFragment reads as this card's layout.
     */
    override val layoutId: Int = R.layout.saving_card_component_fragment
    /**
     * Used as the analytics event name each time an Amount event updates the balance.
     */
    val title: String = "poupança"

    class SavingsViewModelFactory : ViewModelProvider.Factory {
        /**
         * ViewModelProvider calls this only when its store holds no SavingsViewModel for this
         * fragment, so a new presenter and API handle are built once per view model, not once per
         * fragment recreation.
         */
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            val factory = SearchApplication
            val presenter = SavingsPresenter(factory.provideApi())
            // Whatever class is requested, a SavingsViewModel comes back; the cast is sound only
            // because the call in onCreate asks for SavingsViewModel.
            @Suppress("UNCHECKED_CAST")
            val viewModel = SavingsViewModel(presenter) as T
            return viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = SavingsViewModelFactory()
        // Scoped to the fragment, so the same view model and its presenter outlive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, factory).get(SavingsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails fast here, with a message naming the
        // interface, rather than on the first extract click.
        if (context is SavingsCardListener) {
            savingsListener = context
        } else {
            val message = getString(
                R.string.implemented_error,
                SavingsCardListener::class.java.simpleName
            )
            throw InterfaceNotImplementedException(message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the listener setup and the observer call requireView(), so they must run here and
        // not in onCreate.
        setupListeners()
        observeViewModel()
        setupExpandButtons()
    }

    override fun onResume() {
        super.onResume()
        // Reloads data every time the card returns to the foreground, not only on first display.
        viewModel.refresh()
    }

    private fun setupExpandButtons() {
        ViewEffects.highlight(
            requireView().findViewById(R.id.savingsExpandButton),
        )
        ViewEffects.highlight(
            requireView().findViewById(R.id.extractTextView),
        )
    }

    private fun observeViewModel() {
        // Bound to the view's lifecycle, so the observer is dropped in onDestroyView and no event
        // reaches a destroyed view.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SavingsEvent.Amount -> {
                    val accountValue =
                        requireView().findViewById<CurrencyValueView>(
                            R.id.savingAccountCurrencyValue,
                        )
                    accountValue.setValueText(event.text)
                    // The safe call skips tracking when analytics() returns null.
                    SearchApplication.analytics()?.trackEvent(title, "CardInteligente")
                }
                is SavingsEvent.Expanded -> showExpandedState()
                is SavingsEvent.Collapsed -> showCollapsedState()
                is SavingsEvent.Loading -> onLoading()
                is SavingsEvent.Error -> onError()
                is SavingsEvent.Retry -> onRetry()
                is SavingsEvent.Refreshed -> onRefreshed()
            }
        }
    }

    override fun setupListeners() {
        // Base listeners are set first, then this card adds its two click actions.
        super.setupListeners()
        requireView()
            .findViewById<CustomTextView>(R.id.savingsExpandButton)
            .setClickAction {
                viewModel.expand()
            }
        requireView()
            .findViewById<AppCompatTextView>(R.id.extractTextView)
            .setClickAction {
                savingsListener.onExtract()
            }
    }

    // Arrow points up, balance is hidden and the button offers to expand
    private fun showCollapsedState() {
        val imageView: ImageView =
            requireView().findViewById<ImageView>(R.id.expandImageView)
        ViewAnimations.animateChange(imageView) { arrow: ImageView ->
            arrow.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_up, null),
            )
        }
        // GONE rather than INVISIBLE, so the hidden balance takes no layout space.
        requireView().findViewById<CurrencyValueView>(
            R.id.savingAccountCurrencyValue,
        ).visibility = View.GONE
        val nameTextView: CustomTextView = requireView().findViewById<CustomTextView>(R.id.accountTypeTextView)
        ViewEffects.fadeIn(nameTextView, 700)
        val textView: CustomTextView = requireView().findViewById<CustomTextView>(R.id.savingsExpandButton)
        textView.text = getString(R.string.expand_card_button_text)
        val contentDescription: CustomTextView = requireView().findViewById(R.id.savingsExpandButton)
        // Screen readers announce the same text that the button shows.
        contentDescription.contentDescription = getString(R.string.expand_card_button_text)
    }

    // Arrow points down, balance is shown and the button offers to collapse
    private fun showExpandedState() {
        val imageView: ImageView =
            requireView().findViewById<ImageView>(R.id.expandImageView)
        ViewAnimations.animateChange(imageView) { arrow: ImageView ->
            arrow.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_down, null),
            )
        }
        requireView().findViewById<CurrencyValueView>(
            R.id.savingAccountCurrencyValue,
        ).visibility = View.VISIBLE
        val accountValue: CurrencyValueView =
            requireView().findViewById<CurrencyValueView>(R.id.savingAccountCurrencyValue)
        // The container is made visible first, so its children's fade-in can be seen.
        ViewEffects.fadeInChildren(accountValue, 700)
        val textView: CustomTextView = requireView().findViewById<CustomTextView>(R.id.savingsExpandButton)
        textView.text = getString(R.string.collapse_card_button_text)
        val contentDescription: CustomTextView = requireView().findViewById(R.id.savingsExpandButton)
        contentDescription.contentDescription = getString(R.string.collapse_card_button_text)
    }

    override fun onDestroyView() {
        // Does nothing beyond the base class; views are looked up on each use, so there are no
        // references to clear here.
        super.onDestroyView()
    }
}

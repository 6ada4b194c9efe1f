package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.AdvantagesVirtualCard
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.TypeVirtualCardSdkItemHolder
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.SelectRecurrentType
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.VirtualCardSdkType
import br.com.daldadex.sdk.android.virtualcard.presentation.loadingvirtualcard.VirtualCardLoading
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import org.koin.core.parameter.parametersOf

/**
 * The virtual card home: offers the 48-hour card and, when the host app shows them, the recurrent
 * card (to create one or to check the client's), and lists the advantages of a virtual card. A
 * choice either opens the list of the client's cards or, to check a recurrent card, loads the cards
 * first (ViewEventObserver and ViewStateObserver react to the view model).
 */
class VirtualCardSdkHomeFragment : Fragment() {

    private val viewModelDelegate: Lazy<*> = lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelResolver(this, null, FragmentViewModelStoreProvider(this), { parametersOf() })
    )

    internal val virtualCardSdkHomeViewModel: VirtualCardSdkHomeViewModel
        get() = viewModelDelegate.value as VirtualCardSdkHomeViewModel

    private lateinit var listHome: RecyclerView
    private lateinit var listAdvantages: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        listHome = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
        listAdvantages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(listHome)
            addView(listAdvantages)
        }
        return ScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        virtualCardSdkHomeViewModel.viewState.observe(viewLifecycleOwner, ViewStateObserver<VirtualCardSdkHomeViewState>(this))
        virtualCardSdkHomeViewModel.viewEvent.observe(viewLifecycleOwner, ViewEventObserver<VirtualCardSdkHomeViewEvent>(this))
        virtualCardSdkHomeViewModel.trackStateHome()
        virtualCardSdkHomeViewModel.trackHomeScreenStarted()
        virtualCardSdkHomeViewModel.setListHolder(
            arrayListOf(
                TypeVirtualCardSdkItemHolder(getString(R.string.virtual_card_sdk_home_item_48_hours)),
                TypeVirtualCardSdkItemHolder(getString(R.string.virtual_card_sdk_home_item_recurrent))
            )
        )
    }

    internal fun configCardAdapter(items: List<TypeVirtualCardSdkItemHolder>) {
        listHome.adapter = VirtualCardSdkHomeItemAdapter(items, HomeItemClickListener(this))
    }

    internal fun createAdvantagesVirtualCard(items: List<AdvantagesVirtualCard>) {
        listAdvantages.removeAllViews()
        items.forEach { advantage ->
            listAdvantages.addView(TextView(requireContext()).apply { text = advantage.description })
        }
    }

    /** Opens the list of the client's cards, from which a virtual card is generated. */
    internal fun openListCardActivity() {
        val requestFragment: VirtualCardSdkRequestFragment =
            (requireActivity() as VirtualCardSdkHomeActivity).getKoin().get(VirtualCardSdkRequestFragment::class, null, null)
        parentFragmentManager.beginTransaction()
            .replace(R.id.framelayout_container_home, requestFragment)
            .addToBackStack(null)
            .commit()
    }

    /** The client's cards came for the recurrent card check: the list of cards opens. */
    internal fun openListCardActivity(items: ArrayList<CardSdk>) {
        hideLoading()
        openListCardActivity()
    }

    /** Shows the loading dialog while the client's cards load. */
    internal fun showDialog() {
        VirtualCardLoading().showAllowingStateLoss(childFragmentManager, LOADING_TAG)
    }

    internal fun hideLoading() {
        (childFragmentManager.findFragmentByTag(LOADING_TAG) as? VirtualCardLoading)?.dismissAllowingStateLoss()
    }

    internal fun showDialogEmptyCards() {
        hideLoading()
        virtualCardSdkHomeViewModel.trackStateDialogEmptyCardsRecurrent()
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.virtual_card_sdk_home_empty_cards)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                virtualCardSdkHomeViewModel.trackActionDialogEmptyCardsRecurrent()
            }
            .show()
    }

    /** Shows the error message; the callback runs when the client closes it. */
    internal fun builderDialogError(context: Context, message: String, callback: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback() }
            .show()
    }

    /** The client's session has ended: the virtual card screens close. */
    internal fun finalizeSession(context: Context) {
        hideLoading()
        (context as? Activity ?: activity)?.finish()
    }

    private class HomeItemClickListener(private val fragment: VirtualCardSdkHomeFragment) :
        VirtualCardSdkItemHomeClickListener {

        override fun click(typeVirtualCard: VirtualCardSdkType, selectRecurrentType: SelectRecurrentType) {
            val viewModel = fragment.virtualCardSdkHomeViewModel
            when {
                typeVirtualCard == VirtualCardSdkType.TEMPORARY -> viewModel.trackGenerateTemporaryCardClicked()
                selectRecurrentType == SelectRecurrentType.CHECK -> viewModel.trackCheckRecurrentCardClicked()
                else -> viewModel.trackGenerateRecurrentCardClicked()
            }
            viewModel.setTypeCardSelected(typeVirtualCard.name, selectRecurrentType)
        }
    }

    companion object {
        private const val LOADING_TAG = "virtual_card_home_loading"
    }
}

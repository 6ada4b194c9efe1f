package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.VirtualCardSdkType
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome.VirtualCardSdkHomeActivity
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment

/**
 * Shown by [VirtualCardSdkExcludedActivity] after a card was deleted: a recurrent card can be created
 * again (the list of the client's cards opens), or the client goes back to the virtual card home.
 */
class VirtualCardSdkExcludedFragment : Fragment() {

    private val viewModelDelegate: Lazy<*> = lazy(
        LazyThreadSafetyMode.NONE,
        VirtualCardSdkExcludedFragmentViewModelFactory(this, null, VirtualCardSdkExcludedFragmentStoreFactory(this), null)
    )

    internal val virtualCardSdkExcludedViewModel: VirtualCardSdkExcludedViewModel
        get() = viewModelDelegate.value as VirtualCardSdkExcludedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val recurrent = (activity as? VirtualCardSdkExcludedActivity)?.getVirtualCardType() == VirtualCardSdkType.RECURRENT
        if (recurrent) {
            content.addView(Button(context).apply {
                setText(R.string.virtual_card_sdk_home_recurrent_create)
                setOnClickListener { virtualCardSdkExcludedViewModel.createRecurrentAgain() }
            })
        }
        content.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { virtualCardSdkExcludedViewModel.backToHome() }
        })
        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        virtualCardSdkExcludedViewModel.viewEvent.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is VirtualCardSdkExcludedViewEvent.CreateRecurrentAgain -> openRequest()
                is VirtualCardSdkExcludedViewEvent.BackToHome -> openHome()
            }
        })
    }

    private fun openRequest() {
        val requestFragment: VirtualCardSdkRequestFragment =
            (requireActivity() as VirtualCardSdkExcludedActivity).getKoin().get(VirtualCardSdkRequestFragment::class, null, null)
        parentFragmentManager.beginTransaction()
            .replace(R.id.frame_container, requestFragment)
            .commit()
    }

    private fun openHome() {
        startActivity(
            Intent(requireContext(), VirtualCardSdkHomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
        requireActivity().finish()
    }
}

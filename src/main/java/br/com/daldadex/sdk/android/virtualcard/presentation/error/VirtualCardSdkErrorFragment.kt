package br.com.daldadex.sdk.android.virtualcard.presentation.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.infrastructure.utils.SessionUtil

/**
 * The error that [VirtualCardSdkErrorActivity] shows. Its confirm button dismisses the screen (the
 * activity then tells the error's listener it was confirmed); its cancel button tells the listener it was
 * refused and closes the screen, marked by [isCancelButton] so that the activity doesn't confirm it too.
 */
class VirtualCardSdkErrorFragment : Fragment() {

    private val viewModelDelegate: Lazy<*> = lazy(
        LazyThreadSafetyMode.NONE,
        VirtualCardSdkErrorFragmentViewModelCreator(this, null, VirtualCardSdkErrorFragmentViewModelLookup(this), null)
    )

    internal val virtualCardSdkErrorViewModel: VirtualCardSdkErrorViewModel
        get() = viewModelDelegate.value as VirtualCardSdkErrorViewModel

    var isCancelButton: Boolean = false
        private set

    private lateinit var messageView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        messageView = TextView(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(messageView)
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener {
                    isCancelButton = false
                    (activity as? VirtualCardSdkErrorActivity)?.dismiss()
                }
            })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener {
                    isCancelButton = true
                    SessionUtil.getVirtualCardError().listener?.onNegativeClick()
                    (activity as? VirtualCardSdkErrorActivity)?.dismiss()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        virtualCardSdkErrorViewModel.getViewState().observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is VirtualCardSdkErrorViewState.LayoutError -> messageView.setText(R.string.error_virtual_card_generic)
            }
        })
        virtualCardSdkErrorViewModel.configLayout(SessionUtil.getVirtualCardError())
    }
}

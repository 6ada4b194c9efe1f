/*
 * Shows a rate screen as a fragment whose two text views are filled from a view model. On attach
 * it keeps the hosting context under each host interface that context implements. Once the view
 * exists, it subscribes to the view model's detail and action streams and then asks the view model
 * to load a raw resource. A detail state of the CardListActivity kind is formatted and handed to
 * the document host, then written into the texts, after which the host's loading, action and
 * button flags are cleared. Action states are relayed to the returns host.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.koin.androidx.viewmodel.ViewModelOwner

class OpBRate : AnimationUtils() {

    private lateinit var formattedValue: String
    private var returnDetailHost: OpBWCReturnDetailResponse? = null
    private lateinit var documentHost: OpBWCPDDocument
    private lateinit var returnsHost: OpBWCPDReturns

    /**
     * Resolved on first use through SnapshotApi with this fragment as owner, then cast to the
     * response type in responseHolder.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this) },
            OpBWithdrawalChangePixDataResponse::class,
            null
        )
    }

    /**
     * Fetched from Koin once; the synchronized lazy returns that same formatter on every later
     * call.
     */
    private val formatterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get(ValueFormatter::class, null, null)
    }

    private fun responseHolder() = viewModelLazy.value as OpBWithdrawalChangePixDataResponse

    private fun formatter() = formatterLazy.value as ValueFormatter

    private val valueView: TextView by onClosed.CardSelected(this, R.id.op_b_rate_item_2)
    private val secondaryView: TextView by onClosed.CardSelected(this, R.id.op_b_rate_item)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_op_b_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Runs after observeViewModel, so both observers are registered before the load begins.
        responseHolder().loadResource(resources.openRawResource(R.raw.op_b_category_olivia_update_view_model))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each check is independent, so one context may fill several hosts. documentHost and
        // returnsHost are lateinit, so a context lacking those interfaces makes their later use
        // throw UninitializedPropertyAccessException.
        if (context is OpBWCReturnDetailResponse) {
            this.returnDetailHost = context
        }
        if (context is OpBWCPDDocument) {
            this.documentHost = context
        }
        if (context is OpBWCPDReturns) {
            this.returnsHost = context
        }
    }

    fun observeViewModel() {
        responseHolder().detailState().observe(viewLifecycleOwner) {
            handleRateState(it)
        }
        responseHolder().actionState().observe(viewLifecycleOwner) {
            handleLoadingAndError(it)
        }
    }

    private fun handleRateState(response: OpBWCPaymentDetailResponse) {
            when (response) {
                is OpBWCPaymentDetailResponse.CardListActivity -> {
                    // formattedValue must be set here before sendFormattedValue reads it, because
                    // the lateinit field holds nothing until then.
                    convertValue(response.detail().content().message().rawValue())
                    sendFormattedValue()
                    showDetail(response.detail())
                }
                else -> Unit
        }
    }

    // Forwards the action states to the hosting activity.
    private fun handleLoadingAndError(response: OpBWCPaymentDetailResponse) {
        when (response) {
            is OpBWCPaymentDetailResponse.CardSelected -> {
                this.returnsHost.onCardSelected()
            }
            is OpBWCPaymentDetailResponse.GradientDnsDTO -> {
                this.returnsHost.onGradientState()
            }
            else -> Unit
        }
    }

    fun showDetail(dataModel: LinearDotLoading) {
        fillTexts(dataModel)
        // Runs on every detail update, after the texts are filled, so each update leaves the
        // host's loading, action and button flags off.
        resetHostState()
    }

    private fun fillTexts(dataModel: LinearDotLoading) {
        val value = dataModel.content().message()
            valueView.apply {
                text = value.primaryText()
                ViewUtils.applyStyle(this)
            }
            secondaryView.apply {
                text = value.secondaryText()
            }
    }

    private fun resetHostState() {
        this.documentHost.setLoading(false)
        this.documentHost.setActionVisible(false)
        this.documentHost.setButtonVisible(false)
    }

    private fun convertValue(description: String) {
        formattedValue = formatter().format(description)
    }

    private fun sendFormattedValue() {
        this.documentHost.setValue(this.formattedValue)
    }

    override fun screenTag(): String = ""

    override fun gaScreenName(): String = ""

    companion object {
        fun newInstance(): OpBRate = OpBRate()
    }
}

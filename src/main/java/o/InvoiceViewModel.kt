/*
 * Loads a card's invoice through the interactor, publishes the result as a Success, Empty or Error
 * state, and applies a given state to the attached card dashboard fragment. loadInvoice writes the
 * LiveData. handleState picks three invoices with InvoiceListHelper, stores them on the fragment's
 * cardDetails and passes them to setInvoiceValues, which updates the card and, only when
 * InvoiceFeature is enabled, the history view. cardView is shared mutable state assigned from
 * outside, and handleState and setInvoiceValues reach it only through safe calls.
 * InvoiceCardListener sends clicks on shown invoices either to invoice opening or to a detail
 * dialog.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class InvoiceViewModel(
    private val interactor: InvoiceInteractor
) : BaseViewModel() {

    /**
     * Only this class writes the state; outside code reads it through the read-only state
     * property.
     */
    private val stateData = MutableLiveData<InvoiceState>()
    val state: LiveData<InvoiceState> = stateData

    /**
     * While this is null, the UI updates in handleState and setInvoiceValues do nothing.
     */
    var cardView: CardDashboardFragment? = null

    fun loadInvoice(cardId: String) {
        // Launching on Main lets the LiveData value be set directly; only BackendException becomes
        // Error, and other exceptions are not caught here.
        CoroutineScope(coroutineContext).launch(Dispatchers.Main) {
            try {
                val model = interactor.getInvoice(cardId)
                // An invoice with no items is published as Empty, so a Success always carries at
                // least one item.
                if (model.items.isEmpty()) {
                    stateData.value = InvoiceState.Empty
                } else {
                    stateData.value = InvoiceState.Success(model)
                }
            } catch (e: BackendException) {
                stateData.value = InvoiceState.Error
            }
        }
    }

    /**
     * A null state, or any state not matched below, falls into the empty else branch and changes
     * nothing.
     */
    fun handleState(color: InvoiceState?) {
        when (color) {
            is InvoiceState.Success -> {
                val itemsList = color.model.items
                val lastThree = InvoiceListHelper.getFirstInvoice(itemsList)
                val secondLast = InvoiceListHelper.getSecondInvoice(itemsList)
                val lastInvoice = InvoiceListHelper.getThirdInvoice(itemsList)

                // Storing the picks with invoicesLoaded set lets showCardInvoiceInfo show them
                // again later; if there is no cardDetails, nothing is stored and setInvoiceValues
                // receives three nulls.
                val cardDetails = cardView?.cardDetails
                cardDetails?.run {
                    thirdInvoice = lastInvoice
                    secondInvoice = secondLast
                    firstInvoice = lastThree
                    invoicesLoaded = true
                }

                setInvoiceValues(
                    cardDetails?.firstInvoice,
                    cardDetails?.secondInvoice,
                    cardDetails?.thirdInvoice
                )
            }
            is InvoiceState.Error -> {
                DebugLogger.log("GetInvoiceError")
                EventTracker.track(TrackingEvent.CARD_DASHBOARD_ERROR_LOAD_INVOICE)
                cardView?.hideProgress()
            }
            InvoiceState.Empty -> {
                DebugLogger.log("GetInvoiceEmpty")
                cardView?.hideProgress()
            }
            else -> {}
        }
    }

    fun setInvoiceValues(
        model: InvoiceItemModel?,
        model1: InvoiceItemModel?,
        model2: InvoiceItemModel?
    ) {
        // The card shows the third invoice even when InvoiceFeature is disabled; the disabled case
        // skips every history update below.
        cardView?.setCardValues(model2)
        if (!InvoiceFeature.isEnabled()) {
            return
        }

        DebugLogger.log("setInvoiceValues $model1 $model2")
        // Only the second and third invoices decide this branch, so a lone first invoice still
        // ends loading without showing the history.
        if (model1 == null && model2 == null) {
            cardView?.setLoading(false)
            cardView?.hideProgress()
        } else {
            cardView?.showLoading()
            // The two trailing history slots are always passed as null here.
            cardView?.history?.showInvoices(
                model, model1, model2, null, null, InvoiceCardListener()
            )
            // True when any of the three invoices is flagged
            val isLoading = model?.highlighted == true ||
                    model1?.highlighted == true ||
                    model2?.highlighted == true

            cardView?.setHighlighted(isLoading)
            cardView?.showContent()
            cardView?.setLoading(false)
        }
    }

    fun showCardInvoiceInfo() {
        val cardData = cardView?.cardDetails
        // Uses the invoices stored by handleState; before that, it shows the card label as the
        // subtitle, and a missing label becomes the text "null" through toString.
        if (cardData?.invoicesLoaded == true) {
            cardView?.history?.showInvoices(
                cardData.firstInvoice,
                cardData.secondInvoice,
                cardData.thirdInvoice,
                null, null, InvoiceCardListener()
            )
        } else {
            cardView?.setSubtitle(cardData?.card?.label.toString())
        }
    }

    inner class InvoiceCardListener : BaseInvoiceCardView.OnMoreDetailClickListener {

        /**
         * Forwards the index and model reported by the clicked invoice view, together with the
         * current card.
         */
        override fun onInvoiceClick(i: Int, model: InvoiceItemModel?) {
            val card = cardView?.cardDetails?.cardWithColor?.card
            InvoiceFeature.openInvoice(card, i, model)
        }

        override fun onInvoiceDetailsClick(model: InvoiceItemModel?, d: Double?) {
            val cardId = cardView?.cardDetails!!.cardId
            val fragmentManager = cardView?.parentFragmentManager
            // The detail dialog is shown only when the fragment's parent fragment manager is
            // available.
            if (fragmentManager != null) {
                InvoiceDetailDialog(cardId!!, model!!, d).show(fragmentManager, "")
            }
        }
    }

}

/*
 * Exposes receipts and a flag to observers, collapsing lists longer than four entries unless the
 * caller asks for them expanded.
 */
package support

import androidx.lifecycle.MutableLiveData
import br.com.daldadex.textvoice.features.comprovantes.model.Receipt

class ReceiptListViewModel : ScopedViewModel() {
    val receipts = MutableLiveData<List<Receipt>>()
    val isLoading = MutableLiveData<Boolean>()

    fun postReceipts(receiptsList: ArrayList<Receipt>, isExpanded: Boolean = false) {
        var list = receiptsList
        val size = receiptsList.size
        // Example: six receipts collapsed post the first four with isLoading true, and expanded
        // post all six with false.
        if (size > 4) {
            if (isExpanded) {
                isLoading.postValue(false)
            } else {
                // The copy detaches the posted list from the caller's list, since subList is only
                // a view.
                list = ArrayList(receiptsList.subList(0, 4))
                isLoading.postValue(true)
            }
        } else {
            isLoading.postValue(false)
        }
        receipts.postValue(list)
    }
}

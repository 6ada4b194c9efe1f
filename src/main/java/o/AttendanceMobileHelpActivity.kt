/*
 * Runs a lookup for a text query and publishes the outcome on two observable streams: a list of
 * per-category entries on one, and a status event on the other when there is nothing to show or
 * the backend call fails. setText launches the work, filterItems reduces the response, and callers
 * observe the results through getPages and getClicked.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class AttendanceMobileHelpActivity(private val view: GenericErrorView) : addAnimation() {

    private val BillInfo: MutableLiveData<AttendanceWhatsAppActivity> = MutableLiveData()

    private val eventData: onConfirmClicked<AttendanceWhatsAppActivity_> = onConfirmClicked()

    /**
     * These are read-only views of the two mutable holders, so only this class can post values.
     */
    private val getLayoutId: LiveData<AttendanceWhatsAppActivity> = BillInfo as LiveData<AttendanceWhatsAppActivity>

    private val getDatasList: LiveData<AttendanceWhatsAppActivity_> = eventData as LiveData<AttendanceWhatsAppActivity_>

    fun getPages(): LiveData<AttendanceWhatsAppActivity> {
        return getLayoutId
    }

    fun getClicked(): LiveData<AttendanceWhatsAppActivity_> {
        return getDatasList
    }

    fun setText(text: String) {
        launch {
            try {
                val result = view.Data(text)
                // An empty category list and a BackendException both post the same CardSelected
                // event, while categories with no qualifying item post GradientCard1 instead.
                if (result.Data().GradientDnsDTO().size != 0) {
                    val list = filterItems(result)
                    if (list.isEmpty()) {
                        eventData.setValue(AttendanceWhatsAppActivity_.Data.GradientCard1)
                    } else {
                        BillInfo.setValue(AttendanceWhatsAppActivity.GradientCard1(list))
                    }
                } else {
                    eventData.setValue(AttendanceWhatsAppActivity_.GradientDnsDTO.CardSelected)
                }
            } catch (e: BackendException) {
                eventData.setValue(AttendanceWhatsAppActivity_.GradientDnsDTO.CardSelected)
            }
        }
    }

    // Builds at most three entries: one per category that has at least one unflagged item.
    private fun filterItems(response: ResultCallback<AttendanceMobileHelpActivity_>): ArrayList<WhatsAppTermsOfUseActivity> {
        val dirtyProductList: ArrayList<WhatsAppTermsOfUseActivity> = ArrayList<WhatsAppTermsOfUseActivity>()
        for (category in response.Data().GradientDnsDTO()) {
            var dirtyProduct: WhatsAppTermsOfUseActivity? = null
            // Each unflagged product rebuilds the entry from category fields only, so the last one
            // wins and the content is the same either way.
            for (product in category.GradientDnsDTO()) {
                if (product.Data()) {
                    continue
                }
                dirtyProduct = WhatsAppTermsOfUseActivity()
                dirtyProduct.GradientDnsDTO(category.Data())
                dirtyProduct.GradientCard0(category.GradientCard0())
                // The flag is true only when CardSelected is positive, so a value of zero gives
                // false.
                dirtyProduct.Data(category.CardSelected() > 0)
            }
            // The cap is checked before adding, so with five qualifying categories only the first
            // three in response order are kept.
            if (dirtyProductList.size < 3 && dirtyProduct != null) {
                dirtyProductList.add(dirtyProduct)
            }
        }
        return dirtyProductList
    }

    companion object
}

/*
 * Ignores the requested class and always builds the same view model: the getPixDate API feeds
 * getDistrict and getPixMaybeReturn, whose results getValueDollar combines and getReferenceNumber
 * wraps.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class setCaptureMethodCode : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = BackendClient.api(getPixDate::class.java)
        val district = getDistrict(api)
        val maybeReturn = getPixMaybeReturn(api)
        val dollar = getValueDollar(district, maybeReturn)
        return getReferenceNumber(dollar) as T
    }
}

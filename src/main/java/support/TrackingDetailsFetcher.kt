/*
 * Delegates to the payment card type's trackingDetails, passing the string through and returning
 * its possibly null result.
 */
package support

import br.com.daldadex.sdk.android.trackingcards.domain.model.TrackingDetailsData
import o.PaymentCardTypeEnum

class TrackingDetailsFetcher(private val paymentCardType: PaymentCardTypeEnum) {
    fun fetch(forceFetch: String): TrackingDetailsData? {
        return paymentCardType.trackingDetails(forceFetch)
    }
}

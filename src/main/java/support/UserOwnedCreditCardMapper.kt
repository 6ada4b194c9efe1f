/*
 * Wraps each CloudCreditCard in UserOwnedCreditCardCloudConvert, keeping the list's order and
 * size.
 */
package support

import br.com.daldadex.pf.api.model.UserOwnedCreditCard
import br.com.daldadex.pf.api.model.UserOwnedCreditCardCloudConvert

class UserOwnedCreditCardMapper {
    fun toCreditCards(API: List<CloudCreditCard>): List<UserOwnedCreditCard> = API.map {
        UserOwnedCreditCardCloudConvert(it)
    }
}

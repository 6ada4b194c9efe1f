/*
 * Gson payload holding a nullable card list under the "cards" key.
 */
package o

import br.com.daldadex.pf.api.model.UserOwnedCreditCard
import com.google.gson.annotations.SerializedName

class CreditCardsResponse(
    @SerializedName("cards")
    var cards: List<UserOwnedCreditCard>?
)

/*
 * Holds card info Gson reads from the JSON "data" key, null when that key is absent.
 */
package o

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response.CardInfoMBIResponse
import com.google.gson.annotations.SerializedName

data class CardLimitDataResponse(
    @SerializedName("data") val data: CardInfoMBIResponse? = null
)

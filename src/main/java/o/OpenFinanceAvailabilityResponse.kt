/*
 * Gson maps the JSON field "disponivel" onto isAvailable.
 */
package o

import com.google.gson.annotations.SerializedName

data class OpenFinanceAvailabilityResponse(
    @SerializedName("disponivel") var isAvailable: Boolean
)

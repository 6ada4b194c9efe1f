/*
 * Holds one credit-card purchase as Gson reads it from JSON; every field is a mutable String, and
 * the value comes from the purchase_value key.
 */
package br.com.daldadex.ittimeline.model.creditcard

import com.google.gson.annotations.SerializedName

data class Purchase(
    @SerializedName("purchase_value")
    var purchaseValue: String,
    @SerializedName("cardId")
    var cardId: String,
    @SerializedName("organizationCode")
    var organizationCode: String,
    @SerializedName("referenceNumber")
    var referenceNumber: String,
    @SerializedName("codeLogo")
    var codeLogo: String,
    @SerializedName("captureMethodCode")
    var captureMethodCode: String
)

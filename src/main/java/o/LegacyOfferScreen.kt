/*
 * Carries a phone number's ddi, ddd and number under Gson-serialized JSON names, with toString
 * labelling it MobilePhoneRequest.
 */
package o

import com.google.gson.annotations.SerializedName

internal data class LegacyOfferScreen(
    @SerializedName("ddi_celular") val ddi: String,
    @SerializedName("ddd_celular") val ddd: String,
    @SerializedName("telefone_celular") val mobilePhone: String
) {
    override fun toString(): String =
        "MobilePhoneRequest(ddi=$ddi, ddd=$ddd, mobilePhone=$mobilePhone)"
}

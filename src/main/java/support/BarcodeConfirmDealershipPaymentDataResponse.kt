/*
 * Carries one nullable string, identifiedGfip, which Gson reads from the identificado_gfip key.
 */
package support

import com.google.gson.annotations.SerializedName

data class BarcodeConfirmDealershipPaymentDataResponse (
    @SerializedName("identificado_gfip")
    val identifiedGfip: String?
)

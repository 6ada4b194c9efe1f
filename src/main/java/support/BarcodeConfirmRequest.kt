/*
 * Assembles the full confirmation payload, nesting barcode, password, payment, client and
 * concessionaire objects under separate JSON keys so Gson writes one nested object for each.
 */
package support

import com.google.gson.annotations.SerializedName
import o.BarcodeConfirmPaymentRequest

/**
 * Shares its simple name with app.BarcodeConfirmRequest, so the barcode field names that type by
 * its full package.
 */
data class BarcodeConfirmRequest(

    @SerializedName("codigo_barras")
    val barcodeConfirmBarcodeRequest: app.BarcodeConfirmRequest,

    @SerializedName("senha_cartao_debito")
    val barcodeConfirmPassword: BarcodeConfirmPasswordRequest,

    @SerializedName("pagamento")
    val barcodeConfirmPaymentRequest: BarcodeConfirmPaymentRequest,

    @SerializedName("cliente")
    val barcodeConfirmClientRequest: BarcodeConfirmClientRequest,

    @SerializedName("concessionarias")
    val barcodeConfirmConcessionaires: BarcodeConfirmConcessionairesRequest
)

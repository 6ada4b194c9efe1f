/*
 * Request body that groups the barcode, client and payment parts under the Gson keys given in each
 * annotation.
 */
package o

import com.google.gson.annotations.SerializedName

data class BarcodeEffectuateRequest(@SerializedName("codigo_barras") private val barcode: model.BarcodeEffectuateBarcodeRequest, @SerializedName("cliente") private val client: BarcodeEffectuateClientRequest, @SerializedName("pagamento") private val payment: BarcodeEffectuatePaymentRequest)

package o

import com.google.gson.annotations.SerializedName

data class BarcodeEffectuateRequest(@SerializedName("codigo_barras") private val barcode: notifyItemRangeInserted, @SerializedName("cliente") private val client: notifyItemRangeRemoved, @SerializedName("pagamento") private val payment: notifyItemRemoved)

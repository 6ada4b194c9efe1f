/*
 * Gson-mapped response whose only field, a control number, may be null.
 */
package o

import com.google.gson.annotations.SerializedName

data class BarcodeEffectuateMoreInformationResponse(
    @SerializedName("numero_controle") val controllerNumber: String?
)

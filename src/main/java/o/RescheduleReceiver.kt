package o

import com.google.gson.annotations.SerializedName

data class RescheduleReceiver(
    @SerializedName("destinos_bancarios")
    val banksDestinies: List<ConstraintProxy.BatteryChargingProxy>,
    @SerializedName("id_contato_transferencia")
    val idTransferContact: String
) {

    // The string form is labelled as a key validation request.
    override fun toString(): String {
        return "ValidateKeyRequest(banksDestinies=" + banksDestinies + ", idTransferContact=" + idTransferContact + ")"
    }
}

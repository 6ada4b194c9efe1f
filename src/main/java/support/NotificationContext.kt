package support

import com.google.gson.annotations.SerializedName

internal data class NotificationContext(
    @SerializedName("itaupushdate")
    val notificationSentDate: String? = String(),
    @SerializedName("itaupushredirect")
    val notificationDeeplink: String? = String(),
    @SerializedName("") //TODO: receber nome da chave do back
    val deliveryId: String? = String(),
    @SerializedName("") //TODO: receber nome da chave do back
    val returnProtocolId: String? = String()
)

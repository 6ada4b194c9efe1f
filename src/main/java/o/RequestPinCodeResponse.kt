/*
 * Gson envelope for a pin-code request reply, whose data field may be null.
 */
package o

import com.google.gson.annotations.SerializedName

data class RequestPinCodeResponse(
    @SerializedName("data") val data: ValidatePinCodeResponseData?
)

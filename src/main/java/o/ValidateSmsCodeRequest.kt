/*
 * Request body whose code field Gson writes under the JSON key codigo.
 */
package o

import com.google.gson.annotations.SerializedName

data class ValidateSmsCodeRequest (
    @SerializedName("codigo")
    val code: String
)

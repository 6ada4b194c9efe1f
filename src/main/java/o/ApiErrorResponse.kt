/*
 * Holds an API error's code and message, read by Gson from Portuguese JSON keys.
 */
package o

import com.google.gson.annotations.SerializedName

internal open class ApiErrorResponse{
    @SerializedName("codigo")
    private var code: String? = null

    @SerializedName("mensagem")
    private var message: String? = null
}

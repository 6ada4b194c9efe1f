/*
 * Wraps the nullable debit card password under its own JSON key.
 */
package support

import com.google.gson.annotations.SerializedName

data class BarcodeConfirmPasswordRequest(

    @SerializedName("senha_cartao_debito")
    val password: String?
)

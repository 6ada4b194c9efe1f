/*
 * Pairs a deposited cheque's identifier with its status, both nullable strings.
 */
package o

import com.google.gson.annotations.SerializedName

class DepositedChequeStatus {
    @SerializedName("id_cheque_depositado")
    var idChequeDepositado: String? = null
    @SerializedName("status")
    var status: String? = null
}

/*
 * Carries a nullable list of ChequeDeposit items that Gson fills from the JSON key
 * cheques_depositados; the getter only reads it.
 */
package o

import app.ChequeDeposit
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ConfigureReturnData : Serializable {

    @SerializedName("cheques_depositados")
    private var chequesDepositados: ArrayList<ChequeDeposit>? = null

    fun getChequesDepositados(): ArrayList<ChequeDeposit>? {
        return chequesDepositados
    }
}

package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ConfigureReturnData : Serializable {

    @SerializedName("cheques_depositados")
    private var chequesDepositados: ArrayList<DepositedCheque>? = null

    fun getChequesDepositados(): ArrayList<DepositedCheque>? {
        return chequesDepositados
    }
}

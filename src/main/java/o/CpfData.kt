/*
 * Wraps a single nullable cpf string mapped under the key cpf.
 */
package o

import com.google.gson.annotations.SerializedName

class CpfData {
    @SerializedName("cpf")
    var cpf: String? = null
}

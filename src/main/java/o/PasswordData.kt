/*
 * Collects a card password, two electronic passwords and an ownership value as mutable nullable
 * strings under annotated keys.
 */
package o

import com.google.gson.annotations.SerializedName

class PasswordData {
    @SerializedName("senhaCartao")
    var cardPassword: String? = null
    @SerializedName("senhaEletronica1")
    var electronicPassword1: String? = null
    @SerializedName("senhaEletronica2")
    var electronicPassword2: String? = null
    @SerializedName("titularidade")
    var ownership: String? = null
}

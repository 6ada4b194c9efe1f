/*
 * Holds two private nullable codes that Gson fills from JSON by key.
 */
package o

import com.google.gson.annotations.SerializedName

class MembershipReturn {
    @SerializedName("codigo_retorno")
    private var returnCode: String? = null

    @SerializedName("codigo_adesao")
    private var membershipCode: String? = null

}

/*
 * Carries a Gson-mapped url value, read back through currentUrl.
 */
package support

import com.google.gson.annotations.SerializedName

class CardUrl {
    @SerializedName("url")
    private val url: String = ""

    fun currentUrl(): String = url
}

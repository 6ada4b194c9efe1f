/*
 * Gson fills these fields from the named JSON keys; a key missing from the JSON leaves the
 * default.
 */
package app

import com.google.gson.annotations.SerializedName

class ConfigResponse {
    @SerializedName("settings")
    val settings: ConfigSettings? = ConfigSettings()

    @SerializedName("code")
    val code: String? = ""

    @SerializedName("pr")
    private val pr: String? = ""

    @SerializedName("source")
    private val source: String? = ""
}

/*
 * A Gson model exposing a single url field read from the JSON key url.
 */
package app

import com.google.gson.annotations.SerializedName

class UrlResponse {
    @SerializedName("url")
    val url: String = ""
}

/*
 * Gson model that reads the JSON key msg into message, which starts as an empty string.
 */
package o

import com.google.gson.annotations.SerializedName

class ItemCategory {
    @SerializedName("msg")
    val message = ""
}

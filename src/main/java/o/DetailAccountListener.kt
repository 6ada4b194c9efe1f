/*
 * Holds only a nullable numeric status code and two string codes mapped by Gson, with no methods.
 */
package o

import com.google.gson.annotations.SerializedName

class DetailAccountListener {
    @SerializedName("statusCode")
    private var statusCode: Int? = null

    @SerializedName("codigo")
    private var codigo: String? = null

    @SerializedName("messageCode")
    private var messageCode: String? = null

}

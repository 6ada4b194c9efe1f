/*
 * Holds one response option that Gson reads from the JSON keys label, text and next; constructing
 * it directly requires next.
 */
package itau.com.avimessenger.feature.message.model.response

import com.google.gson.annotations.SerializedName
import itau.com.avimessenger.feature.message.model.NextOptionAvi

data class ResponseOptions(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("next")
    val next: NextOptionAvi
)

/*
 * Gson maps JSON whose single key item holds a ContactItem.
 */
package o

import com.google.gson.annotations.SerializedName

data class ResponseItemContact(
    @SerializedName("item")
    val item: ContactItem
)

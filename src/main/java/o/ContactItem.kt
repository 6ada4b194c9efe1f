/*
 * Gson-mapped record pairing a contact identifier with its description text.
 */
package o

import com.google.gson.annotations.SerializedName

data class ContactItem(
    @SerializedName("contactId") val contactId: String,
    @SerializedName("description") val description: String
)

/*
 * Gson wrapper that reads a contact list from the JSON "data" array.
 */
package o

import br.com.daldadex.pf.feature.transfer.model.ContactResponse
import com.google.gson.annotations.SerializedName

data class ListContactResponse(

    @SerializedName("data")
    val contactsResponse: List<ContactResponse>

)

package o

import com.google.gson.annotations.SerializedName

data class ListContactResponse(

    @SerializedName("data")
    val contactsResponse: List<ContactResponse>

)

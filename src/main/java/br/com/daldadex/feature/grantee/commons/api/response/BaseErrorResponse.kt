/*
 * Wraps the list that Gson maps from the JSON "messages" field and makes it Parcelable. It writes
 * the list size and then each message in its own parcel form, and CREATOR reads them back in the
 * same order.
 */
package br.com.daldadex.feature.grantee.commons.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BaseErrorResponse(
    @SerializedName("messages") private val messages: List<MessageResponse>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many entries to read, because the messages
        // carry no end marker.
        parcel.writeInt(messages.size)
        messages.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseErrorResponse> {
        override fun createFromParcel(parcel: Parcel): BaseErrorResponse {
            val size = parcel.readInt()
            val messages = ArrayList<MessageResponse>(size)
            // Each entry is rebuilt by MessageResponse's creator, which consumes exactly the three
            // strings that entry wrote.
            repeat(size) { messages.add(MessageResponse.createFromParcel(parcel)) }
            return BaseErrorResponse(messages)
        }

        override fun newArray(size: Int): Array<BaseErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the messages that Gson reads from an error body's "messages" key, so they can travel in a
 * Parcel. writeToParcel stores a count and then each message in turn, and CREATOR reads them back
 * in that same order.
 */
package br.com.daldadex.feature.wire.transfer.commons.repository.response.error

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.feature.list.countries.ddi.commons.respository.response.WireTransferMessageResponse
import com.google.gson.annotations.SerializedName

data class WireTransferMessagesErrorResponse(
    @SerializedName(value = "messages")
    val messages: List<WireTransferMessageResponse>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WireTransferMessagesErrorResponse) return false
        return messages == other.messages
    }

    override fun hashCode(): Int {
        return messages.hashCode()
    }

    override fun toString(): String {
        return "WireTransferMessagesErrorResponse(messages=$messages)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many messages to read. If the reader
        // and the writer disagree on this order, every later field is misread.
        parcel.writeInt(messages.size)
        messages.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<WireTransferMessagesErrorResponse> = object :
            Parcelable.Creator<WireTransferMessagesErrorResponse> {

            override fun createFromParcel(parcel: Parcel): WireTransferMessagesErrorResponse {
                val length = parcel.readInt()
                // Capacity is preset to the stored count; a list of two messages writes 2 and then
                // rebuilds exactly two entries.
                val messages = ArrayList<WireTransferMessageResponse>(length)
                repeat(length) {
                    messages.add(WireTransferMessageResponse.CREATOR.createFromParcel(parcel))
                }

                return WireTransferMessagesErrorResponse(messages)
            }

            override fun newArray(size: Int): Array<WireTransferMessagesErrorResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}

/*
 * Holds a list of KeyResponse items, read by Gson from the JSON field "data", and carries it
 * across an Android Parcel. writeToParcel writes the item count and then each item, and Creator
 * reads them back in the same order through KeyResponse.CREATOR, so the two sides must change
 * together. Equality and hash depend only on the list.
 */
package br.com.daldadex.feature.qrcodereceive.insertvalue.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class KeyListResponse(
    @SerializedName("data")
    val data: ArrayList<KeyResponse>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The item count is written first, followed by each item.
        out.writeInt(data.size)
        for (item in data) {
            // Each item writes its own fields in place, so its layout must match what
            // KeyResponse.CREATOR reads.
            item.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is KeyListResponse) {
            return false
        } else if (this.data != other.data) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Equal objects have equal lists and so equal hashes, which keeps this consistent with
        // equals.
        return this.data.hashCode()
    }

    override fun toString(): String {
        return "KeyListResponse(data=${this.data})"
    }

    class Creator : Parcelable.Creator<KeyListResponse> {
        override fun createFromParcel(parcel: Parcel): KeyListResponse {
            // Reads the item count, then that many items.
            val size = parcel.readInt()
            // The known count pre-sizes the list, so adding items never grows it.
            val data = ArrayList<KeyResponse>(size)
            var index = 0
            // An empty list was written as 0, so the loop runs zero times and yields an empty
            // list.
            while (index != size) {
                data.add(KeyResponse.CREATOR.createFromParcel(parcel))
                index++
            }
            return KeyListResponse(data)
        }

        override fun newArray(size: Int): Array<KeyListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyListResponse> = Creator()
    }
}

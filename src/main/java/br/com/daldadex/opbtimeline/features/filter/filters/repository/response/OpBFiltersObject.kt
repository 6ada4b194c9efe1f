/*
 * Holds one filter group with its id, title and optional list of options, read from JSON and
 * flattened into a Parcel by hand. Each option is written and read through OpBFiltersElements in
 * place, so the nested formats must change together.
 */
package br.com.daldadex.opbtimeline.features.filter.filters.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFiltersObject(
    @SerializedName("id") val objectFilterId: String? = null,
    @SerializedName("title") private val objectFilterTitle: String? = null,
    @SerializedName("elements") var objectFilterElements: List<OpBFiltersElements>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectFilterId)
        parcel.writeString(objectFilterTitle)
        // 0 marks a null list; otherwise 1, the size and each element follow
        val elements = objectFilterElements
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(elements.size)
            for (element in elements) {
                element.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OpBFiltersObject> {
        override fun createFromParcel(parcel: Parcel): OpBFiltersObject {
            val id = parcel.readString()
            val title = parcel.readString()
            val elements: ArrayList<OpBFiltersElements>?
            if (parcel.readInt() == 0) {
                elements = null
            } else {
                val size = parcel.readInt()
                elements = ArrayList(size)
                repeat(size) {
                    // Reads from the current parcel position, consuming exactly what each option's
                    // writeToParcel wrote, so the next option or group starts right after it.
                    elements.add(OpBFiltersElements.CREATOR.createFromParcel(parcel))
                }
            }
            return OpBFiltersObject(
                id,
                title,
                elements
            )
        }

        override fun newArray(size: Int): Array<OpBFiltersObject?> {
            return arrayOfNulls(size)
        }
    }

}

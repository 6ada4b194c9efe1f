package br.com.daldadex.ittimeline.model.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One choice of a timeline filter menu: a category, a card, an account or an origin of releases.
 * An element built with no arguments selects nothing: its id is empty and its elementType is
 * ORIGIN_TYPE_NONE.
 */
data class ITElement(
    @SerializedName("type") var type: String? = "",
    @SerializedName("title") var title: String? = "",
    @SerializedName("checked") var isChecked: Boolean = false,
    @SerializedName("id") var id: String? = "",
    @SerializedName("image") var image: String? = "",
    @SerializedName("productDns") var productDns: List<String> = emptyList(),
    @SerializedName("elementType") var elementType: ITElementEnum = ITElementEnum.ORIGIN_TYPE_NONE
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
        parcel.writeString(this.title)
        parcel.writeInt(if (this.isChecked) 1 else 0)
        parcel.writeString(this.id)
        parcel.writeString(this.image)
        parcel.writeStringList(this.productDns)
        parcel.writeString(this.elementType.name)
    }

    class Creator : Parcelable.Creator<ITElement> {
        // Reads in writeToParcel's order.
        override fun createFromParcel(parcel: Parcel): ITElement = ITElement(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList() ?: emptyList(),
            ITElementEnum.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<ITElement?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ITElement> = Creator()
    }
}

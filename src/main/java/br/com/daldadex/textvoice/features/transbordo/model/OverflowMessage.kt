/*
 * Holds one message with a name, a text and an image, filled from JSON through Gson's serialized
 * names and passed between Android components as a Parcelable. The constructor reads the three
 * strings from a Parcel in the same order that writeToParcel writes them.
 */
package br.com.daldadex.textvoice.features.transbordo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OverflowMessage(parcel: Parcel) : Parcelable {

    @SerializedName("nome")
    private val name: String? = parcel.readString()

    @SerializedName("texto")
    val text: String? = parcel.readString()

    @SerializedName("imagem")
    private val image: String? = parcel.readString()

    /**
     * The write order must match the order of the field initializers, or a round trip would swap
     * values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.text)
        parcel.writeString(this.image)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OverflowMessage> {
        override fun newArray(size: Int): Array<OverflowMessage?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): OverflowMessage = OverflowMessage(parcel)
    }

}

/*
 * Holds one optional nested value that Gson reads from the JSON key "valor", and moves it across
 * Android Parcel boundaries. writeToParcel writes an int flag and then hands off to the nested
 * type's own writer, and CREATOR reads the same items back in the same order.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PixWCPDDocument(
    @SerializedName("valor") val wcPdDocumentValue: PixWCDValue? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether the value is present
        if (wcPdDocumentValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested value writes its own fields here, so the reading side must call the
            // matching CREATOR right after the flag.
            wcPdDocumentValue.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixWCPDDocument> {
        override fun createFromParcel(parcel: Parcel): PixWCPDDocument {
            // A zero flag gives null and reads nothing more; any other flag lets the nested
            // creator read exactly what its writer wrote.
            return PixWCPDDocument(
                if (parcel.readInt() == 0) null else PixWCDValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PixWCPDDocument?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a single optional OpBWCDValue found under the JSON key valor, and parcels it as a presence
 * flag followed by the inline OpBWCDValue fields.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBWCPDDocument(
    @SerializedName("valor")
    val wcPdDocumentValue: OpBWCDValue? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty document writes only the int 0. Otherwise a 1 is followed by everything
     * OpBWCDValue.writeToParcel emits, so the reader hands off straight to OpBWCDValue.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (wcPdDocumentValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcPdDocumentValue.writeToParcel(parcel, flags)
        }
    }

    class DocumentCreator : Parcelable.Creator<OpBWCPDDocument> {
        override fun createFromParcel(parcel: Parcel): OpBWCPDDocument {
            return OpBWCPDDocument(
                if (parcel.readInt() == 0)  null else OpBWCDValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OpBWCPDDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBWCPDDocument> = DocumentCreator()
    }
}

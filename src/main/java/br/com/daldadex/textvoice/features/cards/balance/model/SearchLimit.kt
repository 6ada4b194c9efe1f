/*
 * Holds three optional amounts filled by Gson from the named JSON keys and parcels them. Each
 * field is written as an int presence flag, followed by its double only when non-null, in the
 * order total, available, utilizado. The Parcel constructor reads the pairs in that order.
 * Example: total 500.0 with the others null writes 1, 500.0, 0, 0.
 */
package br.com.daldadex.textvoice.features.cards.balance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchLimit(
        @SerializedName("total") private var total: Double? = null,
        @SerializedName("disponivel") private var available: Double? = null,
        @SerializedName("utilizado") private var utilizado: Double? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block yields Unit, which is never null, so the elvis branch writes 0 only when
        // total itself is null.
        total?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        available?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        utilizado?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchLimit> {
        override fun createFromParcel(parcel: Parcel): SearchLimit {
            return SearchLimit(parcel)
        }

        override fun newArray(size: Int): Array<SearchLimit?> {
            return arrayOfNulls(size)
        }
    }
}

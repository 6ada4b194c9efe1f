/*
 * Holds four on/off preference flags, which Gson maps from the JSON keys. The flags travel through
 * a Parcel as ints, 1 for true and 0 for false, in a fixed field order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBStandardPreferences (
        @SerializedName("categorizacao")
        private val categorization: Boolean,
        @SerializedName("consolidacao")
        private val consolidation: Boolean,
        @SerializedName("classificacao")
        private val classification: Boolean,
        @SerializedName("visualizacao")
        private val visualization: Boolean
): Parcelable {

    companion object CREATOR : Parcelable.Creator<OpBStandardPreferences> {
        override fun createFromParcel(parcel: Parcel): OpBStandardPreferences {
            return OpBStandardPreferences(parcel)
        }

        override fun newArray(size: Int): Array<OpBStandardPreferences?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the flags in write order: categorization, consolidation, classification,
     * visualization. Any non-zero int becomes true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    /**
     * Encodes each flag as an int, so for example true, false, true, true is written as 1, 0, 1,
     * 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (categorization) 1 else 0)
            writeInt(if (consolidation) 1 else 0)
            writeInt(if (classification) 1 else 0)
            writeInt(if (visualization) 1 else 0)
        }
    }

    /**
     * No special contents are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }
}

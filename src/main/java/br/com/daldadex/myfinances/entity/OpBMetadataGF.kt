/*
 * Pairs optional standard and visualization preference objects and makes the pair parcelable. Each
 * field is written as an Int presence flag, 0 for null or 1 followed by the object's own parcel
 * data, and is read back the same way in the same order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Raw data class that represents the metadata field with standard and visualization preferences.
 */
data class OpBMetadataGF(
    @SerializedName("preferencias_padrao")
    val standardPreferences: OpBStandardPreferences?,

    @SerializedName("preferencias_visualizacao")
    val visualizationPreferences: OpBVisualizationPreferences?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If standardPreferences is null and visualizationPreferences is set, the parcel holds 0, then
     * 1, then the visualization data, which tells the reader to skip straight to the second
     * object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (standardPreferences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            standardPreferences.writeToParcel(parcel, flags)
        }
        if (visualizationPreferences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            visualizationPreferences.writeToParcel(parcel, flags)
        }
    }

    /** Internal factory to create instances of [OpBMetadataGF] from a parcel of data */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBMetadataGF> = object : Parcelable.Creator<OpBMetadataGF> {
            // The second flag is read only after the first object, if present, has been fully read
            // by its CREATOR, so OpBStandardPreferences must read exactly what it writes.
            override fun createFromParcel(source: Parcel): OpBMetadataGF {
                return OpBMetadataGF(
                    if ((0 == source.readInt())) null else OpBStandardPreferences.CREATOR.createFromParcel(source),
                    if ((0 == source.readInt())) null else OpBVisualizationPreferences.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<OpBMetadataGF?> {
                return arrayOfNulls(size)
            }
        }
    }
}

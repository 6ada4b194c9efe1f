/*
 * Holds the values shown on the payment effectuation screen and makes them Parcelable so they can
 * pass between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, so any added or reordered field needs the same change in both.
 */
package br.com.daldadex.feature.barcode.payment.app.effectuate.model

import android.os.Parcel
import android.os.Parcelable
import com.daldadex.sdk.android.voxel.component.widget.model.ItauEffectuationV2Model

data class DisplayEffectuateModel(
        val value: String = "",
        val toName: String = "",
        val toDocument: String = "",
        val isScheduled: Boolean = false,
        var extras: List<ItauEffectuationV2Model> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(toName)
        parcel.writeString(toDocument)
        // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isScheduled) 1 else 0)
        // The count goes before the items so the reader knows how many parcelables follow; an
        // empty list writes only 0.
        parcel.writeInt(extras.size)
        extras.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisplayEffectuateModel> {
        override fun createFromParcel(parcel: Parcel): DisplayEffectuateModel {
            return DisplayEffectuateModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt().let { size ->
                        ArrayList<ItauEffectuationV2Model>(size).apply {
                            repeat(size) {
                                // The model's class loader is passed so the element class can be
                                // resolved, and !! rejects a null entry.
                                add(parcel.readParcelable<ItauEffectuationV2Model>(DisplayEffectuateModel::class.java.classLoader)!!)
                            }
                        }
                    })
        }

        override fun newArray(size: Int): Array<DisplayEffectuateModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries two purchase flags and a flow string from JSON. The flags are parcelled as two ints,
 * followed by the string.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Zalsavia(
        @SerializedName("compra_processada")
        val purchaseProcessed:Boolean = false,
        @SerializedName("lancamento_reportavel")
        val releaseReportable:Boolean = false,
        @SerializedName("fluxo")
        val flow:String = "")
    : Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Zalsavia>{
            override fun createFromParcel(parcel: Parcel): Zalsavia {
                // Each Boolean is stored as 1 for true and 0 for false, and any nonzero int reads
                // back as true.
                val purchaseProcessed = parcel.readInt() != 0
                val releaseReportable = parcel.readInt() != 0
                // The flow string is asserted non-null, so reading throws if a null string was
                // written at this position.
                return Zalsavia(purchaseProcessed, releaseReportable, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Zalsavia?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(pc: Parcel, flags: Int) {
        pc.writeInt(if (purchaseProcessed) 1 else 0)
        pc.writeInt(if (releaseReportable) 1 else 0)
        pc.writeString(flow)
    }
}

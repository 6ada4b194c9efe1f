/*
 * Wraps a nullable ClientPackage under the JSON key "data" and parcels it behind a leading int
 * flag, so a null value survives the round trip.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClientPackageSuper(
        @SerializedName("data")
        val data: ClientPackage? = ClientPackage()
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClientPackageSuper>{
            // Reads the flag that writeToParcel wrote: 0 means null, and any other value means the
            // ClientPackage strings follow in this same parcel.
            override fun createFromParcel(parcel: Parcel): ClientPackageSuper = ClientPackageSuper(
                    if (parcel.readInt() == 0) null else ClientPackage.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ClientPackageSuper?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(pc: Parcel, flags: Int) {
        val cp = data
        if (cp == null) {
            pc.writeInt(0)
        } else {
            pc.writeInt(1)
            // The nested fields go inline after the flag, with no class name stored.
            cp.writeToParcel(pc, flags)
        }
    }
}

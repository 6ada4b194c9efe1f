/*
 * Holds a package code and its hire date, filled by Gson from the annotated JSON keys, and passes
 * them between Android components as a Parcelable whose two strings are written and read in a
 * fixed order.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClientPackage(
        @SerializedName("data_contratacao_pacote")
        val contractHireDate:String? = "",
        @SerializedName("codigo_pacote")
        val packageCode:String? = ""
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClientPackage>{
            override fun createFromParcel(parcel: Parcel): ClientPackage =
                    ClientPackage(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ClientPackage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the hire date before the package code, and createFromParcel reads them back in that
     * same order, so the two methods must change together.
     */
    override fun writeToParcel(pc: Parcel, flags: Int) {
        pc.writeString(contractHireDate)
        pc.writeString(packageCode)
    }
}

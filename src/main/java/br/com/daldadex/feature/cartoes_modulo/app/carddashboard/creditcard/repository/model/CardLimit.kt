/*
 * Wraps one nullable CardLimitDetails, read from the JSON key "limites", so it can be passed
 * through a Parcel. It writes and reads that object as one nested parcelable.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CardLimit private constructor(parcel: Parcel) : Parcelable {
    @SerializedName("limites")
    val limits: CardLimitDetails? = parcel.readParcelable(CardLimitDetails::class.java.classLoader)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(limits, flags)
    }
    class Creator : Parcelable.Creator<CardLimit> {
        override fun createFromParcel(parcel: Parcel): CardLimit{
            return CardLimit(parcel)
        }
        override fun newArray(size: Int): Array<CardLimit?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CardLimit> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }
}

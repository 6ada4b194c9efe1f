/*
 * Holds the amount, agent mode and service provider of a withdrawal or change part as strings
 * named for Gson, and copies them to and from an Android Parcel. PixWCDValue embeds this class by
 * calling its writeToParcel and createFromParcel directly, just after its own presence marker.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PixWCDValueWithdrawOrChange(
    @SerializedName("valor")
    val wcDValueWithdrawOrChangeValue: String? = null,

    @SerializedName("modalidadeAgente")
    val wcDValueWithdrawOrChangeAgentMode: String? = null,

    @SerializedName("prestadorDoServicoDeSaque")
    val wcDValueWithdrawOrChangeServiceProvider: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence markers are needed, since writeString and readString carry null themselves.
        // The three reads in createFromParcel must follow this same order.
        parcel.writeString(wcDValueWithdrawOrChangeValue)
        parcel.writeString(wcDValueWithdrawOrChangeAgentMode)
        parcel.writeString(wcDValueWithdrawOrChangeServiceProvider)
    }

    companion object CREATOR : Parcelable.Creator<PixWCDValueWithdrawOrChange> {
        override fun createFromParcel(parcel: Parcel): PixWCDValueWithdrawOrChange {
            return PixWCDValueWithdrawOrChange(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PixWCDValueWithdrawOrChange?> {
            return arrayOfNulls(size)
        }
    }
}

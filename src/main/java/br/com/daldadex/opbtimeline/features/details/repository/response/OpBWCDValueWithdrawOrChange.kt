/*
 * Carries the three text fields of a withdraw-or-change block, which Gson maps from JSON, and
 * parcels them as plain strings in declaration order.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBWCDValueWithdrawOrChange(
    @SerializedName("valor")
    val wcDValueWithdrawOrChangeValue: String? = null,
    @SerializedName("modalidadeAgente")
    val wcDValueWithdrawOrChangeAgentMode: String? = null,
    @SerializedName("prestadorDoServicoDeSaque")
    val wcDValueWithdrawOrChangeServiceProvider: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed here, because writeString records a null itself and readString
     * returns it, so a null field survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wcDValueWithdrawOrChangeValue)
        parcel.writeString(wcDValueWithdrawOrChangeAgentMode)
        parcel.writeString(wcDValueWithdrawOrChangeServiceProvider)
    }

    class WithdrawOrChangeCreator : Parcelable.Creator<OpBWCDValueWithdrawOrChange> {
        /**
         * The three reads must stay in the same order as the writes, or a string would silently
         * land in the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): OpBWCDValueWithdrawOrChange {
            return OpBWCDValueWithdrawOrChange(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBWCDValueWithdrawOrChange?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBWCDValueWithdrawOrChange> = WithdrawOrChangeCreator()
    }
}

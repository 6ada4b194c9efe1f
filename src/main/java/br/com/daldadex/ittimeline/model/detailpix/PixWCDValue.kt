/*
 * Models an amount block read from JSON through Gson names: an original and a final value, a
 * change-allowed flag, and nested withdrawal and change parts. It also carries that block through
 * an Android Parcel. Each nullable field is written as a presence int, followed by its value only
 * when the field is present. createFromParcel consumes these in exactly the same order, so both
 * methods must change together.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PixWCDValue(
    @SerializedName("original")
    val wcDValueOriginal: Double? = null,

    @SerializedName("permite_alteracao")
    val wcDValueAllowChange: Boolean? = null,

    @SerializedName("final")
    val wcDValueFinal: Double? = null,

    @SerializedName("saque")
    val wcDValueWithdraw: PixWCDValueWithdrawOrChange? = null,

    @SerializedName("troco")
    val wcDValueChange: PixWCDValueWithdrawOrChange? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        wcDValueOriginal.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }

        // When present, the Boolean takes two ints: true becomes 1,1 and false becomes 1,0. Null
        // becomes a single 0.
        wcDValueAllowChange.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }

        wcDValueFinal.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }

        // Nested parts are written inline through their own writeToParcel rather than
        // writeParcelable, so no class name is stored. Reading must therefore call
        // PixWCDValueWithdrawOrChange.createFromParcel directly at this same position.
        wcDValueWithdraw.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        wcDValueChange.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PixWCDValue> {
        override fun createFromParcel(parcel: Parcel): PixWCDValue {
            val wcDValueOriginal = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Reads the presence int first and then the flag int. Any nonzero flag reads as true.
            val wcDValueAllowChange =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val wcDValueFinal = if (parcel.readInt() == 0) null else parcel.readDouble()
            val wcDValueWithdraw = if (parcel.readInt() == 0) null else PixWCDValueWithdrawOrChange.createFromParcel(parcel)
            val wcDValueChange = if (parcel.readInt() == 0) null else PixWCDValueWithdrawOrChange.createFromParcel(parcel)
            return PixWCDValue(
                wcDValueOriginal,
                wcDValueAllowChange,
                wcDValueFinal,
                wcDValueWithdraw,
                wcDValueChange
            )
        }

        override fun newArray(size: Int): Array<PixWCDValue?> {
            return arrayOfNulls(size)
        }
    }
}

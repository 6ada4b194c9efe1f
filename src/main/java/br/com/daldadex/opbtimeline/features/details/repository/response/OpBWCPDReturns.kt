/*
 * Holds one return entry from JSON: two identifiers, a date string, an amount, a reason and an
 * alternate reason, plus the credited and debited parties as nested OpBWCDebitedOrCredited
 * objects. writeToParcel mixes plain strings, which need no flag, with a flagged Double and two
 * flagged nested objects. ReturnsCreator reads them back in exactly that order. Like
 * OpBWCDebitedOrCredited, it is a plain class, not a data class.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OpBWCPDReturns(
    @SerializedName("id_devolucao")
    val wcPdReturnsReturnId: String? = null,
    @SerializedName("id")
    val wcPdReturnsId: String? = null,
    @SerializedName("data")
    val wcPdReturnsDate: String? = null,
    @SerializedName("valor")
    val wcPdReturnsValue: Double? = null,
    @SerializedName("motivo_devolucao")
    val wcPdReturnsReturnReason: String? = null,
    @SerializedName("outro_motivo_devolucao")
    val wcPdReturnsOtherReturnReason: String? = null,
    @SerializedName("creditado")
    val wcPdReturnsCredited: OpBWCDebitedOrCredited? = null,
    @SerializedName("debitado")
    val wcPdReturnsDebited: OpBWCDebitedOrCredited? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wcPdReturnsReturnId)
        parcel.writeString(wcPdReturnsId)
        parcel.writeString(wcPdReturnsDate)
        // The amount is written as a primitive double, so a null must be marked with a flag of 0;
        // an amount of 25.0 writes 1 then 25.0.
        if (wcPdReturnsValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(wcPdReturnsValue)
        }
        parcel.writeString(wcPdReturnsReturnReason)
        parcel.writeString(wcPdReturnsOtherReturnReason)
        if (wcPdReturnsCredited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The credited party's nine strings follow its flag directly, so the debited flag is
            // read only after all nine have been consumed.
            wcPdReturnsCredited.writeToParcel(parcel, flags)
        }
        if (wcPdReturnsDebited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcPdReturnsDebited.writeToParcel(parcel, flags)
        }
    }

    class ReturnsCreator : Parcelable.Creator<OpBWCPDReturns> {
        override fun createFromParcel(parcel: Parcel): OpBWCPDReturns {
            // The arguments follow the write order: three strings, a flag and Double, two strings,
            // then a flag and party twice. The last argument tests != 0 instead of == 0, which
            // gives the same mapping from flag to value.
            return OpBWCPDReturns(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OpBWCDebitedOrCredited.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) OpBWCDebitedOrCredited.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<OpBWCPDReturns?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBWCPDReturns> = ReturnsCreator()
    }
}

/*
 * Holds a value block that Gson fills from JSON through the SerializedName keys: an original
 * amount, a final amount, a flag on whether it may be altered, and two nested withdraw-or-change
 * blocks. It travels between Android components as a Parcelable. writeToParcel puts an int
 * presence flag before every field, in constructor order, and ValueCreator reads that same
 * sequence back, so both sides must keep the same field order and flag scheme.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBWCDValue(
    @SerializedName("original")
    val wcDValueOriginal: Double? = null,
    @SerializedName("permite_alteracao")
    val wcDValueAllowChange: Boolean? = null,
    @SerializedName("final")
    val wcDValueFinal: Double? = null,
    @SerializedName("saque")
    val wcDValueWithdraw: OpBWCDValueWithdrawOrChange? = null,
    @SerializedName("troco")
    val wcDValueChange: OpBWCDValueWithdrawOrChange? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A present field costs a flag of 1 plus its payload, and a null one costs only a flag of 0.
     * For example, an original of 10.5 writes 1 then 10.5, while a null original writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (wcDValueOriginal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(wcDValueOriginal)
        }
        if (wcDValueAllowChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes out as an int, so true gives the pair 1,1 and false gives 1,0,
            // which createFromParcel turns back with != 0.
            parcel.writeInt( if (wcDValueAllowChange) 1 else 0)
        }
        if (wcDValueFinal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(wcDValueFinal)
        }
        if (wcDValueWithdraw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested blocks are written inline rather than through writeParcelable, so the reader
            // must call the nested CREATOR directly at this exact position.
            wcDValueWithdraw.writeToParcel(parcel, flags)
        }
        if (wcDValueChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcDValueChange.writeToParcel(parcel, flags)
        }
    }

    class ValueCreator : Parcelable.Creator<OpBWCDValue> {
        override fun createFromParcel(parcel: Parcel): OpBWCDValue {
            // Kotlin evaluates arguments left to right, so each readInt flag is consumed just
            // before its own payload, mirroring the write order.
            return OpBWCDValue(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else OpBWCDValueWithdrawOrChange.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) OpBWCDValueWithdrawOrChange.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<OpBWCDValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * rebuilding the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpBWCDValue> = ValueCreator()
    }
}

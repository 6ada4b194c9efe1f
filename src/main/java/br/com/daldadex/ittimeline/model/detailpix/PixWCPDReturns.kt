/*
 * Models one return entry that Gson parses from JSON keys such as "id_devolucao" and
 * "motivo_devolucao", and flattens it into a Parcel. The write order is three strings, a flagged
 * double, two strings, then two flagged nested objects. A Parcel stores no field names, so
 * createFromParcel must read in exactly this order, and reordering either side shifts every later
 * read.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PixWCPDReturns (
    @SerializedName("id_devolucao") val wcPdReturnsReturnId: String? = null,
    @SerializedName("id") val wcPdReturnsId: String? = null,
    @SerializedName("data") val wcPdReturnsDate: String? = null,
    @SerializedName("valor") val wcPdReturnsValue: Double? = null,
    @SerializedName("motivo_devolucao") val wcPdReturnsReturnReason: String? = null,
    @SerializedName("outro_motivo_devolucao") val wcPdReturnsOtherReturnReason: String? = null,
    @SerializedName("creditado") val wcPdReturnsCredited: PixWCDebitedOrCredited? = null,
    @SerializedName("debitado") val wcPdReturnsDebited: PixWCDebitedOrCredited? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag because writeString accepts null and readString gives it back.
        parcel.writeString(wcPdReturnsReturnId)
        parcel.writeString(wcPdReturnsId)
        parcel.writeString(wcPdReturnsDate)
        // Nullable values are preceded by a presence flag
        if (wcPdReturnsValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast from Double? works because the property is a val checked just above.
            parcel.writeDouble(wcPdReturnsValue)
        }
        parcel.writeString(wcPdReturnsReturnReason)
        parcel.writeString(wcPdReturnsOtherReturnReason)
        if (wcPdReturnsCredited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The credited object writes its own fields inline, and its creator must read them
            // before the debited flag.
            wcPdReturnsCredited.writeToParcel(parcel, flags)
        }
        if (wcPdReturnsDebited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcPdReturnsDebited.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixWCPDReturns> {
        override fun createFromParcel(parcel: Parcel): PixWCPDReturns {
            val returnId = parcel.readString()
            val id = parcel.readString()
            val date = parcel.readString()
            // A null value writes only a 0 int, so the next readString correctly lands on the
            // return reason.
            val value = if (parcel.readInt() == 0) null else parcel.readDouble()
            val returnReason = parcel.readString()
            val otherReturnReason = parcel.readString()
            val credited = if (parcel.readInt() == 0) null else PixWCDebitedOrCredited.CREATOR.createFromParcel(parcel)
            // This uses the opposite test to the credited read, but it behaves the same: 0 gives
            // null and any other flag reads an object.
            val debited = if (parcel.readInt() != 0) PixWCDebitedOrCredited.CREATOR.createFromParcel(parcel) else null
            // Arguments are positional and follow the constructor's order, not the order in which
            // the JSON keys appear.
            return PixWCPDReturns(returnId, id, date, value, returnReason, otherReturnReason, credited, debited)
        }

        override fun newArray(size: Int): Array<PixWCPDReturns?> {
            return arrayOfNulls(size)
        }
    }
}

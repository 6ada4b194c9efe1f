/*
 * Holds the four balance amounts that Gson maps from the response's JSON keys, and flattens them
 * into an Android Parcel and back. Any of the amounts may be absent, so each one travels as a
 * marker int, with the double following only when a value is present. The field order in
 * writeToParcel and in the Parcel constructor must match exactly, or every later value is read
 * from the wrong position.
 */
package br.com.daldadex.feature.wire.transfer.app.origin.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OriginBalanceResponse(
    @SerializedName("valor_saldo_atual")
    val balanceTotal: Double?,
    @SerializedName("valor_cheque_especial")
    val balanceSpecial: Double?,
    @SerializedName("valor_cheque_especial_adicional")
    val balanceTotalSpecialOverdraft: Double?,
    @SerializedName("valor_cheque_especial_disponivel")
    val balanceLimitTotal: Double?
) : Parcelable {
    /**
     * Reads the fields in declaration order, and any nonzero marker counts as present. For
     * example, a stream starting with 1 then 12.5 gives balanceTotal 12.5, while a stream starting
     * with 0 gives null and moves straight on to the next marker.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by a marker: 0 for null, 1 for a present value
        writeNullableDouble(parcel, balanceTotal)
        writeNullableDouble(parcel, balanceSpecial)
        writeNullableDouble(parcel, balanceTotalSpecialOverdraft)
        writeNullableDouble(parcel, balanceLimitTotal)
    }

    private fun writeNullableDouble(parcel: Parcel, value: Double?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<OriginBalanceResponse> {
        override fun createFromParcel(parcel: Parcel): OriginBalanceResponse { return OriginBalanceResponse(parcel) }
        override fun newArray(size: Int): Array<OriginBalanceResponse?> { return arrayOfNulls(size) }
    }
}

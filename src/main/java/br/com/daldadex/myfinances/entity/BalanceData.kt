/*
 * Carries a balance with optional totals and optional nested account and card summaries, filled
 * from JSON by Gson and made Parcelable. writeToParcel first writes balance, then a 0/1 int flag
 * for each nullable field, followed by the value only when the flag is 1. createFromParcel
 * consumes the same sequence. The nested objects are written and read inline through their own
 * writeToParcel and CREATOR, so their layouts must stay in step with this one.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BalanceData (
    @SerializedName("balanco") val balance : Double,
    @SerializedName("total_entrada") val totalIncome : Double?,
    @SerializedName("total_saida") val totalOutcome : Double?,
    @SerializedName("total_conta_corrente") val accountStatements : AccountBalanceData?,
    @SerializedName("total_cartao") val cardStatements : CardBalanceData?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BalanceData> {
        override fun createFromParcel(parcel: Parcel): BalanceData {
            // Each nullable value is preceded by a 0/1 presence flag.
            return BalanceData(
                parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else AccountBalanceData.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else CardBalanceData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BalanceData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: balance 10.0, totalIncome null, totalOutcome 5.0 and both nested objects null
     * produce the sequence 10.0, 0, 1, 5.0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
        if(totalIncome == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalIncome)
        }
        if(totalOutcome == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalOutcome)
        }
        if(accountStatements == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The same flags are passed unchanged to the nested object, whose fields are written
            // right after its presence flag.
            accountStatements.writeToParcel(parcel, flags)
        }
        if(cardStatements == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cardStatements.writeToParcel(parcel, flags)
        }
    }
}

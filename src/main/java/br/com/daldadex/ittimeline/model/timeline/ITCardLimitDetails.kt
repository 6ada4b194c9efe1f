/*
 * Holds one card's limit figures, each amount paired with its own sign string, plus a limit type
 * and a currency field. Gson fills it from the JSON keys in @SerializedName, and it travels
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fourteen fields in the same constructor order, because a Parcel is read by position.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ITCardLimitDetails(

    @SerializedName("tipo_limite")
    val limitType: String = "",
    @SerializedName("limite_credito_sinal")
    val creditLimitSignal: String = "",
    @SerializedName("limite_credito_valor")
    val creditLimitvarue: Double = 0.0,
    @SerializedName("limite_credito_disponivel_sinal")
    val availableCreditLimitSignal: String = "",
    @SerializedName("limite_credito_disponivel_varor")
    val availableCreditLimitvarue: Double = 0.0,
    @SerializedName("limite_credito_utilizado_sinal")
    val usedCreditLimitSignal: String = "",
    @SerializedName("limite_credito_utilizado_varor")
    val usedCreditLimitvarue: Double = 0.0,
    @SerializedName("limite_saque_exterior_sinal")
    val externalWithdrawlLimitSignal: String = "",
    @SerializedName("limite_saque_exterior_varor")
    val externalWithdrawlLimitvarue: Double = 0.0,
    @SerializedName("limite_saque_exterior_disponivel_sinal")
    val externalWithdrawlAvailableLimitSignal: String = "",
    @SerializedName("limite_saque_exterior_disponivel_varor")
    val externalWithdrawlAvailableLimitvarue: Double = 0.0,
    @SerializedName("limite_cash_sinal")
    val cashLimitSignal: String = "",
    @SerializedName("limite_cash_varor")
    val cashLimitvarue: Double = 0.0,
    @SerializedName("moeda")
    val coin: String = ""

) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in constructor order, a string then string/double pairs, ending with the currency
     * string. Reordering or adding a field here needs the same change in createFromParcel, or
     * values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limitType)
        parcel.writeString(creditLimitSignal)
        parcel.writeDouble(creditLimitvarue)
        parcel.writeString(availableCreditLimitSignal)
        parcel.writeDouble(availableCreditLimitvarue)
        parcel.writeString(usedCreditLimitSignal)
        parcel.writeDouble(usedCreditLimitvarue)
        parcel.writeString(externalWithdrawlLimitSignal)
        parcel.writeDouble(externalWithdrawlLimitvarue)
        parcel.writeString(externalWithdrawlAvailableLimitSignal)
        parcel.writeDouble(externalWithdrawlAvailableLimitvarue)
        parcel.writeString(cashLimitSignal)
        parcel.writeDouble(cashLimitvarue)
        parcel.writeString(coin)
    }

    class Creator : Parcelable.Creator<ITCardLimitDetails> {
        /**
         * Reads positionally, in exactly the order writeToParcel wrote. Each !! throws
         * NullPointerException if a string slot reads back null, which happens with a parcel from
         * elsewhere or a mismatched order.
         */
        override fun createFromParcel(parcel: Parcel): ITCardLimitDetails {
            return ITCardLimitDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        /**
         * Lets the platform build arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ITCardLimitDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ITCardLimitDetails> = Creator()
    }

}

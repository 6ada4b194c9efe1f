/*
 * Holds a card password for a cancel-simulation request. Gson serializes it under the key
 * "senha_cartao_debito", and it is passed between Android components as a Parcelable holding a
 * single string.
 */
package br.com.daldadex.pf.feature.payment.automatic.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CancelAutomaticPaymentSimulationRequest(



    @SerializedName("senha_cartao_debito")
    private val cardPassword: String

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(cardPassword)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelAutomaticPaymentSimulationRequest> {

            override fun newArray(size: Int): Array<CancelAutomaticPaymentSimulationRequest?> = arrayOfNulls(size)

            // Reads back the one string that writeToParcel wrote. The !! throws
            // NullPointerException if the parcel held null.
            override fun createFromParcel(source: Parcel) =
                CancelAutomaticPaymentSimulationRequest(source.readString()!!)
        }
    }
}

/*
 * Holds a company's legal name, trading name and CNPJ as Gson reads them from snake_case keys, and
 * lets the record move between Android components as a Parcelable. writeToParcel writes the three
 * strings in a fixed order, and CREATOR reads them back in that same order.
 */
package br.com.daldadex.feature.wire.transfer.app.document.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentCompanyResponse(
    @SerializedName("razao_social")
    val companyName: String = "",
    @SerializedName("nome_fantasia")
    val tradingName: String = "",
    @SerializedName("cnpj_empresa")
    val cnpj: String = ""
): Parcelable {

    /**
     * A Parcel is read by position, so this write order must match the read order in
     * createFromParcel, or the fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(tradingName)
        parcel.writeString(cnpj)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The cnpj value follows the trading name without a label of its own
    override fun toString(): String {
        return "DocumentCompanyResponse(companyName=$companyName, tradingName=$tradingName$cnpj)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentCompanyResponse> = object: Parcelable.Creator<DocumentCompanyResponse> {
            override fun createFromParcel(parcel: Parcel): DocumentCompanyResponse {
                // The three reads fill companyName, tradingName and cnpj by position; each !!
                // throws if the string read back is null.
                return DocumentCompanyResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DocumentCompanyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a financial-management provider's name, its capture and update timestamps and its enabled
 * flag, as decoded by Gson and passed as a Parcelable. writeToParcel writes four strings and then
 * the nullable Boolean, and createFromParcel reads them back in that same order.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialManagementProviderData(
    @SerializedName("provedor")
    val providerFM: String? = null,
    @SerializedName("data_hora_captura")
    val providerFMCaptureDateAndTime: String? = null,
    @SerializedName("data_hora_atualizacao_sucesso")
    val providerFMUpdateDateAndTimeSuccess: String? = null,
    @SerializedName("data_hora_primeira_atualizacao")
    val providerFMFirstUpdateDateAndTime: String? = null,
    @SerializedName("provedor_habilitado")
    val providerFMEnable: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(providerFM)
        writeString(providerFMCaptureDateAndTime)
        writeString(providerFMUpdateDateAndTimeSuccess)
        writeString(providerFMFirstUpdateDateAndTime)
        // Uses the same flag-then-value layout as the product class: null writes 0, true writes
        // 1,1 and false writes 1,0.
        if(providerFMEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(providerFMEnable) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OpBFinancialManagementProviderData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The fifth argument reads the presence flag and reads the value int only when the
            // flag is non-zero, which mirrors writeToParcel.
            OpBFinancialManagementProviderData(
                readString(),
                readString(),
                readString(),
                readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<OpBFinancialManagementProviderData?>(size)
    }
}

/*
 * Holds one financial-management product decoded by Gson from the JSON field names in the
 * annotations, and lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: ten strings, then two
 * nullable booleans, then a nullable list of event types. Each event type is written and read by
 * OpBFinancialManagementProductEventType's own parcel code. Adding or reordering a field therefore
 * needs the same change in both methods.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class OpBFinancialManagementProducts(
    @SerializedName("id_tipo_produto_gf") val productFMTypeId : String? = null,
    @SerializedName("tipo_produto_gf") val productFMType : String? = null,
    @SerializedName("id_conta_produto") val productFMAccountId : String? = null,
    @SerializedName("chave_conta_produto") val productFMtAccountKey : String? = null,
    @SerializedName("status_conexao_produto") val productFMConnectionStatus : String? = null,
    @SerializedName("status_conexao_gf") val productFMConnectionStatusFM: String? = null,
    @SerializedName("chave_acesso_provedor") val productFMAccessKeyProvider : String? = null,
    @SerializedName("nome") val productFMName : String? = null,
    @SerializedName("data_hora_atualizacao_captura") val productFMCaptureUpdateDateAndTime : String? = null,
    @SerializedName("subtipo") val productFMSubType : String? = null,
    @SerializedName("produto_habilitado") val productFMEnable: Boolean? = null,
    @SerializedName("produto_externo") val productFMExternal: Boolean? = null,
    @SerializedName("tipos_evento_produto") val productFMEventProductTypes: List<OpBFinancialManagementProductEventType>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(productFMTypeId)
        writeString(productFMType)
        writeString(productFMAccountId)
        writeString(productFMtAccountKey)
        writeString(productFMConnectionStatus)
        writeString(productFMConnectionStatusFM)
        writeString(productFMAccessKeyProvider)
        writeString(productFMName)
        writeString(productFMCaptureUpdateDateAndTime)
        writeString(productFMSubType)
        // A nullable Boolean is written as a presence flag and then its value: null writes 0, true
        // writes 1,1 and false writes 1,0. The reader checks the flag first and reads the second
        // int only when the flag is non-zero.
        if (productFMEnable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(if (productFMEnable) 1 else 0);
        }
        if (productFMExternal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(if (productFMExternal) 1 else 0);
        }
        // The list is written as a flag, a count and then each element inline, so two elements
        // give 1,2,element,element. Null and empty stay distinct: null writes 0, while an empty
        // list writes 1,0.
        if (productFMEventProductTypes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productFMEventProductTypes.size);
            for (i in productFMEventProductTypes.indices) {
                productFMEventProductTypes[i].writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OpBFinancialManagementProducts> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The arguments are positional, so they must follow both the constructor order and the
            // order in writeToParcel.
            OpBFinancialManagementProducts(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<OpBFinancialManagementProductEventType>().apply {
                    // The range end readInt() is evaluated once, before the loop runs, so it takes
                    // the count that was written ahead of the elements.
                    for (i in 0 until readInt()) {
                        // Each element is read with the event type's CREATOR from the same parcel,
                        // just after the count.
                        add(OpBFinancialManagementProductEventType.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OpBFinancialManagementProducts?>(size)
    }

}

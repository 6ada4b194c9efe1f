/*
 * Holds a product event type with its connection-status and capture-timestamp strings decoded by
 * Gson, and makes them Parcelable. Every field is a nullable String written with writeString, so
 * no presence flags are needed.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialManagementProductEventType constructor(
    @SerializedName("tipo_evento_produto")
    val productEventTypeFM: String? = null,
    @SerializedName("status_conexao_tipo_evento")
    val productEventTypeFMStatusConnectionEventType: String? = null,
    @SerializedName("status_conexao_tipo_evento_gf")
    val productEventTypeFMStatusConnectionEventTypeFM: String? = null,
    @SerializedName("data_hora_atualizacao_captura")
    val productEventTypeFMDateTimeUpdateCapture: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productEventTypeFM)
        parcel.writeString(productEventTypeFMStatusConnectionEventType)
        parcel.writeString(productEventTypeFMStatusConnectionEventTypeFM)
        parcel.writeString(productEventTypeFMDateTimeUpdateCapture)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialManagementProductEventType> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialManagementProductEventType {
            // The four reads fill constructor parameters by position. All four are Strings, so
            // swapping either the writes or the declaration order would silently assign values to
            // the wrong properties, with no type check to catch it.
            return OpBFinancialManagementProductEventType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialManagementProductEventType?> {
            return arrayOfNulls(size)
        }
    }
}

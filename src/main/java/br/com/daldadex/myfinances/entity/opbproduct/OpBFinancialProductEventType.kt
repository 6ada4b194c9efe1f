/*
 * Holds one product event type parsed from JSON through the Gson field names, and lets it travel
 * between Android components as a Parcelable. writeToParcel stores the four strings in declaration
 * order, and the parcel constructor reads them back in that same order when CREATOR rebuilds an
 * instance.
 */
package br.com.daldadex.myfinances.entity.opbproduct

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialProductEventType(
    @SerializedName("data_hora_atualizacao_captura")
    private val dateHourUpdateCapture: String,
    @SerializedName("status_conexao_tipo_evento")
    private val statusEventTypeConnection: String,
    @SerializedName("status_conexao_tipo_evento_gf")
    val statusEventGfTypeConnection: String,
    @SerializedName("tipo_evento_produto")
    private val eventTypeProduct: String
) : Parcelable {
    /**
     * Reads must match the write order in writeToParcel. The !! makes any null string read back
     * here fail with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateHourUpdateCapture)
        parcel.writeString(statusEventTypeConnection)
        parcel.writeString(statusEventGfTypeConnection)
        parcel.writeString(eventTypeProduct)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialProductEventType> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialProductEventType {
            return OpBFinancialProductEventType(parcel)
        }

        override fun newArray(size: Int): Array<OpBFinancialProductEventType?> {
            return arrayOfNulls(size)
        }
    }
}

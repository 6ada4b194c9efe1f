/*
 * Holds a data provider's update and capture timestamps, its name and whether it is enabled, as
 * Gson maps them from JSON. It is passed between Android components as a Parcelable whose write
 * and read sides must list the fields in the same order.
 */
package br.com.daldadex.myfinances.entity.opbproduct

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class OpBFinancialProductDataProvider(@SerializedName("data_hora_atualizacao_sucesso") val dateHourUpdateSuccess: String,
                                           @SerializedName("data_hora_captura") val dateHourCapture: String,
                                           @SerializedName("data_hora_primeira_atualizacao") val dateHourFirstUpdate: String,
                                           @SerializedName("provedor") val provider: String,
                                           @SerializedName("provedor_habilitado") val isAvailableProvider: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateHourUpdateSuccess)
        dest.writeString(dateHourCapture)
        dest.writeString(dateHourFirstUpdate)
        dest.writeString(provider)
        // The flag is written last as 1 or 0, and createFromParcel reads it back last with any
        // non-zero value meaning true.
        dest.writeInt(if (isAvailableProvider) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Creator<OpBFinancialProductDataProvider> = object : Creator<OpBFinancialProductDataProvider> {

            // Reads the four strings and then the int in write order, and a null string throws at
            // the !! instead of producing the object.
            override fun createFromParcel(source: Parcel): OpBFinancialProductDataProvider {
                return OpBFinancialProductDataProvider(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<OpBFinancialProductDataProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}

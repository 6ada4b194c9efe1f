/*
 * Holds one financial product as Gson parses it from JSON with Portuguese keys, and carries it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, because a Parcel holds no field names. Booleans go as ints and strings go
 * in declaration order. The event types go last, as a count followed by each nested item, which is
 * written by its own writeToParcel and read back by its own CREATOR.
 */
package br.com.daldadex.myfinances.entity.opbproduct

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class OpBFinancialProduct (@SerializedName("ativo") val isActive: Boolean,
                                @SerializedName("chave_acesso_provedor") val accessKeyProvider: String,
                                @SerializedName("chave_conta_produto") val accountKeyProduct: String,
                                @SerializedName("data_hora_atualizacao_captura") val dateHourUpdateCapture: String,
                                @SerializedName("id_conta_produto") val productId: String,
                                @SerializedName("id_tipo_produto_gf") val productTypeGfId: String,
                                @SerializedName("nome") val name: String,
                                @SerializedName("produto_externo") val isExternalProduct: Boolean,
                                @SerializedName("produto_habilitado") val isAvailableProduct: Boolean,
                                @SerializedName("status_conexao_gf") val statusGfConnection: String,
                                @SerializedName("status_conexao_produto") val statusProductConnection: String,
                                @SerializedName("subtipo") val subType: String,
                                @SerializedName("tipo_produto_gf") val productTypeGf: String,
                                @SerializedName("tipos_evento_produto") val productEventTypes: List<OpBFinancialProductEventType>) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 and read back with any non-zero value meaning true, so the
        // read side must call readInt at these same positions.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(accessKeyProvider)
        dest.writeString(accountKeyProduct)
        dest.writeString(dateHourUpdateCapture)
        dest.writeString(productId)
        dest.writeString(productTypeGfId)
        dest.writeString(name)
        dest.writeInt(if (isExternalProduct) 1 else 0)
        dest.writeInt(if (isAvailableProduct) 1 else 0)
        dest.writeString(statusGfConnection)
        dest.writeString(statusProductConnection)
        dest.writeString(subType)
        dest.writeString(productTypeGf)
        // The size goes first so the reader knows how many nested items to read; for example, two
        // event types write 2 and then both items back to back.
        dest.writeInt(productEventTypes.size)
        for (childs in productEventTypes) {
            childs.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Creator<OpBFinancialProduct> = object : Creator<OpBFinancialProduct> {

            // Reads values in exactly the order writeToParcel wrote them, and each readString
            // result is forced non-null with !!, so a null string in the parcel throws instead of
            // building the object.
            override fun createFromParcel(source: Parcel): OpBFinancialProduct {
                return OpBFinancialProduct(
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    // Event types are written as a count followed by each item
                    source.readInt().let { size ->
                        val eventTypes = ArrayList<OpBFinancialProductEventType>(size)
                        var i = 0
                        // A count of zero skips the loop and yields an empty list.
                        while (i != size) {
                            eventTypes.add(OpBFinancialProductEventType.CREATOR.createFromParcel(source))
                            i++
                        }
                        eventTypes
                    }
                )
            }

            // Gives an array of nulls of the requested length for the platform to fill.
            override fun newArray(size: Int): Array<OpBFinancialProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one financial institution's movement figures, filled by Gson from the keys in each
 * SerializedName, and lets the object travel through an Android Parcel. writeToParcel writes three
 * strings, five doubles, the product count and then each product in turn, and createFromParcel
 * reads them back in exactly that order. Adding, removing or reordering a field therefore means
 * changing both methods together. Products are written through their own writeToParcel and rebuilt
 * through OpBProduct.CREATOR, so those two must stay matched as well.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class that represents a financial institution with financial movement.
 */
data class OpBFinancialInstitution(
    @SerializedName("id_instituicao_financeira")
    val id: String,

    @SerializedName("status_retorno_instituicao")
    val statusResponse: String,

    @SerializedName("mensagem_retorno_instituicao")
    val messageResponse: String,

    @SerializedName("total_entrada_instituicao")
    val totalIncome: Double,

    @SerializedName("total_saida_instituicao")
    val totalOutcome: Double,

    @SerializedName("balanco_instituicao")
    val balance: Double,

    @SerializedName("percentual_entrada_instituicao")
    val incomePercentage: Double,

    @SerializedName("percentual_saida_instituicao")
    val outcomePercentage: Double,

    @SerializedName("produtos")
    val products: List<OpBProduct>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(statusResponse)
        parcel.writeString(messageResponse)
        parcel.writeDouble(totalIncome)
        parcel.writeDouble(totalOutcome)
        parcel.writeDouble(balance)
        parcel.writeDouble(incomePercentage)
        parcel.writeDouble(outcomePercentage)
        // The count goes before the items so the reader knows how many products to rebuild; two
        // products give 2 followed by two product records, and an empty list writes only 0.
        parcel.writeInt(products.size)
        for (item in products) {
            item.writeToParcel(parcel, flags)
        }
    }

    /** Internal factory to create instances of [OpBFinancialInstitution] from a parcel of data. */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialInstitution> = object : Parcelable.Creator<OpBFinancialInstitution> {
            // Each readString result is forced non-null with !!, so a parcel holding a null string
            // at one of these positions throws a NullPointerException instead of yielding an
            // object with a null field.
            override fun createFromParcel(source: Parcel): OpBFinancialInstitution {
                return OpBFinancialInstitution(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readInt().let { count ->
                        ArrayList<OpBProduct>(count).apply {
                            repeat(count) {
                                add(OpBProduct.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<OpBFinancialInstitution?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Models a financial institution from JSON, with its flags, product list and data provider, and
 * makes it Parcelable. writeToParcel flattens everything into one sequence of strings, ints,
 * nested product data and provider data. The parcel constructor reads that sequence back in the
 * same order, so any field that is added or moved must change both methods together.
 */
package br.com.daldadex.myfinances.entity.opbproduct

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialProductInstitution(
    @SerializedName("id_instituicao_financeira")
    private val institutionId: String,
    @SerializedName("codigo_banco")
    val bankCode: String,
    @SerializedName("icone")
    val icon: String,
    @SerializedName("instituicao_externa")
    private val isExternalInstitution: Boolean,
    @SerializedName("instituicao_habilitada")
    val isAvailableInstitution: Boolean,
    @SerializedName("nome")
    val nome: String,
    @SerializedName("produtos")
    val products: List<OpBFinancialProduct>,
    @SerializedName("provedor_dados")
    private val dataProvider: OpBFinancialProductDataProvider,
    @SerializedName("status")
    private val status: String
) : Parcelable {
    /**
     * Position is all that identifies a value here, so a read out of order shifts every later one.
     * For example, swapping the two readInt calls would swap the external and enabled flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        // products are written as a count followed by each product's own parcel data
        List(parcel.readInt()) { OpBFinancialProduct.CREATOR.createFromParcel(parcel) },
        OpBFinancialProductDataProvider.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(institutionId)
        parcel.writeString(bankCode)
        parcel.writeString(icon)
        // Booleans are written as 1 or 0, and the constructor turns any non-zero int back into
        // true.
        parcel.writeInt(if (isExternalInstitution) 1 else 0)
        parcel.writeInt(if (isAvailableInstitution) 1 else 0)
        parcel.writeString(nome)
        parcel.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(parcel, flags)
        }
        // The provider is written inline with no class name, so the constructor calls its CREATOR
        // directly instead of using a generic readParcelable.
        dataProvider.writeToParcel(parcel, flags)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialProductInstitution> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialProductInstitution {
            return OpBFinancialProductInstitution(parcel)
        }

        override fun newArray(size: Int): Array<OpBFinancialProductInstitution?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one institution inside a financial-management entry, decoded by Gson and made
 * Parcelable for transfer between Android components. writeToParcel emits the five strings, then
 * flag-prefixed values for the two Booleans, the provider data and the product list, and
 * createFromParcel reads them back in that same order. Nested provider data and products are
 * written inline by their own writeToParcel and rebuilt by their CREATOR objects, so each nested
 * type's layout is part of this one. Any mismatch in order shifts every later read.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialManagementInstitutions constructor(
    @SerializedName("id_instituicao_financeira")
    val institutionFMId: String? = null,
    @SerializedName("codigo_banco")
    val institutionFMBankAccount: String? = null,
    @SerializedName("nome")
    val institutionFMName: String? = null,
    @SerializedName("status")
    val institutionFMStatus: String? = null,
    @SerializedName("icone")
    val institutionFMIcon: String? = null,
    @SerializedName("instituicao_habilitada")
    val institutionFMEnable: Boolean? = null,
    @SerializedName("instituicao_externa")
    val institutionFMExternal: Boolean? = null,
    @SerializedName("provedor_dados")
    val institutionFMProviderData: OpBFinancialManagementProviderData? = null,
    @SerializedName("produtos")
    val institutionFMProducts: List<OpBFinancialManagementProducts>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go first and need no flag, because Parcel's writeString and readString carry
        // null themselves.
        parcel.writeString(institutionFMId)
        parcel.writeString(institutionFMBankAccount)
        parcel.writeString(institutionFMName)
        parcel.writeString(institutionFMStatus)
        parcel.writeString(institutionFMIcon)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val enable = institutionFMEnable
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        val external = institutionFMExternal
        if (external == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (external) 1 else 0)
        }
        val providerData = institutionFMProviderData
        if (providerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Provider data is written only when present, so the reader checks the flag before
            // calling the nested CREATOR.
            providerData.writeToParcel(parcel, flags)
        }
        val products = institutionFMProducts
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a product list of two items this writes 1, 2, then both products inline, and the
            // reader loops twice.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialManagementInstitutions> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialManagementInstitutions {
            val id = parcel.readString()
            val bankAccount = parcel.readString()
            val name = parcel.readString()
            val status = parcel.readString()
            val icon = parcel.readString()
            // Both Boolean reads follow the writer's enable-then-external order; for example, a
            // null enable with external true reads 0, then 1 and 1, yielding null and true.
            val enable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val external = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val providerData = if (parcel.readInt() == 0) null
            else OpBFinancialManagementProviderData.CREATOR.createFromParcel(parcel)
            var products: ArrayList<OpBFinancialManagementProducts>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                products = ArrayList(size)
                var index = 0
                while (index != size) {
                    products.add(OpBFinancialManagementProducts.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // Constructor arguments are positional, so this order must match the property
            // declaration order.
            return OpBFinancialManagementInstitutions(
                id, bankAccount, name, status, icon, enable, external, providerData, products
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialManagementInstitutions?> {
            return arrayOfNulls(size)
        }
    }
}

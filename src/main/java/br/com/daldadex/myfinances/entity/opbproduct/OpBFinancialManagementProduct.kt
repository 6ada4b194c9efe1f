/*
 * Holds a financial-management product read from JSON by Gson under Portuguese keys, and lets it
 * travel through Android Parcels. writeToParcel writes the id, the institution count, each
 * institution, the name and the default flag as an int, and ProductCreator reads them back in
 * exactly that order, so the two must change together. Equality and hashing use all four fields,
 * including the full institutions list.
 */
package br.com.daldadex.myfinances.entity.opbproduct

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OpBFinancialManagementProduct(
        @SerializedName("id_gestao_financeira")
        private val id: String,
        @SerializedName("instituicoes")
        val institutions: List<OpBFinancialProductInstitution>,
        @SerializedName("nome")
        private val name: String,
        @SerializedName("padrao")
        private val isDefault: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpBFinancialManagementProduct) return false

        if (id != other.id) return false
        if (institutions != other.institutions) return false
        if (name != other.name) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + institutions.hashCode()
        result = 31 * result + name.hashCode()
        // The flag adds 1 or 0, the same encoding the parcel uses.
        result = 31 * result + (if (isDefault) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "OpBFinancialManagementProduct(id=$id, institutions=$institutions, name=$name, isDefault=$isDefault)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialManagementProduct> = ProductCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeInt(institutions.size)
            // Each institution writes itself inline, and createFromParcel decodes it through that
            // class's CREATOR, so its own write and read order must match too.
            institutions.forEach { it.writeToParcel(this, flags) }
            writeString(name)
            writeInt(if (isDefault) 1 else 0)
        }
    }

    class ProductCreator : Parcelable.Creator<OpBFinancialManagementProduct> {

        override fun createFromParcel(parcel: Parcel): OpBFinancialManagementProduct {
            return with(parcel) {
                // The !! throws NullPointerException if the parcel holds null where the id is
                // expected.
                val id = readString()!!
                val institutionsSize = readInt()

                // The written count sets both capacity and loop bound; a count of 0 reads back as
                // an empty list.
                val institutions = ArrayList<OpBFinancialProductInstitution>(institutionsSize)
                for (i in 0 until institutionsSize) {
                    institutions.add(OpBFinancialProductInstitution.CREATOR.createFromParcel(parcel))
                }

                val name = readString()!!
                // Any nonzero int reads back as true.
                val isDefault = readInt() != 0

                return OpBFinancialManagementProduct(id, institutions, name, isDefault)
            }
        }

        override fun newArray(size: Int): Array<OpBFinancialManagementProduct?> {
            return arrayOfNulls(size)
        }

    }
}

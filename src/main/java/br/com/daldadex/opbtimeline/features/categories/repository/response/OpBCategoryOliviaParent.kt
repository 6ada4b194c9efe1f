/*
 * Models a parent category with eight string attributes, optional metadata and an optional list of
 * child categories, which Gson fills from Portuguese JSON keys. As a Parcelable it writes the
 * eight strings, then a presence int, then the metadata's own fields. It then writes a second
 * presence int, the child count and each child's fields. The secondary constructor mirrors
 * writeToParcel step by step. Reordering or skipping a write shifts every later read.
 */
package br.com.daldadex.opbtimeline.features.categories.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBCategoryOliviaParent (
    @SerializedName(value = "categoria_pai")
    val categoryOliviaParent: String? = null,
    @SerializedName(value = "nome")
    val categoryOliviaParentName: String? = null,
    @SerializedName(value = "origem_categoria")
    val categoryOliviaParentOrigin: String? = null,
    @SerializedName(value = "categoria_externa")
    val categoryOliviaParentExternal: String? = null,
    @SerializedName(value = "recorrencia_provavel")
    val categoryOliviaParentProbableRecurrence: String? = null,
    @SerializedName(value = "recorrencia_assumida")
    val categoryOliviaParentAssumedRecurrence: String? = null,
    @SerializedName(value = "fluxo_caixa")
    val categoryOliviaParentCashFlow: String? = null,
    @SerializedName(value = "tipo_orcamento")
    val categoryOliviaParentBudgetType: String? = null,
    @SerializedName(value = "metadados")
    val categoryOliviaParentMetadata: OpBCategoryOliviaMetadata?  = null,
    @SerializedName(value = "categorias")
    val categoryOliviaParentDaughter: MutableList<OpBCategoryOliviaDaughter>? = null
) : Parcelable {
    /**
     * A presence int of 0 restores null, and any other value means the object's fields follow
     * inline. For example, a parcel holding 1 then 2 after the metadata yields a list of two
     * children.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OpBCategoryOliviaMetadata.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<OpBCategoryOliviaDaughter>().apply {
            // The count is read only after a nonzero flag. A count of 0 gives an empty list, which
            // stays distinct from null.
            val size = parcel.readInt()
            for (i in 0..< size) {
                // Each child consumes its own fields in sequence, so a child must read exactly
                // what its writeToParcel wrote.
                add(OpBCategoryOliviaDaughter.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryOliviaParent)
        parcel.writeString(categoryOliviaParentName)
        parcel.writeString(categoryOliviaParentOrigin)
        parcel.writeString(categoryOliviaParentExternal)
        parcel.writeString(categoryOliviaParentProbableRecurrence)
        parcel.writeString(categoryOliviaParentAssumedRecurrence)
        parcel.writeString(categoryOliviaParentCashFlow)
        parcel.writeString(categoryOliviaParentBudgetType)
        // The flag tells the constructor whether metadata bytes follow. Because the property is a
        // val, the null check smart-casts it for the call below.
        if (categoryOliviaParentMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryOliviaParentMetadata.writeToParcel(parcel, flags)
        }
        if (categoryOliviaParentDaughter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the children so the reader knows how many to read back. A
            // three-item list writes 1, 3 and then three child bodies, and an empty list writes 1
            // and 0.
            parcel.writeInt(categoryOliviaParentDaughter.size)
            categoryOliviaParentDaughter.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares that there are no file descriptors among the contents.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion as the static CREATOR field when it rebuilds parent
     * categories from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OpBCategoryOliviaParent> {
        override fun createFromParcel(parcel: Parcel): OpBCategoryOliviaParent {
            return OpBCategoryOliviaParent(parcel)
        }

        override fun newArray(size: Int): Array<OpBCategoryOliviaParent?> {
            return arrayOfNulls(size)
        }
    }

}

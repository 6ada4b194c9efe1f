/*
 * Holds one category record read from JSON, whose keys are mapped by the SerializedName
 * annotations, together with its nested metadata and list of child categories, and carries it
 * through an Android Parcel. writeToParcel and ParcelCreator.createFromParcel must stay in step
 * field by field: three strings, two booleans stored as ints, two more strings, the metadata
 * written inline, then a count followed by each child. equals, hashCode and toString cover all
 * nine properties, the private ones included.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OliviaCategoryListResponse(
    @SerializedName("categoria_pai") val categoryId: String,
    @SerializedName("nome") val name: String,
    @SerializedName("categoria_externa") private val externalCategory: String,
    @SerializedName("recorrencia_assumida") private val assumedRecurrence: Boolean,
    @SerializedName("recorrencia_provavel") private val probableRecurrence: Boolean,
    @SerializedName("fluxo_caixa") private val cashFlow: String,
    @SerializedName("tipo_orcamento") private val budgetType: String,
    @SerializedName("metadados") val metadata: ListOliviaCategoryItemMetaDataInfo,
    @SerializedName("categorias") val childCategories: List<ListOliviaChildCategory>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every property takes part, so two responses that differ only in a private field such as
     * cashFlow are not equal; childCategories uses List equality, so child order and the
     * children's own equals decide the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OliviaCategoryListResponse) return false

        if (categoryId != other.categoryId) return false
        if (name != other.name) return false
        if (externalCategory != other.externalCategory) return false
        if (assumedRecurrence != other.assumedRecurrence) return false
        if (probableRecurrence != other.probableRecurrence) return false
        if (cashFlow != other.cashFlow) return false
        if (budgetType != other.budgetType) return false
        if (metadata != other.metadata) return false
        if (childCategories != other.childCategories) return false

        return true
    }

    /**
     * Fields are folded in the same order equals checks them, so equal objects hash alike; with
     * categoryId hash a and name hash b the first two steps give 31 * a + b.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + externalCategory.hashCode()
        // booleans hash as 1 or 0
        result = 31 * result + (if (assumedRecurrence) 1 else 0)
        result = 31 * result + (if (probableRecurrence) 1 else 0)
        result = 31 * result + cashFlow.hashCode()
        result = 31 * result + budgetType.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + childCategories.hashCode()
        return result
    }

    override fun toString(): String {
        return "OliviaCategoryListResponse(categoryId=$categoryId, name=$name, " +
                "externalCategory=$externalCategory, assumedRecurrence=$assumedRecurrence, " +
                "probableRecurrence=$probableRecurrence, cashFlow=$cashFlow, " +
                "budgetType=$budgetType, metadata=$metadata, childCategories=$childCategories)"
    }

    /**
     * The write order here is the read order in createFromParcel; moving any line shifts every
     * later read onto the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        out.writeString(name)
        out.writeString(externalCategory)

        // Reading back uses readInt() != 0, so 1 restores true and 0 restores false.
        out.writeInt(if (assumedRecurrence) 1 else 0)
        out.writeInt(if (probableRecurrence) 1 else 0)

        out.writeString(cashFlow)
        out.writeString(budgetType)

        // No null marker or length is written for metadata, so its own creator must read it back
        // from exactly this position.
        metadata.writeToParcel(out, flags)

        // The count comes first so the reader knows how many children follow; an empty list writes
        // 0 and reads back as an empty list.
        out.writeInt(childCategories.size)
        for (child in childCategories) {
            child.writeToParcel(out, flags)
        }
    }

    /**
     * JvmField exposes CREATOR as a plain static field, which is the form Android looks up when it
     * rebuilds a Parcelable.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OliviaCategoryListResponse> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OliviaCategoryListResponse> {
        override fun createFromParcel(parcel: Parcel): OliviaCategoryListResponse {

            // The !! assertions make a null string in the parcel raise an exception instead of
            // producing a null property.
            return OliviaCategoryListResponse(
                categoryId = parcel.readString()!!,
                name = parcel.readString()!!,
                externalCategory = parcel.readString()!!,
                assumedRecurrence = parcel.readInt() != 0,
                probableRecurrence = parcel.readInt() != 0,
                cashFlow = parcel.readString()!!,
                budgetType = parcel.readString()!!,
                metadata = ListOliviaCategoryItemMetaDataInfo.CREATOR.createFromParcel(parcel),
                childCategories = run {
                    // The count written by writeToParcel drives the loop; a count of 2 gives two
                    // createFromParcel calls on the same parcel, consumed in order.
                    val size = parcel.readInt()
                    val list = ArrayList<ListOliviaChildCategory>(size)
                    repeat(size) {
                        list.add(ListOliviaChildCategory.CREATOR.createFromParcel(parcel))
                    }

                    list
                }
            )
        }

        /**
         * Returns an array of nulls of the requested length, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<OliviaCategoryListResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a daughter category as Gson maps it from a JSON object with Portuguese keys
 * (categoria, nome, origem_categoria and so on). Every field is nullable, so absent keys stay
 * null. For parceling, eight strings are written in declaration order, followed by an int flag
 * and, when it is set, the metadata's own parcel form. The parcel constructor reads the same slots
 * in the same order, so adding, removing or reordering a field means editing both methods
 * together. Otherwise later fields would be read from the wrong positions.
 */
package br.com.daldadex.opbtimeline.features.categories.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBCategoryOliviaDaughter(
    @SerializedName("categoria") val categoryOliviaDaughter: String? = null,
    @SerializedName("nome") val categoryOliviaDaughterName: String? = null,
    @SerializedName("origem_categoria") val categoryOliviaDaughterOrigin: String? = null,
    @SerializedName("categoria_externa") val categoryOliviaDaughterExternal: String? = null,
    @SerializedName("recorrencia_provavel") val categoryOliviaDaughterProbableRecurrence: String? = null,
    @SerializedName("recorrencia_assumida") val categoryOliviaDaughterAssumedRecurrence: String? = null,
    @SerializedName("fluxo_caixa") val categoryOliviaDaughterCashFlow: String? = null,
    @SerializedName("tipo_orcamento") val categoryOliviaDaughterBudgetType: String? = null,
    @SerializedName("metadados") val categoryOliviaDaughterMetadata: OpBCategoryOliviaMetadata? = null
) : Parcelable {
    /**
     * No string here is force-unwrapped, so a null string comes back as null instead of throwing.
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
        // A leading int flag tells whether the metadata follows
        if (parcel.readInt() == 0) null else OpBCategoryOliviaMetadata.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order must match the constructor's argument order exactly. For example, swapping
     * the cash-flow and budget-type writes would swap those two values on the receiving side
     * without any error, since both are strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryOliviaDaughter)
        parcel.writeString(categoryOliviaDaughterName)
        parcel.writeString(categoryOliviaDaughterOrigin)
        parcel.writeString(categoryOliviaDaughterExternal)
        parcel.writeString(categoryOliviaDaughterProbableRecurrence)
        parcel.writeString(categoryOliviaDaughterAssumedRecurrence)
        parcel.writeString(categoryOliviaDaughterCashFlow)
        parcel.writeString(categoryOliviaDaughterBudgetType)
        // Flag 0 ends the record. Flag 1 is followed by the metadata's own writeToParcel output,
        // which OpBCategoryOliviaMetadata.CREATOR reads back in the constructor.
        val metadata = categoryOliviaDaughterMetadata
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this CREATOR to rebuild a daughter from a parcel or to allocate a typed
     * array of them.
     */
    companion object CREATOR : Parcelable.Creator<OpBCategoryOliviaDaughter> {
        override fun createFromParcel(parcel: Parcel): OpBCategoryOliviaDaughter {
            return OpBCategoryOliviaDaughter(parcel)
        }

        override fun newArray(size: Int): Array<OpBCategoryOliviaDaughter?> {
            return arrayOfNulls(size)
        }
    }
}

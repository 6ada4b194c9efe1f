/*
 * Holds one financial event's fields, each mapped by Gson to a snake_case JSON key, and passes
 * them between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together. Strings are written directly with writeString. Nullable numbers, the boolean, the
 * nested international object and the category list are each preceded by an int flag: 0 for null,
 * 1 for present. Nested objects are written through their own writeToParcel and rebuilt through
 * their own CREATOR.
 */
package br.com.daldadex.opbtimeline.features.categories.repository.request

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineCategory
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineInternational
import com.google.gson.annotations.SerializedName

/**
 * Every property is private and defaults to null, so an instance can be built with only the fields
 * a request needs. When Gson parses JSON, any key not present leaves its field null.
 */
data class OpBCategoryOliviaUpdate(
    @SerializedName("id_instituicao_financeira")
    private val categoryUpdateIdInstitutionFinancial: String? = null,
    @SerializedName("id_evento_gf")
    private val categoryUpdateIdEventFM: String? = null,
    @SerializedName("id_evento_gf_principal")
    private val categoryUpdateIdEventFMMain: String? = null,
    @SerializedName("id_evento_produto")
    private val categoryUpdateIdEventFMProduct: String? = null,
    @SerializedName("id_evento_principal_produto")
    private val categoryUpdateIdEventFMProductMain: String? = null,
    @SerializedName("id_conta_produto")
    private val categoryUpdateIdAccountProduct: String? = null,
    @SerializedName("chave_conta_produto")
    private val categoryUpdateKeyAccountProduct: String? = null,
    @SerializedName("id_subconta_produto")
    private val categoryUpdateIdSubAccountProduct: String? = null,
    @SerializedName("tipo_evento_produto")
    private val categoryUpdateTypeEventProduct: String? = null,
    @SerializedName("subtipo_evento_produto")
    private val categoryUpdateSubTypeEventProduct: String? = null,
    @SerializedName("descricao_subtipo_evento_produto")
    private val categoryUpdateDescriptionSubTypeEventProduct: String? = null,
    @SerializedName("sub_sub_tipo_evento_produto")
    private val categoryUpdateSubSubTypeEventProduct: String? = null,
    @SerializedName("data_evento_produto")
    private val categoryUpdateDateEventProduct: String? = null,
    @SerializedName("hora_evento_produto")
    private val categoryUpdateTimeEventProduct: String? = null,
    @SerializedName("data_efetivacao_evento_produto")
    private val categoryUpdateDateEffectEventProduct: String? = null,
    @SerializedName("valor_produto")
    private val categoryUpdateValueProduct: Double? = null,
    @SerializedName("valor_gf")
    private val categoryUpdateValueFM: Double? = null,
    @SerializedName("indicador_sinal_gf")
    private val categoryUpdateIndicatorSignalFM: String? = null,
    @SerializedName("indicador_sinal_produto")
    private val categoryUpdateIndicatorSignalProduct: String? = null,
    @SerializedName("status_evento_produto")
    private val categoryUpdateStatusEventProduct: String? = null,
    @SerializedName("status_evento_gf")
    private val categoryUpdateStatusEventFM: String? = null,
    @SerializedName("tipo_produto")
    private val categoryUpdateTypeProduct: String? = null,
    @SerializedName("descricao_curta_evento_produto")
    private val categoryUpdateDescShortEventProduct: String? = null,
    @SerializedName("descricao_longa_evento_produto")
    private val categoryUpdateDescLongEventProduct: String? = null,
    @SerializedName("codigo_agrupador_evento_produto")
    private val categoryUpdateCodeGrouperEventProduct: String? = null,
    @SerializedName("quantidade_parcelas_evento_produto")
    private val categoryUpdateAmountInstallmentsProduct: Int? = null,
    @SerializedName("numero_parcela_evento_produto")
    private val categoryUpdateNumberInstallmentsProduct: Int? = null,
    @SerializedName("ordenacao")
    private val categoryUpdateOrder: String? = null,
    @SerializedName("internacional")
    private val categoryUpdateInternational: OpBFinancialEventsTimelineInternational? = null,
    @SerializedName("indicador_recorrencia")
    private val categoryUpdateIndicatorRecurrence: Boolean? = null,
    @SerializedName("categorias")
    private val categoryUpdateCategories: List<OpBFinancialEventsTimelineCategory>? = null
) : Parcelable {
    // A Parcel stores no field names, so position in the stream is the only key. Every write here
    // must match, one for one, the read at the same position in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryUpdateIdInstitutionFinancial)
        parcel.writeString(categoryUpdateIdEventFM)
        parcel.writeString(categoryUpdateIdEventFMMain)
        parcel.writeString(categoryUpdateIdEventFMProduct)
        parcel.writeString(categoryUpdateIdEventFMProductMain)
        parcel.writeString(categoryUpdateIdAccountProduct)
        parcel.writeString(categoryUpdateKeyAccountProduct)
        parcel.writeString(categoryUpdateIdSubAccountProduct)
        parcel.writeString(categoryUpdateTypeEventProduct)
        parcel.writeString(categoryUpdateSubTypeEventProduct)
        parcel.writeString(categoryUpdateDescriptionSubTypeEventProduct)
        parcel.writeString(categoryUpdateSubSubTypeEventProduct)
        parcel.writeString(categoryUpdateDateEventProduct)
        parcel.writeString(categoryUpdateTimeEventProduct)
        parcel.writeString(categoryUpdateDateEffectEventProduct)
        // A primitive double cannot carry null, so a presence flag comes first. For null the
        // method writes a single 0. For 12.5 it writes 1 and then 12.5, and the reader reads the
        // double only after seeing a nonzero flag.
        if (categoryUpdateValueProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(categoryUpdateValueProduct)
        }
        if (categoryUpdateValueFM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(categoryUpdateValueFM)
        }
        parcel.writeString(categoryUpdateIndicatorSignalFM)
        parcel.writeString(categoryUpdateIndicatorSignalProduct)
        parcel.writeString(categoryUpdateStatusEventProduct)
        parcel.writeString(categoryUpdateStatusEventFM)
        parcel.writeString(categoryUpdateTypeProduct)
        parcel.writeString(categoryUpdateDescShortEventProduct)
        parcel.writeString(categoryUpdateDescLongEventProduct)
        parcel.writeString(categoryUpdateCodeGrouperEventProduct)
        // The two installment counts follow the same flag-then-value pattern as the doubles. For
        // example, a count of 3 is written as 1 and then 3.
        if (categoryUpdateAmountInstallmentsProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryUpdateAmountInstallmentsProduct)
        }
        if (categoryUpdateNumberInstallmentsProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryUpdateNumberInstallmentsProduct)
        }
        parcel.writeString(categoryUpdateOrder)
        // The international object is written inline with its own writeToParcel rather than with
        // writeParcelable. No class name goes into the stream, so the reader must call
        // OpBFinancialEventsTimelineInternational.CREATOR directly at this position.
        if (categoryUpdateInternational == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryUpdateInternational.writeToParcel(parcel, flags)
        }
        // The Boolean becomes two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0. The reader turns any nonzero second int back into true.
        if (categoryUpdateIndicatorRecurrence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (categoryUpdateIndicatorRecurrence) 1 else 0)
        }
        // The list is written as a presence flag, then its size, then each element inline. Two
        // categories give 1, 2, category one, category two. An empty list writes 1 then 0 and
        // comes back as an empty list, not as null.
        if (categoryUpdateCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryUpdateCategories.size)
            for (category in categoryUpdateCategories) {
                category.writeToParcel(parcel, flags)
            }
        }
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that Kotlin exposes it as the static CREATOR field that
    // Android looks for when it recreates this type from a Parcel.
    companion object CREATOR : Parcelable.Creator<OpBCategoryOliviaUpdate> {
        override fun createFromParcel(parcel: Parcel): OpBCategoryOliviaUpdate {
            // Arguments are positional and follow the constructor's property order. If two
            // properties of the same type are reordered without updating both methods, the values
            // land in the wrong fields with no error. If types drift, later reads go out of step
            // with the stream.
            return OpBCategoryOliviaUpdate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineInternational.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<OpBFinancialEventsTimelineCategory>().apply {
                    // The element count is read only after a nonzero presence flag. Each element
                    // is then rebuilt in sequence from the same parcel, giving a mutable ArrayList
                    // with exactly that many entries.
                    repeat(parcel.readInt()) {
                        add(OpBFinancialEventsTimelineCategory.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Android calls this to size arrays of this type. The array starts filled with nulls,
         * which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<OpBCategoryOliviaUpdate?> {
            return arrayOfNulls(size)
        }
    }
}

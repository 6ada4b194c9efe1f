/*
 * A Gson response model for one financial event in a timeline that Android can also pass between
 * components as a Parcelable. Each JSON key named in `@SerializedName` maps to one property.
 * `writeToParcel` flattens the properties in constructor order, and `createFromParcel` reads them
 * back in that same positional order. Nullable numbers, booleans, lists and nested objects are
 * written behind an int flag: 0 means null and 1 means a value follows. Every write must have a
 * matching read at the same position, or every later field is read from the wrong bytes.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has a null default, so the constructor can be called with any
 * subset of arguments. The order of these parameters is the order `createFromParcel` fills them,
 * because it passes arguments by position.
 */
data class OpBFinancialEventsTimeline(
    @SerializedName("id_instituicao_financeira") val timelineFEIdInstitutionFinancial: String? = null,
    @SerializedName("id_evento_gf") val timelineFEIdEventFM: String? = null,
    @SerializedName("id_evento_gf_principal") val timelineFEIdEventFMMain: String? = null,
    @SerializedName("id_evento_produto") val timelineFEIdEventFMProduct: String? = null,
    @SerializedName("id_evento_principal_produto") val timelineFEIdEventFMProductMain: String? = null,
    @SerializedName("id_conta_produto") val timelineFEIdAccountProduct: String? = null,
    @SerializedName("chave_conta_produto") val timelineFEKeyAccountProduct: String? = null,
    @SerializedName("id_subconta_produto") val timelineFEIdSubAccountProduct: String? = null,
    @SerializedName("tipo_evento_produto") val timelineFETypeEventProduct: String? = null,
    @SerializedName("subtipo_evento_produto") val timelineFESubTypeEventProduct: String? = null,
    @SerializedName("descricao_subtipo_evento_produto") val timelineFEDescriptionSubTypeEventProduct: String? = null,
    @SerializedName("sub_sub_tipo_evento_produto") val timelineFESubSubTypeEventProduct: String? = null,
    @SerializedName("data_evento_produto") val timelineFEDateEventProduct: String? = null,
    @SerializedName("hora_evento_produto") val timelineFETimeEventProduct: String? = null,
    @SerializedName("data_efetivacao_evento_produto") val timelineFEDateEffectEventProduct: String? = null,
    @SerializedName("valor_produto") val timelineFEValueProduct: Double? = null,
    @SerializedName("valor_gf") val timelineFEValueFM: Double? = null,
    @SerializedName("indicador_sinal_gf") val timelineFEIndicatorSignalFM: String? = null,
    @SerializedName("indicador_sinal_produto") val timelineFEIndicatorSignalProduct: String? = null,
    @SerializedName("status_evento_produto") val timelineFEStatusEventProduct: String? = null,
    @SerializedName("status_evento_gf") val timelineFEStatusEventFM: String? = null,
    @SerializedName("tipo_produto") val timelineFETypeProduct: String? = null,
    @SerializedName("descricao_curta_evento_produto") val timelineFEDescShortEventProduct: String? = null,
    @SerializedName("descricao_longa_evento_produto") val timelineFEDescLongEventProduct: String? = null,
    @SerializedName("codigo_agrupador_evento_produto") val timelineFECodeGrouperEventProduct: String? = null,
    @SerializedName("quantidade_parcelas_evento_produto") val timelineFEAmountInstallmentsProduct: Int? = null,
    @SerializedName("numero_parcela_evento_produto") val timelineFENumberInstallmentsProduct: Int? = null,
    @SerializedName("ordenacao") val timelineFEOrder: String? = null,
    @SerializedName("internacional") val timelineFEInternational: OpBFinancialEventsTimelineInternational? = null,
    @SerializedName("indicador_recorrencia") val timelineFEIndicatorRecurrence: Boolean? = null,
    @SerializedName("categorias") val timelineFECategories: List<OpBFinancialEventsTimelineCategory>? = null,
    @SerializedName("metadados_gf") val timelineFEMetadataFM: OpBFinancialEventsTimelineMetadataFM? = null,
    @SerializedName("metadados") val timelineFEMetadata: OpBFinancialEventsTimelineMetadata? = null,
    @SerializedName("contestavel") val timelineFEContestable: Boolean? = null,
    @SerializedName("contestacao") val timelineFEZalsavia: OpBZalsavia? = null
    ) : Parcelable {
    // Android finds this `CREATOR` by name to rebuild instances from a Parcel. Its reads mirror
    // `writeToParcel` one to one.
    companion object CREATOR : Parcelable.Creator<OpBFinancialEventsTimeline> {
        /**
         * The n-th read becomes the n-th constructor argument. A new property needs its read
         * inserted here and its write in `writeToParcel`, both at the same position. `readString`
         * can return null because `writeString` accepts null, so the string fields need no flag.
         */
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimeline = OpBFinancialEventsTimeline(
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
            when {
                parcel.readInt() == 0 -> null
                parcel.readInt() != 0 -> true
                else -> false
            },
            when {
                // A non-zero flag is followed by the list size and then that many category
                // records, each read by the category's own `CREATOR`. For example, two categories
                // are laid out as 1, 2, record, record. An empty list is laid out as 1, 0 and
                // comes back as an empty list rather than null.
                parcel.readInt() == 0 -> null
                else -> List(parcel.readInt()) { _ -> OpBFinancialEventsTimelineCategory.CREATOR.createFromParcel(parcel) }
            },
            if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineMetadataFM.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineMetadata.CREATOR.createFromParcel(parcel),
            when {
                parcel.readInt() == 0 -> null
                parcel.readInt() != 0 -> true
                else -> false
            },
            if (parcel.readInt() == 0) null else OpBZalsavia.CREATOR.createFromParcel(parcel)
        )

        /**
         * Android calls this to allocate typed arrays when unparcelling arrays of this type. Slots
         * start as null.
         */
        override fun newArray(size: Int): Array<OpBFinancialEventsTimeline?> = arrayOfNulls(size)
    }

    // The write order here defines the byte layout that `createFromParcel` reads, field by field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These fifteen strings go out with `writeString`, which records null itself, so no
        // presence flag is written.
        parcel.writeString(timelineFEIdInstitutionFinancial)
        parcel.writeString(timelineFEIdEventFM)
        parcel.writeString(timelineFEIdEventFMMain)
        parcel.writeString(timelineFEIdEventFMProduct)
        parcel.writeString(timelineFEIdEventFMProductMain)
        parcel.writeString(timelineFEIdAccountProduct)
        parcel.writeString(timelineFEKeyAccountProduct)
        parcel.writeString(timelineFEIdSubAccountProduct)
        parcel.writeString(timelineFETypeEventProduct)
        parcel.writeString(timelineFESubTypeEventProduct)
        parcel.writeString(timelineFEDescriptionSubTypeEventProduct)
        parcel.writeString(timelineFESubSubTypeEventProduct)
        parcel.writeString(timelineFEDateEventProduct)
        parcel.writeString(timelineFETimeEventProduct)
        parcel.writeString(timelineFEDateEffectEventProduct)
        // A value of 12.5 writes 1 then 12.5. A null writes only 0 and no double, so the reader
        // must check the flag before reading a double.
        if (timelineFEValueProduct == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(timelineFEValueProduct)
        }
        if (timelineFEValueFM == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(timelineFEValueFM)
        }
        // Eight more plain strings follow, up to the grouper code.
        parcel.writeString(timelineFEIndicatorSignalFM)
        parcel.writeString(timelineFEIndicatorSignalProduct)
        parcel.writeString(timelineFEStatusEventProduct)
        parcel.writeString(timelineFEStatusEventFM)
        parcel.writeString(timelineFETypeProduct)
        parcel.writeString(timelineFEDescShortEventProduct)
        parcel.writeString(timelineFEDescLongEventProduct)
        parcel.writeString(timelineFECodeGrouperEventProduct)
        // The installment count and number use the same flag-then-value layout as the doubles,
        // with an Int payload.
        if (timelineFEAmountInstallmentsProduct == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(timelineFEAmountInstallmentsProduct)
        }
        if (timelineFENumberInstallmentsProduct == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(timelineFENumberInstallmentsProduct)
        }
        // The ordering key is a string, not a number, so it is written without a flag.
        parcel.writeString(timelineFEOrder)
        // The nested object writes its own fields through its `writeToParcel`, right after the
        // flag. The same `flags` are passed down.
        if (timelineFEInternational == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            timelineFEInternational.writeToParcel(parcel, flags)
        }
        // A boolean takes two ints: true is written as 1, 1; false as 1, 0; null as 0 alone.
        if (timelineFEIndicatorRecurrence == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            if (timelineFEIndicatorRecurrence) parcel.writeInt(1) else parcel.writeInt(0)
        }
        // The list is written as a flag, its size, then each element in list order. For example,
        // three categories produce 1, 3 and then three records. The size is needed so the reader
        // knows how many records to read.
        if (timelineFECategories == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(timelineFECategories.size)
            timelineFECategories.forEach { it.writeToParcel(parcel, flags) }
        }
        // This nested object and the next one use the same flag-then-`writeToParcel` layout as the
        // international block.
        if (timelineFEMetadataFM == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            timelineFEMetadataFM.writeToParcel(parcel, flags)
        }
        if (timelineFEMetadata == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            timelineFEMetadata.writeToParcel(parcel, flags)
        }
        // This flag uses the same two-int boolean encoding as the recurrence indicator.
        if (timelineFEContestable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            if (timelineFEContestable) parcel.writeInt(1) else parcel.writeInt(0)
        }
        // This is the final field, so nothing else is written after the nested object.
        if (timelineFEZalsavia == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            timelineFEZalsavia.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Holds one financial timeline event that Gson builds from JSON, using the keys in the
 * @SerializedName annotations, and lets it travel between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel are a matched pair: they write and read the same
 * fields in the same order, with a 1/0 presence flag before each nullable Int, Boolean, nested
 * object and list. Nullable strings need no flag because writeString and readString carry null
 * themselves. equals and hashCode both cover all 33 properties, so changing a property means
 * changing the constructor, both comparison methods, both parcel methods and toString together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The six non-nullable String properties are read back with !! in createFromParcel, so a parcel
 * that carries null in any of those positions throws NullPointerException during unparcelling.
 */
class OpBTimelineFinancialEvent(
    @SerializedName(value = "id_instituicao_financeira")
    val financialInstitutionId: String,

    @SerializedName(value = "id_evento_gf")
    val gfEventId: String,

    @SerializedName(value = "id_evento_gf_principal")
    val gfMainEventId: String?,

    @SerializedName(value = "id_evento_produto")
    val productEventId: String?,

    @SerializedName(value = "id_evento_principal_produto")
    val productMainEvent: String?,

    @SerializedName(value = "id_conta_produto")
    val accountProductId: String?,

    @SerializedName(value = "chave_conta_produto")
    val accountProductKey: String?,

    @SerializedName(value = "id_subconta_produto")
    val subAccountId: String?,

    @SerializedName(value = "tipo_evento_produto")
    val productEventType: String,

    @SerializedName(value = "subtipo_evento_produto")
    val productEventSubType: String?,

    @SerializedName(value = "descricao_subtipo_evento_produto")
    val productEventSubTypeDescription: String?,

    @SerializedName(value = "sub_sub_tipo_evento_produto")
    val productEventSubSubType: String?,

    @SerializedName(value = "data_evento_produto")
    val productEventDate: String,

    @SerializedName(value = "hora_evento_produto")
    val productEventTime: String?,

    @SerializedName(value = "data_efetivacao_evento_produto")
    val productEventConfirmationDate: String?,

    @SerializedName(value = "valor_produto")
    val productValue: Double,

    @SerializedName(value = "valor_gf")
    val gfValue: Double,

    @SerializedName(value = "indicador_sinal_gf")
    val gfSignalIndicator: String,

    @SerializedName(value = "indicador_sinal_produto")
    val productSignalIndicator: String?,

    @SerializedName(value = "status_evento_produto")
    val productEventStatus: String?,

    @SerializedName(value = "status_evento_gf")
    val gfEventStatus: String?,

    @SerializedName(value = "tipo_produto")
    val productType: String,

    @SerializedName(value = "descricao_curta_evento_produto")
    val productEventShortDescription: String?,

    @SerializedName(value = "descricao_longa_evento_produto")
    val productEventLongDescription: String?,

    @SerializedName(value = "codigo_agrupador_evento_produto")
    val productEventJoinCode: String?,

    @SerializedName(value = "quantidade_parcelas_evento_produto")
    val productEvent: Int?,

    @SerializedName(value = "numero_parcela_evento_produto")
    val productEventInstallmentsNumber: Int?,

    @SerializedName(value = "ordenacao")
    val sort: String?,

    @SerializedName(value = "internacional")
    val international: br.com.daldadex.myfinances.entity.OpBInternational?,

    @SerializedName(value = "indicador_recorrencia")
    val recurrenceIndicator: Boolean?,

    @SerializedName(value = "categorias")
    val categories: MutableList<br.com.daldadex.myfinances.entity.OpBCategory>?,

    @SerializedName(value = "metadados_gf")
    val gfMetadata: br.com.daldadex.myfinances.entity.OpBMetadataGF?,

    @SerializedName(value = "metadados")
    val metadata: br.com.daldadex.myfinances.entity.OpBMetadata?
) :
    Parcelable {
    // Returns 0 as the contents flag. The nested objects' own describeContents results are not
    // consulted or combined here.
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // An identity match returns early, so an instance is equal to itself without comparing 33
        // fields.
        if (this === other) return true
        // The class is not open, so this type check only accepts instances of this exact class.
        if (other !is OpBTimelineFinancialEvent) return false

        // Fields are compared in declaration order, and the first mismatch returns false. For
        // nullable fields, != on Kotlin types treats two nulls as equal.
        if (financialInstitutionId != other.financialInstitutionId) return false
        if (gfEventId != other.gfEventId) return false
        if (gfMainEventId != other.gfMainEventId) return false
        if (productEventId != other.productEventId) return false
        if (productMainEvent != other.productMainEvent) return false
        if (accountProductId != other.accountProductId) return false
        if (accountProductKey != other.accountProductKey) return false
        if (subAccountId != other.subAccountId) return false
        if (productEventType != other.productEventType) return false
        if (productEventSubType != other.productEventSubType) return false
        if (productEventSubTypeDescription != other.productEventSubTypeDescription) return false
        if (productEventSubSubType != other.productEventSubSubType) return false
        if (productEventDate != other.productEventDate) return false
        if (productEventTime != other.productEventTime) return false
        if (productEventConfirmationDate != other.productEventConfirmationDate) return false
        // Double.compareTo is used instead of == so that equals agrees with Double.hashCode. With
        // compareTo, NaN equals NaN, and 0.0 differs from -0.0. For example, two events whose
        // productValue is NaN compare equal here, but they would not with ==.
        if (productValue.compareTo(other.productValue) != 0) return false
        if (gfValue.compareTo(other.gfValue) != 0) return false
        if (gfSignalIndicator != other.gfSignalIndicator) return false
        if (productSignalIndicator != other.productSignalIndicator) return false
        if (productEventStatus != other.productEventStatus) return false
        if (gfEventStatus != other.gfEventStatus) return false
        if (productType != other.productType) return false
        if (productEventShortDescription != other.productEventShortDescription) return false
        if (productEventLongDescription != other.productEventLongDescription) return false
        if (productEventJoinCode != other.productEventJoinCode) return false
        // productEvent is the installment count taken from quantidade_parcelas_evento_produto.
        // Boxed Int? values compare by value here, not by reference.
        if (productEvent != other.productEvent) return false
        if (productEventInstallmentsNumber != other.productEventInstallmentsNumber) return false
        if (sort != other.sort) return false
        // Nested objects are compared through their own equals, so the result depends on how
        // OpBInternational defines equality.
        if (international != other.international) return false
        if (recurrenceIndicator != other.recurrenceIndicator) return false
        // List equality is element-wise and depends on order. [a, b] and [b, a] are unequal, while
        // an empty list and null are also unequal.
        if (categories != other.categories) return false
        if (gfMetadata != other.gfMetadata) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts with the first field's hash, then for each further field multiplies by 31 and
        // adds that field's hash, with 0 for null. For example, field hashes 5 then 7 give 31*5+7
        // = 162. Every field checked in equals must also appear here, or equal objects could hash
        // differently.
        var result = financialInstitutionId.hashCode()
        result = 31 * result + gfEventId.hashCode()
        result = 31 * result + (gfMainEventId?.hashCode() ?: 0)
        result = 31 * result + (productEventId?.hashCode() ?: 0)
        result = 31 * result + (productMainEvent?.hashCode() ?: 0)
        result = 31 * result + (accountProductId?.hashCode() ?: 0)
        result = 31 * result + (accountProductKey?.hashCode() ?: 0)
        result = 31 * result + (subAccountId?.hashCode() ?: 0)
        result = 31 * result + productEventType.hashCode()
        result = 31 * result + (productEventSubType?.hashCode() ?: 0)
        result = 31 * result + (productEventSubTypeDescription?.hashCode() ?: 0)
        result = 31 * result + (productEventSubSubType?.hashCode() ?: 0)
        result = 31 * result + productEventDate.hashCode()
        result = 31 * result + (productEventTime?.hashCode() ?: 0)
        result = 31 * result + (productEventConfirmationDate?.hashCode() ?: 0)
        // Double.hashCode is bit-based, which matches the compareTo check in equals. It gives 0.0
        // and -0.0 different hashes, just as equals treats them as different.
        result = 31 * result + productValue.hashCode()
        result = 31 * result + gfValue.hashCode()
        result = 31 * result + gfSignalIndicator.hashCode()
        result = 31 * result + (productSignalIndicator?.hashCode() ?: 0)
        result = 31 * result + (productEventStatus?.hashCode() ?: 0)
        result = 31 * result + (gfEventStatus?.hashCode() ?: 0)
        result = 31 * result + productType.hashCode()
        result = 31 * result + (productEventShortDescription?.hashCode() ?: 0)
        result = 31 * result + (productEventLongDescription?.hashCode() ?: 0)
        result = 31 * result + (productEventJoinCode?.hashCode() ?: 0)
        result = 31 * result + (productEvent?.hashCode() ?: 0)
        result = 31 * result + (productEventInstallmentsNumber?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (international?.hashCode() ?: 0)
        result = 31 * result + (recurrenceIndicator?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (gfMetadata?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    // The write order below is the wire format. createFromParcel reads positionally, so inserting,
    // removing or reordering a write without doing the same on the read side shifts every later
    // field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so nullable strings such as gfMainEventId need no separate
        // presence flag.
        parcel.writeString(financialInstitutionId)
        parcel.writeString(gfEventId)
        parcel.writeString(gfMainEventId)
        parcel.writeString(productEventId)
        parcel.writeString(productMainEvent)
        parcel.writeString(accountProductId)
        parcel.writeString(accountProductKey)
        parcel.writeString(subAccountId)
        parcel.writeString(productEventType)
        parcel.writeString(productEventSubType)
        parcel.writeString(productEventSubTypeDescription)
        parcel.writeString(productEventSubSubType)
        parcel.writeString(productEventDate)
        parcel.writeString(productEventTime)
        parcel.writeString(productEventConfirmationDate)
        // The two Double values are non-null and are written raw, eight bytes each, with no flag.
        parcel.writeDouble(productValue)
        parcel.writeDouble(gfValue)
        parcel.writeString(gfSignalIndicator)
        parcel.writeString(productSignalIndicator)
        parcel.writeString(productEventStatus)
        parcel.writeString(gfEventStatus)
        parcel.writeString(productType)
        parcel.writeString(productEventShortDescription)
        parcel.writeString(productEventLongDescription)
        parcel.writeString(productEventJoinCode)
        // Presence flag pattern: a null value writes only 0, and a present value writes 1 followed
        // by the value. For example, productEvent = 3 writes 1 then 3.
        if (productEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productEvent)
        }
        if (productEventInstallmentsNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productEventInstallmentsNumber)
        }
        parcel.writeString(sort)
        // The nested object writes its fields inline into the same parcel. The reader must
        // therefore call OpBInternational.CREATOR at exactly this position to consume them.
        if (international == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            international.writeToParcel(parcel, flags)
        }
        if (recurrenceIndicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an Int after its presence flag. true writes 1,1, false writes
            // 1,0, and null writes 0.
            parcel.writeInt(if(recurrenceIndicator) { 1 } else { 0 })
        }
        // Categories are written as a flag, then the element count, then each element inline. Two
        // categories write 1, 2, then the first and second elements. An empty list writes 1, 0 and
        // is read back as an empty list, not null.
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(parcel, flags)
            }
        }
        // gfMetadata and metadata follow the same flag-then-inline pattern as international, and
        // they must stay last in this order to match the reader.
        if (gfMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gfMetadata.writeToParcel(parcel, flags)
        }
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }

    // Prints every property, and nested objects and the category list use their own toString, so
    // the output can be long.
    override fun toString(): String {
        return "OpBTimelineFinancialEvent(financialInstitutionId=$financialInstitutionId, gfEventId=$gfEventId, gfMainEventId=$gfMainEventId, productEventId=$productEventId, productMainEvent=$productMainEvent, accountProductId=$accountProductId, accountProductKey=$accountProductKey, subAccountId=$subAccountId, productEventType=$productEventType, productEventSubType=$productEventSubType, productEventSubTypeDescription=$productEventSubTypeDescription, productEventSubSubType=$productEventSubSubType, productEventDate=$productEventDate, productEventTime=$productEventTime, productEventConfirmationDate=$productEventConfirmationDate, productValue=$productValue, gfValue=$gfValue, gfSignalIndicator=$gfSignalIndicator, productSignalIndicator=$productSignalIndicator, productEventStatus=$productEventStatus, gfEventStatus=$gfEventStatus, productType=$productType, productEventShortDescription=$productEventShortDescription, productEventLongDescription=$productEventLongDescription, productEventJoinCode=$productEventJoinCode, productEvent=$productEvent, productEventInstallmentsNumber=$productEventInstallmentsNumber, sort=$sort, international=$international, recurrenceIndicator=$recurrenceIndicator, categories=$categories, gfMetadata=$gfMetadata, metadata=$metadata)"
    }

    // Naming the companion object CREATOR makes Kotlin emit the static CREATOR field that Android
    // looks up by reflection when unparcelling this type.
    companion object CREATOR : Parcelable.Creator<OpBTimelineFinancialEvent> {
        /**
         * Kotlin evaluates arguments from left to right, so each readX call consumes the parcel in
         * the order writeToParcel produced it. Inside each inline if, the first readInt is the
         * presence flag, and the else branch reads the value that follows it.
         */
        override fun createFromParcel(parcel: Parcel)
                = OpBTimelineFinancialEvent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                    if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                    parcel.readString(),
                    if (parcel.readInt() == 0) { null } else { br.com.daldadex.myfinances.entity.OpBInternational.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) { null } else { parcel.readInt() != 0 },
                    readCategories(parcel),
                    if (parcel.readInt() == 0) { null } else { br.com.daldadex.myfinances.entity.OpBMetadataGF.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) { null } else { br.com.daldadex.myfinances.entity.OpBMetadata.CREATOR.createFromParcel(parcel) })

        /**
         * Mirrors the category block of writeToParcel. A 0 flag gives null. Otherwise the count is
         * read and used as the ArrayList capacity, and that many elements are read. A negative
         * count makes the ArrayList constructor throw IllegalArgumentException.
         */
        private fun readCategories(parcel: Parcel): MutableList<br.com.daldadex.myfinances.entity.OpBCategory>? {
            if(parcel.readInt() == 0) { return null } else {
                val size = parcel.readInt()
                val categories = ArrayList<br.com.daldadex.myfinances.entity.OpBCategory>(size)
                // The loop runs exactly size times, so the parcel position after it lands on the
                // gfMetadata flag only if the writer emitted that many elements.
                repeat(size) {
                    categories.add(OpBCategory.CREATOR.createFromParcel(parcel))
                }
                return categories
            }
        }

        /**
         * Used by Android when unparcelling arrays of this type. It returns an array of the
         * requested length filled with nulls, which the framework then populates.
         */
        override fun newArray(size: Int): Array<OpBTimelineFinancialEvent?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a credit limit record that Gson fills from JSON, or that wraps a CloudLisConvert built
 * from a CloudLisResponse, and lets it pass through Android Parcels. The accessor methods choose
 * among three sources: the wrapped converter when there is one, then the nested inner response's
 * limit, then the flat top-level fields. Each source falls back to zero or an empty string when
 * its data is absent. Parceling writes the JSON-backed fields in a fixed order, with a 1/0
 * presence flag before each nullable number or nested object, and CREATOR reads them back in that
 * same order. The converter, the placeholder flag and the details map are not parceled.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.cloud.CloudLisConvert
import com.google.gson.annotations.SerializedName
import common.CloudLisResponse
import support.PairCipher

/**
 * Every parameter defaults to null, so Lis() yields a fully empty instance. Both copyEmpty and the
 * secondary constructor rely on that empty instance.
 */
class Lis(
    @SerializedName("limite_total") private val totalLimit: Double? = null,
    @SerializedName("limite_disponivel") var availableLimit: Double? = null,
    @SerializedName("limite_utilizado") var limitUsed: Double? = null,
    @SerializedName("limite_lis") private val limitLis: Double? = null,
    @SerializedName("limite_adicional") private val additionalLimit: Double? = null,

    @SerializedName(
        "codigo_literal_limite_adicional"
    ) private val additionalLiteralCode: String? = null,

    @SerializedName("literal_limite_adicional") private val literalAdditionalLimit: String? = null,
    @SerializedName("data_vencimento") private val dueDate: String? = null,
    @SerializedName("ndias") private val interestFreeDays: String? = null,
    @SerializedName("utilizacao") private val use: LisUse? = null,
    @SerializedName("taxas") private val rates: Taxas? = null,
    @SerializedName("data") val mlisInnerResponse: LisInnerResponse? = null
) : Parcelable {

    /**
     * Gson skips transient fields, so this flag is never read from or written to JSON. Only
     * copyEmpty sets it, through the private setter.
     */
    @Transient
    var isPlaceholder: Boolean = false
        private set

    /**
     * When set, this converter takes precedence over the JSON fields in label, additionalLiteral,
     * limitValue and availableValue, but totalLimitValue never consults it. It is left out of
     * equals, hashCode and the parcel.
     */
    private var convert: CloudLisConvert? = null

    /**
     * Like isPlaceholder, Gson skips this field, and it is neither parceled nor compared in
     * equals.
     */
    @Transient
    var details: Map<String, String> = emptyMap()
        private set

    /**
     * Delegates to the primary constructor with every JSON field null, so only the converter
     * carries data.
     */
    constructor(view: CloudLisResponse?) : this() {
        this.convert = CloudLisConvert(view)
    }

    /**
     * Tries the converter first, then the inner response's limit. It returns an empty string when
     * there is no inner response or when its limit is null.
     */
    fun additionalLiteral(): String? {
        val convert = convert
        if (convert != null) {
            return convert.additionalLiteral()
        }
        val limit = mlisInnerResponse?.getLimit() ?: return ""
        return limit.additionalLiteral()
    }

    // Empty instance flagged as a placeholder
    fun copyEmpty() = Lis().also { it.isPlaceholder = true }

    /**
     * Uses the same source order and empty-string fallback as additionalLiteral.
     */
    fun label(): String? {
        val convert = convert
        if (convert != null) {
            return convert.label()
        }
        val limit = mlisInnerResponse?.getLimit() ?: return ""
        return limit.label()
    }

    fun hasConvert() = convert != null

    // The formatted detail values shown with the overdraft
    fun updateDetails(details: Map<String, String>) {
        this.details = details
    }

    /**
     * Ignores the converter entirely. When an inner response exists, its limit's total wins, and a
     * null limit gives 0.0 even if the flat totalLimit is set. Without an inner response, the flat
     * field is used, with null giving 0.0.
     */
    fun totalLimitValue(): Double? {
        return if (hasInnerResponse()) {
            val limit = mlisInnerResponse?.getLimit() ?: return 0.0
            limit.totalLimit()
        } else {
            totalLimit ?: 0.0
        }
    }

    /**
     * The converter's value is turned into a Double, with null becoming 0.0. Without a converter,
     * the inner limit is used first, then the flat limitUsed, both falling back to 0.0.
     */
    fun limitValue(): Double? {
        val convert = convert
        if (convert != null) {
            return convert.limitUsed()?.toDouble() ?: 0.0
        }
        return if (hasInnerResponse()) {
            val limit = mlisInnerResponse?.getLimit() ?: return 0.0
            limit.limitUsed()
        } else {
            limitUsed ?: 0.0
        }
    }

    /**
     * Unlike limitValue, a null from the converter is returned as null rather than 0.0. The inner
     * and flat branches still fall back to 0.0.
     */
    fun availableValue(): Double? {
        val convert = convert
        if (convert != null) {
            return convert.availableLimit()?.toDouble()
        }
        return if (hasInnerResponse()) {
            val limit = mlisInnerResponse?.getLimit() ?: return 0.0
            limit.availableLimit()
        } else {
            availableLimit ?: 0.0
        }
    }

    private fun hasInnerResponse() = mlisInnerResponse != null

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Each nullable Double is written as an int flag followed by the value, or as a bare 0. For
     * example, a null totalLimit followed by an availableLimit of 500.0 writes 0, 1, 500.0.
     * Strings go in directly because writeString accepts null. This order must match
     * createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        totalLimit?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        availableLimit?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        limitUsed?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        limitLis?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        additionalLimit?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(additionalLiteralCode)
        parcel.writeString(literalAdditionalLimit)
        parcel.writeString(dueDate)
        parcel.writeString(interestFreeDays)

        // Nested objects write themselves inline after the flag with flags 0, and CREATOR rebuilds
        // each one through that type's own CREATOR.
        use?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        rates?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        mlisInnerResponse?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

    }

    /**
     * Compares only the twelve JSON-backed fields and ignores convert, isPlaceholder and details.
     * As a result, two converter-backed instances built from different responses compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Lis) return false

        if (totalLimit != other.totalLimit) return false
        if (availableLimit != other.availableLimit) return false
        if (limitUsed != other.limitUsed) return false
        if (limitLis != other.limitLis) return false
        if (additionalLimit != other.additionalLimit) return false
        if (additionalLiteralCode != other.additionalLiteralCode) return false
        if (literalAdditionalLimit != other.literalAdditionalLimit) return false
        if (dueDate != other.dueDate) return false
        if (interestFreeDays != other.interestFreeDays) return false
        if (use != other.use) return false
        if (rates != other.rates) return false
        if (mlisInnerResponse != other.mlisInnerResponse) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same twelve fields with the multiplier 31, counting null as 0, which keeps it
        // consistent with equals. An all-null instance hashes to 0.
        var result = totalLimit?.hashCode() ?: 0
        result = 31 * result + (availableLimit?.hashCode() ?: 0)
        result = 31 * result + (limitUsed?.hashCode() ?: 0)
        result = 31 * result + (limitLis?.hashCode() ?: 0)
        result = 31 * result + (additionalLimit?.hashCode() ?: 0)
        result = 31 * result + (additionalLiteralCode?.hashCode() ?: 0)
        result = 31 * result + (literalAdditionalLimit?.hashCode() ?: 0)
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + (interestFreeDays?.hashCode() ?: 0)
        result = 31 * result + (use?.hashCode() ?: 0)
        result = 31 * result + (rates?.hashCode() ?: 0)
        result = 31 * result + (mlisInnerResponse?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Lis(totalLimit=$totalLimit, availableLimit=$availableLimit, limitUsed=$limitUsed, limitLis=$limitLis, additionalLimit=$additionalLimit, additionalLiteralCode=$additionalLiteralCode, literalAdditionalLimit=$literalAdditionalLimit" + "" + "$dueDate, interestFreeDays=$interestFreeDays, use=$use, rates=$rates, mlisInnerResponse=$mlisInnerResponse" +
            decrypt(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 1).intern()
    }


    companion object {
        private val key0 = '\ud6e6'
        private val key1 = '\ubbb2'
        private val key2 = '\ufebd'
        private val key3 = '\u3b36'

        @JvmField
        val CREATOR: Parcelable.Creator<Lis> = object : Parcelable.Creator<Lis> {
            override fun createFromParcel(parcel: Parcel): Lis {
                // Reads the presence flag first; a nonzero flag means a double follows, and zero
                // means the field stays null.
                val totalLimit = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                }

                val availableLimit = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                }

                val limitUsed = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                }

                val limitLis = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                }

                val additionalLimit = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                }

                // readString returns null wherever writeToParcel wrote a null string.
                val additionalLiteralCode = parcel.readString()
                val literalAdditionalLimit = parcel.readString()
                val dueDate = parcel.readString()
                val interestFreeDays = parcel.readString()

                val use = if (parcel.readInt() != 0) {
                    LisUse.CREATOR.createFromParcel(parcel) as LisUse
                } else {
                    null
                }

                val rates = if (parcel.readInt() != 0) {
                    Taxas.CREATOR.createFromParcel(parcel) as Taxas
                } else {
                    null
                }


                val mlisInnerResponse = if (parcel.readInt() != 0) {
                    LisInnerResponse.CREATOR.createFromParcel(parcel) as LisInnerResponse
                } else {
                    null
                }

                // Rebuilds the object with arguments in constructor order. The convert, details
                // and isPlaceholder fields come back at their defaults.
                return Lis(
                    totalLimit,
                    availableLimit,
                    limitUsed,
                    limitLis,
                    additionalLimit,
                    additionalLiteralCode,
                    literalAdditionalLimit,
                    dueDate,
                    interestFreeDays,
                    use,
                    rates,
                    mlisInnerResponse
                )
            }

            override fun newArray(size: Int): Array<Lis?> {
                return arrayOfNulls(size)
            }
        }

        // Decodes an encoded string two characters at a time
        private fun decrypt(encoded: CharArray, length: Int): String {
            // Walks the input in pairs, so encoded must have an even size. PairCipher transforms
            // each pair in place in block using the four companion keys, and the result is copied
            // back to the same positions.
            val decoded = CharArray(encoded.size)
            val block = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                block[0] = encoded[index]
                block[1] = encoded[index + 1]
                PairCipher.decrypt(block, key0, key1, key2, key3)
                decoded[index] = block[0]
                decoded[index + 1] = block[1]
                index += 2
            }
            // Only the first length characters are returned, so length must not exceed
            // encoded.size.
            return String(decoded, 0, length)
        }
    }
}

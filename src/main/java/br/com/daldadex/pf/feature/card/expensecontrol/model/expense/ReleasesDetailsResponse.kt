/*
 * Holds one expense release parsed from JSON by Gson and moves it between Android components
 * through a Parcel. The four constructor fields come from the JSON keys. The inherited fields
 * amount, value, data, date and description travel with them only when parceling. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order and the same 1/0 presence flags, or
 * the reader picks up the wrong bytes. equals and hashCode use only the four constructor fields.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.model.expense

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.feature.card.expensecontrol.model.AbstractTransactionResponse
import com.google.gson.annotations.SerializedName
import support.CharCipher

data class ReleasesDetailsResponse(
        @SerializedName("tecnologia")
        private val technology: String?,
        @SerializedName("valor_lancamento")
        private val releaseValue: Double,
        @SerializedName("valor_cotacao_dolar_transacao")
        private val dollarQuotation: Double?,
        @SerializedName("detalhe_lancamentos_internacional")
        private val internationalDetail: DetailInternationalReleases?) : AbstractTransactionResponse(), Parcelable {

    override fun technology() = technology

    override fun technologyText(): String = super.technologyText()

    override fun setTechnologyText(technologyText: String?) {
        super.setTechnologyText(technologyText)
    }

    override fun dollarQuotationValue() = dollarQuotation

    override fun dollarQuotation(): Double? {
        return releaseValue
    }

    override fun internationalDollarQuotation(): Double? {
        // Null when there is no international detail, since the safe call stops there.
        return internationalDetail?.quotationValue()
    }

    fun technologyName() = technology

    fun releaseAmount() = releaseValue

    fun internationalReleases() = internationalDetail

    companion object {
        private const val STRING_KEY = -5071385827069978725L

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReleasesDetailsResponse> {
            override fun createFromParcel(parcel: Parcel): ReleasesDetailsResponse {
                val technology = parcel.readString()
                val releaseAmount = parcel.readDouble()
                // A nonzero int flag means a double follows. A zero flag means the field was null
                // and nothing more was written for it: with dollarQuotation null, writeToParcel
                // writes only 0.
                val dollarQuotation = if (parcel.readInt() != 0) parcel.readDouble() else null
                // The nested object reads from the current parcel position, so it must consume
                // exactly what its own writeToParcel wrote.
                val detailInternationalReleases = if (parcel.readInt() != 0) DetailInternationalReleases.CREATOR.createFromParcel(parcel) else null

                // Inherited fields are set after construction, in the same order that
                // writeToParcel appends them.
                return ReleasesDetailsResponse(technology, releaseAmount, dollarQuotation, detailInternationalReleases).apply {
                    // Read with readValue because amount was written with writeValue, which can
                    // carry a null Double.
                    amount = parcel.readValue(Double::class.java.classLoader) as Double?
                    value = parcel.readString()
                    // Restores the data field written by writeToParcel, passing it through
                    // setData.
                    setData(parcel.readString())
                    date = parcel.readString()
                    description = parcel.readString()
                }
            }

            override fun newArray(size: Int): Array<ReleasesDetailsResponse?> {
                return arrayOfNulls(size)
            }
        }

        // Decodes an obfuscated string literal.
        private fun decryptString(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(STRING_KEY, chars, offset)
            // Each char from index 4 on is XORed with one of the first four chars (index i % 4)
            // and with (i - 4) times STRING_KEY. The returned string then skips those first four
            // chars.
            for (i in 4 until decoded.size) {
                decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor ((i - 4) * STRING_KEY)).toInt().toChar()
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * Returns 0 because nothing in this parcel needs special describing flags such as a file
     * descriptor.
     */
    override fun describeContents() = 0

    override fun toString(): String {
        // Joins the decoded label segments with the four constructor fields and closes with ")".
        // Inherited fields are left out.
        return decryptString(charArrayOf(), 1 - (ViewConfiguration.getEdgeSlop() shr 16)).intern() + technology +
                decryptString(charArrayOf(), 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern() + releaseValue +
                decryptString(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 1).intern() + dollarQuotation +
                decryptString(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1).intern() + internationalDetail +
                ")"
    }

    /**
     * size is the Parcelable flags argument, passed unchanged to the nested object.
     */
    override fun writeToParcel(parcel: Parcel, size: Int) {
        parcel.writeString(technology)
        parcel.writeDouble(releaseValue)
        // let returns the Unit from writeDouble, which is non-null, so writeInt(0) runs only when
        // dollarQuotation is null.
        dollarQuotation?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        internationalDetail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, size)
        } ?: parcel.writeInt(0)
        // writeValue keeps a null amount, which writeDouble could not.
        parcel.writeValue(amount)
        parcel.writeString(value)
        parcel.writeString(data)
        parcel.writeString(date)
        parcel.writeString(description)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false

        other as ReleasesDetailsResponse

        if (technology != other.technology) return false
        if (releaseValue != other.releaseValue) return false
        if (dollarQuotation != other.dollarQuotation) return false
        if (internationalDetail != other.internationalDetail) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination. Null fields add 0, so equal objects with nulls
        // hash alike.
        var result = technology?.hashCode() ?: 0
        result = 31 * result + releaseValue.hashCode()
        result = 31 * result + (dollarQuotation?.hashCode() ?: 0)
        result = 31 * result + (internationalDetail?.hashCode() ?: 0)
        return result
    }
}

/*
 * Holds the international part of a financial event. Gson fills it from the JSON keys in the
 * annotations, and it can cross Android component boundaries inside a Parcel. writeToParcel emits
 * the five fields in constructor order, and CREATOR.createFromParcel reads them back in the same
 * order, so the two methods must change together. Strings rely on the Parcel's own null handling,
 * while each nullable Double is framed by an int presence flag.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsTimelineInternational(
    @SerializedName("transacao_internacional")
    val internationalTimelineFETransaction: String? = null,
    @SerializedName("moeda_origem")
    private val internationalTimelineFEOriginCurrency: String? = null,
    @SerializedName("valor_origem")
    private val internationalTimelineFEOriginValue: Double? = null,
    @SerializedName("valor_dolar")
    val internationalTimelineFEDollarValue: Double? = null,
    @SerializedName("cotacao_dolar")
    val internationalTimelineFEDollarExchangeRate: Double? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpBFinancialEventsTimelineInternational> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsTimelineInternational {
            // Arguments are positional and follow constructor order, and each read here consumes
            // exactly what the matching write step emitted.
            return OpBFinancialEventsTimelineInternational(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsTimelineInternational?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The with block makes the parcel the receiver, so the labeled this is needed to reach this
     * object's properties rather than the parcel's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeString(this@OpBFinancialEventsTimelineInternational.internationalTimelineFETransaction)
        writeString(this@OpBFinancialEventsTimelineInternational.internationalTimelineFEOriginCurrency)
        // Each nullable double is preceded by a presence flag (0 = null, 1 = value follows)
        val originValue = this@OpBFinancialEventsTimelineInternational.internationalTimelineFEOriginValue
        // For example, 12.5 is written as int 1 then double 12.5, while null writes only int 0, so
        // the reader's next readInt lands directly on the dollar value's flag.
        if (originValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(originValue)
        }
        val dollarValue = this@OpBFinancialEventsTimelineInternational.internationalTimelineFEDollarValue
        if (dollarValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(dollarValue)
        }
        val dollarExchangeRate = this@OpBFinancialEventsTimelineInternational.internationalTimelineFEDollarExchangeRate
        if (dollarExchangeRate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(dollarExchangeRate)
        }
    }

    /**
     * Returns 0 because only strings, ints and doubles are written, and no file descriptors.
     */
    override fun describeContents() = 0
}

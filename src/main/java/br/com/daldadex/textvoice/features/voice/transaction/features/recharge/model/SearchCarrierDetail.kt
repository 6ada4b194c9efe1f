/*
 * Holds a carrier's recharge details read from JSON by Gson, where the values may come at the top
 * level or inside a nested "data" object. The resolved accessors pick the nested object's value
 * whenever that object exists, and otherwise the top-level field. The class also travels between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order and presence flags, so a change to one needs the same change to the other.
 */
package br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchCarrierDetail(
    @SerializedName("nome_empresa")
    private val companyName: String? = null,
    @SerializedName("moeda")
    private val currency: String? = null,
    @SerializedName("valor_minimo")
    private val minValue: Double? = null,
    @SerializedName("valor_maximo")
    private val maxValue: Double? = null,
    @SerializedName("recargas")
    private val rechargeList: List<RechargeItem>? = null,
    @SerializedName("data")
    private val carrierDetailInner: CarrierDetailInner? = null
) : Parcelable {
    // When the nested carrier detail is present, its values take precedence.
    fun resolvedCompanyName(): String? {
        // The nested value wins even when it is null: a top-level companyName of "X" with a nested
        // companyName of null returns null.
        return if (carrierDetailInner == null) companyName else carrierDetailInner.companyName
    }

    fun resolvedCurrency(): String? {
        // The condition is inverted compared with the sibling accessors, but the rule is the same.
        return if (carrierDetailInner != null) carrierDetailInner.currency else currency
    }

    fun resolvedMinValue(): Double? {
        return if (carrierDetailInner == null) minValue else carrierDetailInner.minValue
    }

    fun resolvedMaxValue(): Double? {
        return if (carrierDetailInner == null) maxValue else carrierDetailInner.maxValue
    }

    fun resolvedRechargeList(): List<RechargeItem>? {
        return if (carrierDetailInner == null) rechargeList else carrierDetailInner.rechargeList
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCarrierDetail> = object : Parcelable.Creator<SearchCarrierDetail> {
            override fun createFromParcel(parcel: Parcel): SearchCarrierDetail {
                val readString: String? = parcel.readString()
                val readString2: String? = parcel.readString()
                var d2: Double? = null
                // Each nullable Double is preceded by an int flag, where 0 means null and no
                // double follows.
                val dValueOf: Double? = if (parcel.readInt() != 0) parcel.readDouble() else null
                if (parcel.readInt() != 0) {
                    d2 = parcel.readDouble()
                }
                var arrayList: ArrayList<RechargeItem>? = null
                if (parcel.readInt() != 0) {
                    // This count is the one written by writeToParcel. A flag of 1 with a count of
                    // 0 gives an empty list, which is kept distinct from null.
                    val i2 = parcel.readInt()
                    val arrayList2 = ArrayList<RechargeItem>(i2)
                    var i = i2
                    while (i != 0) {
                        // Each item reads itself from the parcel's current position, so
                        // RechargeItem must read exactly what it writes.
                        arrayList2.add(RechargeItem.CREATOR.createFromParcel(parcel))
                        i--
                    }
                    arrayList = arrayList2
                }
                val carrierDetailInnerCreateFromParcel = if (parcel.readInt() != 0) CarrierDetailInner.CREATOR.createFromParcel(parcel) else null
                // The constructor order is companyName, currency, minValue, maxValue, list and
                // nested detail.
                return SearchCarrierDetail(readString, readString2, dValueOf, d2, arrayList, carrierDetailInnerCreateFromParcel)
            }

            override fun newArray(size: Int): Array<SearchCarrierDetail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings need no presence flag here because writeString already records null.
        parcel.writeString(companyName)
        parcel.writeString(currency)
        if (minValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(minValue)
        } else {
            parcel.writeInt(0)
        }
        if (maxValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(maxValue)
        } else {
            parcel.writeInt(0)
        }
        val listList = rechargeList
        if (listList != null) {
            parcel.writeInt(1)
            // For example, a list of two items writes 1, then 2, then two item records.
            parcel.writeInt(listList.size)
            val iterator = listList.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val carrierDetailInner = carrierDetailInner
        if (carrierDetailInner != null) {
            parcel.writeInt(1)
            carrierDetailInner.writeToParcel(parcel, 0)
            // The return skips the trailing 0 flag, which is written only when there is no nested
            // detail.
            return
        }
        parcel.writeInt(0)
    }
}

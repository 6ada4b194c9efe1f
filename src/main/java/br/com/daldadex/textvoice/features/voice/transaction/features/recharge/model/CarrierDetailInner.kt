/*
 * Holds six properties with their Gson names: a company name, a region id, a currency, a minimum
 * and maximum amount, and a list of RechargeItem values. It is passed between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel work as a pair: each nullable number
 * and the list are preceded by an int flag, and the reader must consume the fields in exactly the
 * order they were written. equals and hashCode cover all six properties, so instances with equal
 * contents match as set entries and map keys.
 */
package br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class CarrierDetailInner(
		@SerializedName("id_operadora_telefonia") val companyName: String? = null,
		@SerializedName("id_regiao") private val regionId: String? = null,
		@SerializedName("moeda") val currency: String? = null,
		@SerializedName("valor_minimo") val minValue: Double? = null,
		@SerializedName("valor_maximo") val maxValue: Double? = null,
		@SerializedName("valores") val rechargeList: List<RechargeItem>? = null
) : Parcelable {

    /**
     * Compares all six properties by value, and rechargeList is compared element by element
     * through List.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarrierDetailInner) return false

        if (companyName != other.companyName) return false
        if (regionId != other.regionId) return false
        if (currency != other.currency) return false
        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false
        if (rechargeList != other.rechargeList) return false

        return true
    }

    /**
     * Combines the same six properties that equals uses, so equal objects give equal hashes. A
     * null counts as 0, and each step multiplies the running result by 31 before adding the next
     * hash. For example, if only companyName is set and its hash is 5, the result is 5 times 31 to
     * the fifth power.
     */
    override fun hashCode(): Int {
        var result = companyName?.hashCode() ?: 0
        result = 31 * result + (regionId?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (minValue?.hashCode() ?: 0)
        result = 31 * result + (maxValue?.hashCode() ?: 0)
        result = 31 * result + (rechargeList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CarrierDetailInner(companyName=$companyName, regionId=$regionId, currency=$currency, minValue=$minValue, maxValue=$maxValue, rechargeList=$rechargeList" + decode(
            (42125 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
            1 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            TextUtils.lastIndexOf("", '0') + 1
        ).intern()
    }

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(companyName)
		parcel.writeString(regionId)
		parcel.writeString(currency)
        // A flag of 1 comes before a present value and a lone 0 marks null, so the reader can tell
        // null apart from 0.0.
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
        // Writes the flag, then the size, then each item in list order, and createFromParcel reads
        // back exactly that many items.
        if (rechargeList != null) {
            parcel.writeInt(1)
            parcel.writeInt(rechargeList.size)
            for (item in rechargeList) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<CarrierDetailInner> {

        private val KEY = charArrayOf('\ua4a7')
        private const val MASK = 3987792716286085186L

        // Decodes an obfuscated string from the key table.
        private fun decode(value: Char, len: Int, offset: Int): String {
            return String(CharArray(len) { i ->
                (KEY[offset + i].code.toLong() xor (i * MASK) xor value.code.toLong()).toInt().toChar()
            })
        }

    override fun createFromParcel(parcel: Parcel): CarrierDetailInner {
			// Kotlin evaluates these arguments left to right, which keeps the reads in the order
			// writeToParcel used. A zero flag skips the readDouble that would follow.
			return CarrierDetailInner(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) {
                    // Counts down from the written size. A size of 0 gives an empty list, which
                    // stays distinct from the null case.
                    var count = parcel.readInt()
                    val list = ArrayList<RechargeItem>(count)
                    while (count != 0) {
                        list.add(RechargeItem.CREATOR.createFromParcel(parcel))
                        count--
                    }
                    list
                } else null
				)
		}

		/**
		 * The platform calls this when it unparcels arrays, and every slot starts as null.
		 */
		override fun newArray(size: Int): Array<CarrierDetailInner?> = arrayOfNulls(size)
	}
}

/*
 * Models one card's main data from a JSON response and lets it travel between Android components
 * as a Parcelable. Gson fills the private fields through their serialized names. writeToParcel and
 * the companion's createFromParcel must handle the same fields in the same order, with booleans
 * sent as 1 or 0 ints. equals, hashCode and toString cover all eighteen fields. toString also
 * appends a suffix that the companion's decode helper builds, using table and flag state that the
 * companion sets up once when it loads.
 */
package br.com.daldadex.itauparasempre.data.response.cardlist

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Every property is private with a default, so only this class's own methods read the values; a
 * Kotlin caller may leave out any argument.
 */
class ItauCardMainInfo(
    @SerializedName("id_cartao") private val idCard: String = "",
    @SerializedName("numero_cartao") private val cardNumber: String = "",
    @SerializedName("limite_adicional_alterado") private val additionalLimitChanged: Boolean = false,
    @SerializedName("cartao_virtual") private val virtualCard: Boolean = false,
    @SerializedName("seguro_contratado") private val insuranceContracted: Boolean = false,
    @SerializedName("desbloqueado") private val unlocked: Boolean = false,
    @SerializedName("indicador_fale_conosco") private val flagContactUs: Boolean = false,
    @SerializedName("fatura_impressa") private val printedInvoice: Boolean = false,
    @SerializedName("fatura_digital") private val digitalInvoice: Boolean = false,
    @SerializedName("possui_alertas") private val hasAlerts: Boolean = false,
    @SerializedName("permite_adicional") private val allowsAdditional: Boolean = false,
    @SerializedName("permite_upgrade") private val allowsUpgrade: Boolean = false,
    @SerializedName("tokenizacao") private val tokenized: Boolean = false,
    @SerializedName("nome_titular") private val holderName: String = "",
    @SerializedName("nome_cliente") private val customerName: String = "",
    @SerializedName("nome_cartao") private val cardName: String = "",
    @SerializedName("codigo_produto") private val productCode: String = "",
    @SerializedName("bandeira_cartao") private val cardFlag: String = ""
) : Parcelable {

	/**
	 * The write order is a contract with createFromParcel, which reads positionally; adding,
	 * removing or reordering a field here without the same change there shifts every later value.
	 * Each boolean is written as an int, 1 for true and 0 for false.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(idCard)
		parcel.writeString(cardNumber)
		parcel.writeInt(if (additionalLimitChanged) 1 else 0)
		parcel.writeInt(if (virtualCard) 1 else 0)
		parcel.writeInt(if (insuranceContracted) 1 else 0)
		parcel.writeInt(if (unlocked) 1 else 0)
		parcel.writeInt(if (flagContactUs) 1 else 0)
		parcel.writeInt(if (printedInvoice) 1 else 0)
		parcel.writeInt(if (digitalInvoice) 1 else 0)
		parcel.writeInt(if (hasAlerts) 1 else 0)
		parcel.writeInt(if (allowsAdditional) 1 else 0)
		parcel.writeInt(if (allowsUpgrade) 1 else 0)
		parcel.writeInt(if (tokenized) 1 else 0)
		parcel.writeString(holderName)
		parcel.writeString(customerName)
		parcel.writeString(cardName)
        parcel.writeString(productCode)
        parcel.writeString(cardFlag)
	}

	/**
	 * Zero means the parcel carries no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Compares field by field after a same-instance shortcut; a subclass instance passes the type
	 * check as well.
	 */
	override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItauCardMainInfo) return false

        return this.idCard == other.idCard
                && this.cardNumber == other.cardNumber
                && this.additionalLimitChanged == other.additionalLimitChanged
                && this.virtualCard == other.virtualCard
                && this.insuranceContracted == other.insuranceContracted
                && this.unlocked == other.unlocked
                && this.flagContactUs == other.flagContactUs
                && this.printedInvoice == other.printedInvoice
                && this.digitalInvoice == other.digitalInvoice
                && this.hasAlerts == other.hasAlerts
                && this.allowsAdditional == other.allowsAdditional
                && this.allowsUpgrade == other.allowsUpgrade
                && this.tokenized == other.tokenized
                && this.holderName == other.holderName
                && this.customerName == other.customerName
                && this.cardName == other.cardName
                && this.productCode == other.productCode
                && this.cardFlag == other.cardFlag
    }

    /**
     * Folds the same eighteen fields as equals with the 31-multiplier scheme, so equal objects get
     * equal hashes. For example, if the running result is 2 and the next field hashes to 5, the
     * result becomes 31 × 2 + 5 = 67; Boolean.hashCode contributes 1231 or 1237.
     */
    override fun hashCode(): Int {
        var result = idCard.hashCode()
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + additionalLimitChanged.hashCode()
        result = 31 * result + virtualCard.hashCode()
        result = 31 * result + insuranceContracted.hashCode()
        result = 31 * result + unlocked.hashCode()
        result = 31 * result + flagContactUs.hashCode()
        result = 31 * result + printedInvoice.hashCode()
        result = 31 * result + digitalInvoice.hashCode()
        result = 31 * result + hasAlerts.hashCode()
        result = 31 * result + allowsAdditional.hashCode()
        result = 31 * result + allowsUpgrade.hashCode()
        result = 31 * result + tokenized.hashCode()
        result = 31 * result + holderName.hashCode()
        result = 31 * result + customerName.hashCode()
        result = 31 * result + cardName.hashCode()
        result = 31 * result + productCode.hashCode()
        result = 31 * result + cardFlag.hashCode()
        return result
    }

    /**
     * Lists every field, including the card number and names, then appends the decoded suffix,
     * which is interned so repeated calls share one String instance.
     */
    override fun toString(): String {
        return "ItauCardMainInfo(idCard=$idCard, " +
                "cardNumber=$cardNumber, " +
                "additionalLimitChanged=$additionalLimitChanged, " +
                "virtualCard=$virtualCard, " +
                "insuranceContracted=$insuranceContracted, " +
                "unlocked=$unlocked, " +
                "flagContactUs=$flagContactUs, " +
                "printedInvoice=$printedInvoice, " +
                "digitalInvoice=$digitalInvoice, " +
                "hasAlerts=$hasAlerts, " +
                "allowsAdditional=$allowsAdditional, " +
                "allowsUpgrade=$allowsUpgrade, " +
                "tokenized=$tokenized, " +
                "holderName=$holderName, " +
                "customerName=$customerName, " +
                "cardName=$cardName, " +
                "productCode=$productCode, " +
                "cardFlag=$cardFlag" +
                decode(byteArrayOf(-127), null, null, 126 - TextUtils.indexOf("", '0', 0)).intern()
    }

	/**
	 * Android finds the creator through the CREATOR name; the same object also holds the decoding
	 * state used by toString.
	 */
	companion object CREATOR : Parcelable.Creator<ItauCardMainInfo> {
		/**
		 * The lookup table, offset and branch flags are read by decode and assigned only in
		 * initDecoder.
		 */
		private var decodeTable: CharArray = charArrayOf()
		private var decodeOffset = 0
		private var decodeFromChars = false
		private var decodeFromBytes = false

		/**
		 * Runs when the companion is first loaded, so the table is filled before toString can call
		 * decode.
		 */
		init {
			initDecoder()
		}

		/**
		 * Sets a one-entry table and sets both flags to true. Because decodeFromBytes is checked
		 * first, decode always takes the byte branch with this setup.
		 */
		private fun initDecoder() {
			decodeTable = charArrayOf('\u00b0')
			decodeFromChars = true
			decodeFromBytes = true
			decodeOffset = 135
		}

		// Rebuilds a string by reading the encoded array backwards and mapping each entry through the lookup table
		private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, key: Int): String {
			val table = decodeTable
			val offset = decodeOffset
			// Only the bytes argument is used in this branch, so chars and ints may be null; bytes
			// must be non-null or the !! throws.
			if (decodeFromBytes) {
				val length = bytes!!.size
				val out = CharArray(length)
				for (i in 0 until length) {
					// Output position i reads the input in reverse, so for a length of 3, out[0]
					// comes from bytes[2]. The byte plus key must be a valid table index, or an
					// ArrayIndexOutOfBoundsException is thrown; the table entry's code minus the
					// offset gives the character.
					out[i] = (table[bytes[length - 1 - i] + key].code - offset).toChar()
				}
				return String(out)
			}
			// This branch subtracts the key from the character's code instead of adding it to the
			// value.
			if (decodeFromChars) {
				val length = chars!!.size
				val out = CharArray(length)
				for (i in 0 until length) {
					out[i] = (table[chars[length - 1 - i].code - key].code - offset).toChar()
				}
				return String(out)
			}
			// Reached only when both flags are false; ints must then be non-null.
			val length = ints!!.size
			val out = CharArray(length)
			for (i in 0 until length) {
				out[i] = (table[ints[length - 1 - i] - key].code - offset).toChar()
			}
			return String(out)
		}

		/**
		 * Reads values positionally in exactly the order writeToParcel wrote them, turning any
		 * nonzero int back into true. The !! throws if a string slot holds null, which cannot
		 * happen for parcels written by writeToParcel because every String field is non-null.
		 */
		override fun createFromParcel(parcel: Parcel): ItauCardMainInfo {
			return ItauCardMainInfo(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		/**
		 * Returns an array of the requested size with every slot null, for the framework to fill.
		 */
		override fun newArray(size: Int): Array<ItauCardMainInfo?> {
			return arrayOfNulls(size)
		}
	}
}

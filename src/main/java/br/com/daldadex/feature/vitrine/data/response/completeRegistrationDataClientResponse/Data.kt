/*
 * Holds a card and cardholder registration record whose fields Gson fills from the JSON keys in
 * the annotations, and passes it between Android components as a Parcelable. writeToParcel writes
 * the fields in constructor order. Each string is written directly. Each nested object is preceded
 * by an int flag: 1 means the object's own parcel data follows, 0 means nothing follows.
 * CREATOR.createFromParcel reads in that same sequence, so any change to field order must be made
 * in both methods together.
 */
package br.com.daldadex.feature.vitrine.data.response.completeRegistrationDataClientResponse

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import br.com.daldadex.itauparasempre.data.response.completeregistration.CardOwnerHomeData
import br.com.daldadex.ligaapple.data.response.completeregistration.CardOwnerContacts
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable, so a key missing from the JSON leaves that field null instead of
 * failing the parse.
 */
data class Data(
	@SerializedName("id_cartao")
	val idCartao: String?,
	@SerializedName("informacao_titular_cartao")
	val cardOwnerInformation: OnwerCardInformation?,
	@SerializedName("chpras")
	val chpras: String?,
	@SerializedName("dados_residenciais_titular_cartao")
	val cardOwnerHomedata: CardOwnerHomeData?,
	@SerializedName("contatos_titular_cartao")
	val cardOnwerContacts: CardOwnerContacts?,
	@SerializedName("endereco_recebimento_fatura_cartao")
	val paymentAddress: PaymentAddressCard?,
	@SerializedName("dados_comerciais_titular_cartao")
	val cardOnwerOfficeData: CardOwnerOfficeData?,
	@SerializedName("codigo_produto")
	val prodCod: String?
) : Parcelable {
	/**
	 * The Android framework finds this creator through the static name CREATOR when it rebuilds
	 * Data from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<Data> {
			private val table = charArrayOf('\u0092')
			private val key = 105
			private val useBytes = true
			private val useChars = true

			/**
			 * Arguments are read in constructor order. A flag of 0 gives null and consumes nothing
			 * more. For example, if cardOwnerHomedata was null, its flag reads 0 and the next
			 * readInt is the contacts flag.
			 */
			override fun createFromParcel(parcel: Parcel): Data {
					return Data(
							parcel.readString(),
							if (parcel.readInt() != 0) OnwerCardInformation.CREATOR.createFromParcel(parcel) else null,
							parcel.readString(),
							if (parcel.readInt() != 0) CardOwnerHomeData.CREATOR.createFromParcel(parcel) else null,
							if (parcel.readInt() != 0) CardOwnerContacts.CREATOR.createFromParcel(parcel) else null,
							if (parcel.readInt() != 0) PaymentAddressCard.CREATOR.createFromParcel(parcel) else null,
							if (parcel.readInt() != 0) parcelableCreator<CardOwnerOfficeData>().createFromParcel(parcel) else null,
							parcel.readString()
					)
			}

			/**
			 * The framework fills these null slots itself when unparcelling arrays.
			 */
			override fun newArray(size: Int): Array<Data?> {
					return arrayOfNulls(size)
			}

			// Maps each input value, read back to front, through the lookup table and subtracts the key
			private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
					if (useBytes) {
							val length = bytes!!.size
							val result = CharArray(length)
							for (index in 0 until length) {
									// The index moves forward through the result while the input
									// is read from its last element down. With length 3, index 0
									// reads bytes[2].
									result[index] = table[bytes[length - 1 - index] + offset] - key
							}
							return String(result)
					}
					if (useChars) {
							val length = chars!!.size
							val result = CharArray(length)
							for (index in 0 until length) {
									result[index] = table[chars[length - 1 - index].code - offset] - key
							}
							return String(result)
					}
					val length = ints!!.size
					val result = CharArray(length)
					for (index in 0 until length) {
							result[index] = table[ints[length - 1 - index] - offset] - key
					}
					return String(result)
			}
	}

	/**
	 * 0 declares that the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
			return 0
	}

	override fun toString(): String {
		return "Data(idCartao=$idCartao, cardOwnerInformation=$cardOwnerInformation, chpras=$chpras, cardOwnerHomedata=$cardOwnerHomedata, cardOnwerContacts=$cardOnwerContacts, paymentAddress=$paymentAddress, cardOnwerOfficeData=$cardOnwerOfficeData$prodCod${decode(byteArrayOf(), null, null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127).intern()}"
	}

	/**
	 * The flags argument is not used here, and nested objects are always written with 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(idCartao)
		// The null check is written the other way round from the later blocks, but it writes the
		// same flag format.
		if(cardOwnerInformation == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			cardOwnerInformation.writeToParcel(parcel, 0)
		}

		parcel.writeString(chpras)
		if(cardOwnerHomedata != null) {
			parcel.writeInt(1)
			cardOwnerHomedata.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}

		if(cardOnwerContacts != null) {
			parcel.writeInt(1)
			cardOnwerContacts.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}

		if(paymentAddress != null) {
			parcel.writeInt(1)
			paymentAddress.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}

		if(cardOnwerOfficeData != null) {
			parcel.writeInt(1)
			cardOnwerOfficeData.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}

		// prodCod is written last and matches the final readString in createFromParcel.
		parcel.writeString(prodCod)
	}

}

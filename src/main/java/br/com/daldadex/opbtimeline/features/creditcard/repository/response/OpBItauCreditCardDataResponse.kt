/*
 * Wraps the card list from a response's data key and makes it Parcelable, handing each card's
 * serialization to OpBItauCreditCard so the per-card format lives in one place.
 */
package br.com.daldadex.opbtimeline.features.creditcard.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBItauCreditCardDataResponse (
	@SerializedName("data")
	val creditCardItauData: List<OpBItauCreditCard>? = null

): Parcelable{
	// A leading 0 marks a null list; otherwise the size and the cards follow
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			val list = ArrayList<OpBItauCreditCard>(size)
			var index = 0
			// Consumes exactly size card records in the order writeToParcel emitted them; for
			// example, the written sequence 1, 2, cardA, cardB yields a two-element list.
			while (index != size) {
				list.add(OpBItauCreditCard.CREATOR.createFromParcel(parcel))
				index++
			}
			list
		}
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val list = creditCardItauData
		if (list == null) {
			parcel.writeInt(0)
		} else {
			// The 1 flag comes before the size, so the reader can tell an empty list (1, 0) from
			// null (0).
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			for (card in list) {
				card.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OpBItauCreditCardDataResponse> {
		override fun createFromParcel(parcel: Parcel): OpBItauCreditCardDataResponse {
			return OpBItauCreditCardDataResponse(parcel)
		}

		override fun newArray(size: Int): Array<OpBItauCreditCardDataResponse?> {
			return arrayOfNulls(size)
		}
	}


}

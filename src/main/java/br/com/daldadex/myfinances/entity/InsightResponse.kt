/*
 * Carries a Gson-deserialized list of InsightDetail across an Android Parcel; writeToParcel writes
 * the count and then each element, and ResponseCreator reads them back in that same order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsightResponse(
	@SerializedName("data") val data: List<InsightDetail>
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is InsightResponse) {
			return false
		}
		return data == other.data
	}

	override fun hashCode(): Int {
		return data.hashCode()
	}

	override fun toString(): String {
		val resz1 = ")"
		return "InsightResponse(data=$data" + resz1
	}

	/**
	 * The count must come before the elements, since createFromParcel reads it to size the list
	 * and bound its loop.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		val list = data
		out.writeInt(list.size)
		for (insightDetail in list) {
			insightDetail.writeToParcel(out, flags)
		}
	}

	class ResponseCreator : Parcelable.Creator<InsightResponse> {
		override fun createFromParcel(parcel: Parcel): InsightResponse {
			val readInt = parcel.readInt()
			val finalisedList = ArrayList<InsightDetail>(readInt)
			var index = 0
			// Runs readInt times, so a zero count gives an empty list.
			while (index != readInt) {
				finalisedList.add(InsightDetail.CREATOR.createFromParcel(parcel))
				index++
			}
			return InsightResponse(finalisedList)
		}

		override fun newArray(size: Int): Array<InsightResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
		 * requires.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<InsightResponse> = ResponseCreator()
	}
}

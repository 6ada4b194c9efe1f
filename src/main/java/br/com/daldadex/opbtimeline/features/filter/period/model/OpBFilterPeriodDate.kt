/*
 * Carries a start and end date string through an Android Parcel, writing both as strings and
 * reading them back in the same order through the creator exposed as CREATOR.
 */
package br.com.daldadex.opbtimeline.features.filter.period.model

import android.os.Parcel
import android.os.Parcelable

data class OpBFilterPeriodDate constructor (
	val initialDate: String,
	val finalDate: String
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			this.writeString(initialDate)
			this.writeString(finalDate)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OpBFilterPeriodDate> = PeriodDateCreator()
	}

	class PeriodDateCreator: Parcelable.Creator<OpBFilterPeriodDate> {
		/**
		 * Reads initialDate before finalDate to match the write order, since a Parcel keeps no
		 * field names.
		 */
		override fun createFromParcel(parcel: Parcel) = OpBFilterPeriodDate(
			initialDate = parcel.readString()!!,
			finalDate = parcel.readString()!!
		)

		override fun newArray(size: Int) = arrayOfNulls<OpBFilterPeriodDate>(size)
	}
}

/*
 * Wraps a single integer status code so it can travel in a Parcel. writeToParcel and the parcel
 * constructor each handle only that one int, so a new field must be added to both at the same
 * position.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.app.review.model

import android.os.Parcel
import android.os.Parcelable

/**
 * data class ValidatePasswordModel
 * @property statusCode: Int
 */
data class ValidatePasswordModel(
    val statusCode: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        statusCode = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(statusCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ValidatePasswordModel> {
        override fun createFromParcel(parcel: Parcel): ValidatePasswordModel {
            return ValidatePasswordModel(parcel)
        }

        override fun newArray(size: Int): Array<ValidatePasswordModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds a user, a credit transfer, a debit transfer and a complement account string, and passes
 * them through Android Parcels; writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package br.com.daldadex.opbtimeline.features.details.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixUserModel

data class OpBDetailPixReturnModel(
    val pixReturnUser: TorteTixUserModel,
    val pixReturnCredit: TorteTixTransferModel,
    val pixReturnDebit: TorteTixTransferModel,
    val pixReturnComplementAccount: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Credit and debit have the same type, so swapping their order here or in createFromParcel
        // would silently exchange the values.
        parcel.writeParcelable(pixReturnUser, flags)
        parcel.writeParcelable(pixReturnCredit, flags)
        parcel.writeParcelable(pixReturnDebit, flags)
        parcel.writeString(pixReturnComplementAccount)
    }

    override fun describeContents(): Int {
        return 0
    }

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<OpBDetailPixReturnModel> {
			override fun createFromParcel(parcel: Parcel): OpBDetailPixReturnModel {
				// Each !! turns a null read into a NullPointerException instead of a model with
				// null fields.
				return OpBDetailPixReturnModel(
					parcel.readParcelable<TorteTixUserModel>(OpBDetailPixReturnModel::class.java.classLoader)!!,
					parcel.readParcelable<TorteTixTransferModel>(OpBDetailPixReturnModel::class.java.classLoader)!!,
					parcel.readParcelable<TorteTixTransferModel>(OpBDetailPixReturnModel::class.java.classLoader)!!,
					parcel.readString()!!
				)
			}

			override fun newArray(size: Int): Array<OpBDetailPixReturnModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}

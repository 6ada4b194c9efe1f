/*
 * Flattens one connection row into a Parcel and rebuilds it field by field, in a fixed order that
 * writeToParcel and ConnectionRowCreator.createFromParcel must share. The nullable Boolean and
 * enum fields get an int presence flag first, and strings go through writeString, which accepts
 * null itself. The event list is written as a count followed by each element's own writeToParcel
 * output. It is read back by calling the element type's CREATOR that many times.
 */
package br.com.daldadex.opbtimeline.features.manageaccounts.model

import android.os.Parcel
import android.os.Parcelable
import common.AccountType

data class OpBConnectionRowModel constructor (
	val connectionRowProductEnabled: Boolean?,
	val connectionRowImgInstitution: String?,
	val connectionRowProductType: AccountType?,
	val connectionRowNameProduct: String?,
	val connectionRowProviderAccessKey: String?,
	val connectionRowFlagCard: String?,
	val connectionRowDatetimeUpdate: String?,
	val connectionRowStatusConnectionEventTypeFM: List<OpBStatusConnectionEventTypeFMModel>
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			// Nullable values are written as a presence flag followed by the value
			if (connectionRowProductEnabled == null) {
				this.writeInt(0)
			} else {
				this.writeInt(1)
				// Example: false writes 1 then 0, while null writes only 0, so the reader can tell
				// all three states apart.
				this.writeInt(if (connectionRowProductEnabled) 1 else 0)
			}

			this.writeString(connectionRowImgInstitution)

			if (connectionRowProductType == null) {
				this.writeInt(0)
			} else {
				this.writeInt(1)
				// The enum travels as its constant name and is restored with AccountType.valueOf.
				this.writeString(connectionRowProductType.name)
			}

			this.writeString(connectionRowNameProduct)
			this.writeString(connectionRowProviderAccessKey)
			this.writeString(connectionRowFlagCard)
			this.writeString(connectionRowDatetimeUpdate)


			// The count goes first so the reader knows how many element records follow; an empty
			// list writes just 0.
			this.writeInt(connectionRowStatusConnectionEventTypeFM.size)
			connectionRowStatusConnectionEventTypeFM.forEach{ opBStatusConnectionEventTypeFMModel ->
				opBStatusConnectionEventTypeFMModel.writeToParcel(this, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OpBConnectionRowModel> = ConnectionRowCreator()
	}

	class ConnectionRowCreator: Parcelable.Creator<OpBConnectionRowModel> {
		override fun createFromParcel(parcel: Parcel): OpBConnectionRowModel {

			val tempConnectionRowProductEnabled = when(parcel.readInt()) {
				0 -> null
				else -> parcel.readInt() != 0
			}

			val tempConnectionRowImgInstitution = parcel.readString()

			// Must be read right after the institution image string, mirroring the write sequence;
			// any reordering would shift every later read.
			val tempConnectionRowProductType =   when(parcel.readInt()) {
				0 -> null
				else -> AccountType.valueOf(parcel.readString()!!)
			}

			val tempConnectionRowNameProduct = parcel.readString()
			val tempConnectionRowProviderAccessKey = parcel.readString()
			val tempConnectionRowFlagCard = parcel.readString()
			val tempConnectionRowDatetimeUpdate = parcel.readString()

			val tempConnectionRowStatusConnectionEventTypeFM = mutableListOf<OpBStatusConnectionEventTypeFMModel>()
				.also { opBStatusAccountConnectionEventTypeFMModel ->
					repeat(parcel.readInt()){
							// Each element consumes exactly what its own writeToParcel produced,
							// so after the loop the parcel is positioned at the end of this row.
							opBStatusAccountConnectionEventTypeFMModel
								.add(OpBStatusConnectionEventTypeFMModel.CREATOR.createFromParcel(parcel))
					}
				}

			return OpBConnectionRowModel(
				connectionRowProductEnabled = tempConnectionRowProductEnabled,
				connectionRowImgInstitution = tempConnectionRowImgInstitution,
				connectionRowProductType = tempConnectionRowProductType,
				connectionRowNameProduct = tempConnectionRowNameProduct,
				connectionRowProviderAccessKey = tempConnectionRowProviderAccessKey,
				connectionRowFlagCard = tempConnectionRowFlagCard,
				connectionRowDatetimeUpdate = tempConnectionRowDatetimeUpdate,
				connectionRowStatusConnectionEventTypeFM = tempConnectionRowStatusConnectionEventTypeFM,
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<OpBConnectionRowModel>(size)
	}
}

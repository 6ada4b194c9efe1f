/*
 * Holds a consent status and a statement type, both optional enums, and moves them through a
 * Parcel. Each enum is written as a presence int and, when present, its constant name. The creator
 * reads the same sequence back and restores the constants with valueOf.
 */
package br.com.daldadex.opbtimeline.features.manageaccounts.model

import android.os.Parcel
import android.os.Parcelable
import o.ConsentStatus
import common.StatementType

data class OpBStatusConnectionEventTypeFMModel constructor (
	val statusConnectionEventType: ConsentStatus?,
	val statusConnectionEventTypeStatementType: StatementType?
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {

			if (statusConnectionEventType == null) {
				this.writeInt(0)
			} else {
				this.writeInt(1)
				// Because the name is stored rather than the ordinal, a stored record still reads
				// back after constants are reordered, as long as the name still exists.
				this.writeString(statusConnectionEventType.name)
			}


			if (statusConnectionEventTypeStatementType == null) {
				this.writeInt(0)
			} else {
				this.writeInt(1)
				this.writeString(statusConnectionEventTypeStatementType.name)
			}

		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OpBStatusConnectionEventTypeFMModel> = StatusConnectionEventTypeFMCreator()
	}

	class StatusConnectionEventTypeFMCreator: Parcelable.Creator<OpBStatusConnectionEventTypeFMModel> {
		override fun createFromParcel(parcel: Parcel): OpBStatusConnectionEventTypeFMModel {


			// valueOf throws IllegalArgumentException if the stored name matches no
			// ConsentStatus constant.
			val tempStatusConnectionEventType =   when(parcel.readInt()) {
				0 -> null
				else -> ConsentStatus.valueOf(parcel.readString()!!)
			}


			// Read second, after the status pair, to match the write order; a 0 flag means no name
			// string follows.
			val tempStatusConnectionEventTypeStatementType = when(parcel.readInt()) {
				0 -> null
				else -> StatementType.valueOf(parcel.readString()!!)
			}


			return OpBStatusConnectionEventTypeFMModel(
				statusConnectionEventType = tempStatusConnectionEventType,
				statusConnectionEventTypeStatementType = tempStatusConnectionEventTypeStatementType,
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<OpBStatusConnectionEventTypeFMModel>(size)
	}
}

/*
 * Bundles the fields of a Pix entry into one Parcelable: strings, optional persons, an optional
 * list of return items, an optional full detail and an optional withdrawal or change model.
 * writeToParcel emits each field in declaration order and puts a 0/1 presence int before every
 * nullable non-string value. Nested objects are written by their own writeToParcel. CREATOR reads
 * the same sequence by position, so the two methods must change together.
 */
package br.com.daldadex.opbtimeline.features.details.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBPixAccountDetail
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBPixAccountDetailPerson
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBPixAccountDetailReturnItem

data class OpBDetailPixModel(
    val pixType: String?,
    val pixTitle: String?,
    val pixReturnMessage: String?,
    val pixPerson: OpBPixAccountDetailPerson?,
    val pixPaymentEndId: String?,
    val pixDate: String?,
    val pixMaybeReturn: Boolean?,
    val pixStatementLiteral: String?,
    val pixStatementValue: String?,
    val pixStatementValuePhonetic: String?,
    val pixReturns: List<OpBPixAccountDetailReturnItem>?,
    val pixReturnCause: String?,
    val pixReturnOriginalPaymentStatementId: String?,
    val pixReturnPerson: OpBPixAccountDetailPerson?,
    val pixReturnId: String?,
    val pixReturnDate: String?,
    val pixDetailComplete: OpBPixAccountDetail?,
    val pixWithdrawalChange: OpBWithdrawalOrChangePixModel? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pixType)
        parcel.writeString(pixTitle)
        parcel.writeString(pixReturnMessage)

        // A nested object is written by its own writeToParcel after a 1, and it is read back
        // through its CREATOR only when that int is nonzero.
        pixPerson?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(pixPaymentEndId)
        parcel.writeString(pixDate)

        // A nullable Boolean takes two ints: null writes 0, false writes 1 then 0, and true writes
        // 1 then 1.
        pixMaybeReturn?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(pixStatementLiteral)
        parcel.writeString(pixStatementValue)
        parcel.writeString(pixStatementValuePhonetic)

        // The list is written as a presence flag, then the item count, then each item. An empty
        // list writes 1 and 0 and reads back as an empty list, not null.
        pixReturns?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { detail ->
                detail.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(pixReturnCause)
        parcel.writeString(pixReturnOriginalPaymentStatementId)

        pixReturnPerson?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(pixReturnId)
        parcel.writeString(pixReturnDate)

        pixDetailComplete?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // This field has a null default, yet its flag is always written, so the reader always
        // consumes that final int.
        pixWithdrawalChange?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<OpBDetailPixModel> {
        override fun createFromParcel(parcel: Parcel): OpBDetailPixModel {
            // Arguments are evaluated left to right, so each read consumes exactly what the
            // matching write produced. Reordering a parameter or a write shifts every later read.
            return OpBDetailPixModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) OpBPixAccountDetailPerson.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The stored count decides how many items are read, and each nested
                    // createFromParcel consumes its own fields before the next one starts.
                    val returnsSize = parcel.readInt()
                    (0 until returnsSize).map {
                        OpBPixAccountDetailReturnItem.CREATOR.createFromParcel(parcel)
                    }
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) OpBPixAccountDetailPerson.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) OpBPixAccountDetail.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) OpBWithdrawalOrChangePixModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<OpBDetailPixModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a debit origin account (id, type and four optional amounts) and moves it across Android
 * parcels. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * because a parcel is read back sequentially. Each nullable amount travels as a presence flag
 * followed by the value, and the account type travels by enum name.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model

import android.os.Parcel
import android.os.Parcelable
import common.AccountType

/**
 * Origin account for debit.
 *
 * @property balance Account balance.
 * @property limit Account limit.
 * @property available Account available amount.
 * @property blocked Account blocked amount.
 * @property accountId Account id.
 * @property accountType Account type.
 */
internal data class QrCodeDebitOriginAccountModel(
    val accountId: String,
    val accountType: AccountType,
    val balance: Double?,
    val limit: Double?,
    val available: Double?,
    val blocked: Double?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel; adding a field means
     * changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accountId)
            // The name is restored with AccountType.valueOf, which throws if that constant no
            // longer exists.
            writeString(accountType.name)
            // Each nullable double is written as a presence flag followed by the value
            if (balance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, a balance of 150.0 writes 1 then 150.0, while a null balance writes
                // only 0, so the reader skips readDouble.
                writeDouble(balance)
            }
            if (limit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(limit)
            }
            if (available == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(available)
            }
            if (blocked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(blocked)
            }
        }
    }

    /**
     * Android locates the creator through this static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<QrCodeDebitOriginAccountModel> {

        override fun createFromParcel(parcel: Parcel): QrCodeDebitOriginAccountModel {
            return with(parcel) {
                QrCodeDebitOriginAccountModel(
                    accountId = readString()!!,
                    accountType = AccountType.valueOf(readString()!!),
                    balance = if (readInt() != 0) readDouble() else null,
                    limit = if (readInt() != 0) readDouble() else null,
                    available = if (readInt() != 0) readDouble() else null,
                    blocked = if (readInt() != 0) readDouble() else null
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<QrCodeDebitOriginAccountModel?>(size)
    }
}

/*
 * Holds a balance amount, its institution, three Boolean flags besides isItau, a product type and
 * an account key, and flattens them into a Parcel. Plain Booleans are written as 1 or 0. The
 * nullable amount, institution and product type each get a presence int first. The key is written
 * last as a plain string. The Parcel constructor reads in the same order, so adding a field means
 * changing both sides at the same position.
 */
package br.com.daldadex.opbtimeline.features.balance.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagementInstitutions
import account.AccountType

data class OpBBalance(
    val isItau: Boolean = true,
    val balanceAvailable: Double? = null,
    val balanceInstitution: OpBFinancialManagementInstitutions? = null,
    val balanceOtherAccounts: Boolean = false,
    val balanceIsPrivate: Boolean = false,
    val balanceUnavailable: Boolean = false,
    val balanceProductType: AccountType? = AccountType.CONTA_CORRENTE,
    val balanceProductAccountKey: String? = ""
) : Parcelable {
    /**
     * The primary constructor's defaults do not apply here, so a parcel written with a null
     * product type comes back null, not CONTA_CORRENTE. Each Boolean is restored as a nonzero
     * check on its int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt().let {
            it.takeIf { data -> data != 0 }?.let { parcel.readDouble() }
        },
        parcel.readInt().let {
            it.takeIf { data -> data != 0 }?.let { OpBFinancialManagementInstitutions.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { hasData: Int ->
            hasData.takeIf { data -> data != 0 }?.let { AccountType.valueOf(parcel.readString()!!) }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // true maps to 1 and false to 0. The same encoding is used for the flags written
            // further down.
            writeInt(isItau.let { isItau: Boolean ->
                isItau.takeIf { it }?.let { 1 } ?: 0
            })
            balanceAvailable?.let { available ->
                writeInt(1)
                writeDouble(available)
            } ?: run {
                writeInt(0)
            }
            // The institution is written in its own format after the flag 1 and read back through
            // OpBFinancialManagementInstitutions.CREATOR, so both types' orders must agree.
            balanceInstitution?.let { institution ->
                writeInt(1)
                institution.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            writeInt(balanceOtherAccounts.let { other: Boolean ->
                other.takeIf { it }?.let { 1 } ?: 0
            })
            writeInt(balanceIsPrivate.let { isPrivate: Boolean ->
                isPrivate.takeIf { it }?.let { 1 } ?: 0
            })
            writeInt(balanceUnavailable.let { isUnavailable: Boolean ->
                isUnavailable.takeIf { it }?.let { 1 } ?: 0
            })
            // The product type is stored by enum name. On read, AccountType.valueOf throws if that
            // name no longer exists.
            balanceProductType?.let { productType ->
                writeInt(1)
                writeString(productType.name)
            } ?: run {
                writeInt(0)
            }
            // No presence flag is needed, because readString returns null when null was written.
            writeString(balanceProductAccountKey)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OpBBalance> {
        override fun createFromParcel(parcel: Parcel) = OpBBalance(parcel)
        override fun newArray(size: Int): Array<OpBBalance?> = arrayOfNulls(size)
    }
}

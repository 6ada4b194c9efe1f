/*
 * Carries one connected account's institution data, balance, product type and status events
 * between Android components by flattening them into a Parcel. writeToParcel and the Parcel
 * constructor must stay in lockstep. Each nullable non-string field is preceded by an int flag, 1
 * for present and 0 for absent. Strings are written directly, since Parcel strings already carry
 * null. The status list goes out as a count followed by each element's own parcel form, and
 * CREATOR lets Parcel-based APIs rebuild instances through the secondary constructor.
 */
package br.com.daldadex.opbtimeline.features.accountconnections.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.manageaccounts.model.OpBStatusConnectionEventTypeFMModel
import account.AccountType

data class OpBConnectedAccountModel(
    val connectedAccountInstitutionEnabled: Boolean?,
    val connectedAccountInstitutionId: String?,
    val connectedAccountInstitutionLogo: String?,
    val connectedAccountInstitutionName: String?,
    val connectedAccountInfo: String?,
    val connectedAccountCardFlag: String?,
    val connectedAccountBalance: Double?,
    val connectedAccountProductType: AccountType?,
    val connectedAccountStatusConnectionEventTypeFM: List<OpBStatusConnectionEventTypeFMModel>
) :
    Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read. For the enabled flag, a leading 0 gives null; otherwise the next
     * int becomes the Boolean, so the sequence 1, 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { hasData: Int ->
            hasData.takeIf { it != 0 }?.let { parcel.readInt() != 0 }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // The double is read only after a nonzero flag, so a null balance consumes one int and
            // no double.
            it.takeIf { data -> data != 0 }?.let { parcel.readDouble() }
        },
        parcel.readInt().let { hasData: Int ->
            hasData.takeIf { data -> data != 0 }?.let { AccountType.valueOf(parcel.readString()!!) } ?: kotlin.run { null }
        },
        mutableListOf<OpBStatusConnectionEventTypeFMModel>().apply {
            // The count written first decides how many elements follow. A count of 0 yields an
            // empty list, never null.
            repeat(parcel.readInt()) {
                add(OpBStatusConnectionEventTypeFMModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A null value writes the single int 0, while a non-null value writes two ints: 1,
            // then 1 or 0 for true or false.
            connectedAccountInstitutionEnabled
                ?.let { isConnectedAccountInstitutionEnabled ->
                    writeInt(1)
                    writeInt(if (isConnectedAccountInstitutionEnabled) 1 else 0)
                } ?: run {
                writeInt(0)
            }
            writeString(connectedAccountInstitutionId)
            writeString(connectedAccountInstitutionLogo)
            writeString(connectedAccountInstitutionName)
            writeString(connectedAccountInfo)
            writeString(connectedAccountCardFlag)
            connectedAccountBalance?.let { balance ->
                writeInt(1)
                writeDouble(balance)
            } ?: run {
                writeInt(0)
            }
            connectedAccountProductType?.let { productType ->
                writeInt(1)
                // The enum travels by name, and the reader rebuilds it with AccountType.valueOf,
                // which throws if the name matches no constant.
                writeString(productType.name)
            } ?: run {
                writeInt(0)
            }
            writeInt(connectedAccountStatusConnectionEventTypeFM.size)
            for (account in connectedAccountStatusConnectionEventTypeFM) {
                // Each element writes its own fields and must mirror what
                // OpBStatusConnectionEventTypeFMModel.CREATOR reads back.
                account.writeToParcel(this, flags)
            }
        }
    }

    /**
     * The companion is named CREATOR because Parcelable lookup expects a static field with that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<OpBConnectedAccountModel> {
        override fun createFromParcel(parcel: Parcel) = OpBConnectedAccountModel(parcel)

        override fun newArray(size: Int): Array<OpBConnectedAccountModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles an optional list of financial managements, optional financial events and an optional
 * connected account into one Parcelable. Each part is written behind a presence int. The nested
 * types encode their own contents through their writeToParcel and parcel-reading counterparts.
 * Because of this, reads here must consume the parcel in exactly the write order: managements,
 * then events, then account.
 */
package br.com.daldadex.opbtimeline.features.balance.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEvents
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagement

data class OpBEncounterEvents(
    val encounterEventsFinancialManagements: List<OpBFinancialManagement>? = null,
    val encounterEventsFinancialEvents: OpBFinancialEvents? = null,
    val encounterEventsConnectAccount: OpBConnectedAccountModel? = null
) : Parcelable {
    /**
     * A flag of 0 restores a null list, while a flag of 1 with a count of 0 restores an empty one.
     * An empty list writes the ints 1 and 0, and a null list writes only 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { hasData: Int ->
            hasData.takeIf { it != 0 }?.let {
                mutableListOf<OpBFinancialManagement>().apply {
                    repeat(parcel.readInt()) {
                        add(OpBFinancialManagement.CREATOR.createFromParcel(parcel))
                    }
                }
            } ?: kotlin.run {
                null
            }
        },
        parcel.readInt().let { hasData: Int ->
            hasData.takeIf { it != 0 }?.let { OpBFinancialEvents.CREATOR.createFromParcel(parcel) } ?: kotlin.run { null }
        },

        parcel.readInt().let { hasData: Int ->
            hasData.takeIf { it != 0 }?.let { OpBConnectedAccountModel(parcel) } ?: kotlin.run { null }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            encounterEventsFinancialManagements?.let { managements ->
                writeInt(1)
                // The element count follows the flag so the reader knows how many
                // OpBFinancialManagement entries to rebuild.
                writeInt(managements.size)
                managements.forEach { management ->
                    management.writeToParcel(this@apply, flags)
                }
            } ?: run {
                writeInt(0)
            }
            encounterEventsFinancialEvents?.let { event ->
                writeInt(1)
                event.writeToParcel(this@apply, flags)
            } ?: run {
                writeInt(0)
            }
            encounterEventsConnectAccount?.let { account ->
                writeInt(1)
                // The account is read back by calling OpBConnectedAccountModel(parcel) directly
                // instead of its CREATOR. Both paths run the same constructor, so the field order
                // must still match its writeToParcel.
                account.writeToParcel(this@apply, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBEncounterEvents> {
        override fun createFromParcel(parcel: Parcel): OpBEncounterEvents {
            return OpBEncounterEvents(parcel)
        }

        override fun newArray(size: Int): Array<OpBEncounterEvents?> {
            return arrayOfNulls(size)
        }
    }
}

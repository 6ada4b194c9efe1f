/*
 * Carries one financial event's detail data as an immutable value and lets Android pass it between
 * components by flattening it into a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods share one
 * layout and must change together. Strings use writeString and readString, which carry null
 * themselves. Each nullable number, the nullable Boolean and each nested Parcelable object is
 * preceded by an int flag: 0 for null, 1 for present. If a reader skips or reorders one step,
 * every field after it is misaligned.
 */
package br.com.daldadex.opbtimeline.features.details.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimeline
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineInternational
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineMetadataAuthCard
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineMetadataDigitalWallet
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineMetadataInfoCard

/**
 * The parcel layout comes from the explicit steps in writeToParcel and createFromParcel, not from
 * the constructor, so a new field must be added at the same position in both methods.
 */
data class OpBDetailStatementModel(

    val detailStatementEventId: String?,
    val detailStatementKeyAccountProduct: String?,
    val detailStatementShortDesc: String?,
    val detailStatementLongDescStatement: String?,
    val detailStatementProductType: String?,
    val detailStatementStatementType: String?,
    val detailStatementDebitCreditIndicator: String?,
    val detailStatementDateStatement: String?,
    val detailStatementCategoryId: String?,
    val detailStatementCategoryIcon: String?,
    val detailStatementCategoryName: String?,
    val detailStatementCategoryOrigin: String?,
    val detailStatementStatementValue: Double?,
    val detailStatementHourEvent: String?,
    val detailStatementIsApproved: String?,
    val detailStatementQtdeInstallments: Int?,
    val detailStatementCurrentInstallment: Int?,
    val detailStatementScheduled: Boolean?,
    val detailStatementInternational: OpBFinancialEventsTimelineInternational?,
    val detailStatementDigitalWallet: OpBFinancialEventsTimelineMetadataDigitalWallet?,
    val detailStatementInfoCard: OpBFinancialEventsTimelineMetadataInfoCard?,
    val detailStatementAuthorization: OpBFinancialEventsTimelineMetadataAuthCard?,
    val detailStatementCodeGrouperEventProduct: String?,
    val detailStatementEvent: OpBFinancialEventsTimeline?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBDetailStatementModel> = object : Parcelable.Creator<OpBDetailStatementModel> {
            override fun createFromParcel(parcel: Parcel): OpBDetailStatementModel {
                // Each flagged field reads its int flag first and reads the value only when the
                // flag is nonzero. For statementValue, a flag of 0 consumes just that int, so the
                // next readString lines up with hourEvent. Scheduled takes two ints when present:
                // the flag, then 1 for true or 0 for false. The last argument tests its flag with
                // != 0 and swapped branches, which means the same as the == 0 checks above.
                return OpBDetailStatementModel(
                    detailStatementEventId = parcel.readString(),
                    detailStatementKeyAccountProduct = parcel.readString(),
                    detailStatementShortDesc = parcel.readString(),
                    detailStatementLongDescStatement = parcel.readString(),
                    detailStatementProductType = parcel.readString(),
                    detailStatementStatementType = parcel.readString(),
                    detailStatementDebitCreditIndicator = parcel.readString(),
                    detailStatementDateStatement = parcel.readString(),
                    detailStatementCategoryId = parcel.readString(),
                    detailStatementCategoryIcon = parcel.readString(),
                    detailStatementCategoryName = parcel.readString(),
                    detailStatementCategoryOrigin = parcel.readString(),
                    detailStatementStatementValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    detailStatementHourEvent = parcel.readString(),
                    detailStatementIsApproved = parcel.readString(),
                    detailStatementQtdeInstallments = if (parcel.readInt() == 0) null else parcel.readInt(),
                    detailStatementCurrentInstallment = if (parcel.readInt() == 0) null else parcel.readInt(),
                    detailStatementScheduled = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    detailStatementInternational = if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineInternational.CREATOR.createFromParcel(parcel),
                    detailStatementDigitalWallet = if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineMetadataDigitalWallet.CREATOR.createFromParcel(parcel),
                    detailStatementInfoCard = if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineMetadataInfoCard.CREATOR.createFromParcel(parcel),
                    detailStatementAuthorization = if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineMetadataAuthCard.CREATOR.createFromParcel(parcel),
                    detailStatementCodeGrouperEventProduct = parcel.readString(),
                    detailStatementEvent = if (parcel.readInt() != 0) OpBFinancialEventsTimeline.CREATOR.createFromParcel(parcel) else null
                )
            }

            // Gives the framework an empty typed array to fill when an array of these models is
            // unparceled.
            override fun newArray(size: Int): Array<OpBDetailStatementModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero declares that the flattened data holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must mirror the read order in createFromParcel step by step, including
     * every presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailStatementEventId)
        parcel.writeString(detailStatementKeyAccountProduct)
        parcel.writeString(detailStatementShortDesc)
        parcel.writeString(detailStatementLongDescStatement)
        parcel.writeString(detailStatementProductType)
        parcel.writeString(detailStatementStatementType)
        parcel.writeString(detailStatementDebitCreditIndicator)
        parcel.writeString(detailStatementDateStatement)
        parcel.writeString(detailStatementCategoryId)
        parcel.writeString(detailStatementCategoryIcon)
        parcel.writeString(detailStatementCategoryName)
        parcel.writeString(detailStatementCategoryOrigin)
        // A present value writes 1 and then the double, so 12.5 becomes the int 1 followed by
        // 12.5. A null value writes only 0, which matches the conditional read.
        if (detailStatementStatementValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(detailStatementStatementValue)
        }
        parcel.writeString(detailStatementHourEvent)
        parcel.writeString(detailStatementIsApproved)
        if (detailStatementQtdeInstallments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailStatementQtdeInstallments)
        }
        if (detailStatementCurrentInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailStatementCurrentInstallment)
        }
        // Scheduled = false writes 1 then 0, while null writes only 0; the leading flag is what
        // keeps false distinct from null.
        if (detailStatementScheduled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (detailStatementScheduled) 1 else 0)
        }
        // Each nested object writes its own fields through its writeToParcel, with flags passed
        // on, and its CREATOR rebuilds it on read, so the nested layouts must stay consistent too.
        if (detailStatementInternational == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailStatementInternational.writeToParcel(parcel, flags)
        }
        if (detailStatementDigitalWallet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailStatementDigitalWallet.writeToParcel(parcel, flags)
        }
        if (detailStatementInfoCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailStatementInfoCard.writeToParcel(parcel, flags)
        }
        if (detailStatementAuthorization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailStatementAuthorization.writeToParcel(parcel, flags)
        }
        // codeGrouperEventProduct sits between authorization and event in both methods; moving it
        // on only one side would shift the event's flag.
        parcel.writeString(detailStatementCodeGrouperEventProduct)
        if (detailStatementEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailStatementEvent.writeToParcel(parcel, flags)
        }
    }

}

/*
 * Holds one statement entry: text fields, amount, category, card details, date and time, flags,
 * and an optional nested financial event detail. The entry is made Parcelable by hand so it can
 * travel through Android Parcels. writeToParcel writes all fields in declaration order, and the
 * Parcel constructor reads them back in that same order, so both must change together field by
 * field. The nullable Int and the nested object are each preceded by a presence flag, and Booleans
 * are stored as Ints.
 */
package br.com.daldadex.opbtimeline.features.statements.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimeline

data class OpBStatementElement(
    val statementElementId: String = "",
    var statementElementCategoryIcon: String = "",
    var statementElementCategoryId: String = "",
    val statementElementDescription: String = "",
    val statementElementSubDescription: String = "",
    val statementElementValue: Double = 0.0,
    var statementElementCategoryName: String = "",
    val statementElementFlagCard: String? = "",
    val statementElementLastFourDigits: String = "",
    val statementElementNumberOfInstallments: Int? = null,
    val statementElementDate: String = "",
    val statementElementTime: String = "",
    val statementElementSort: String = "",
    val statementElementBalanceHistory: Boolean = false,
    val statementElementSignIndicator: String? = null,
    val statementElementIsApproved: Boolean = false,
    val statementElementCardLabel: String? = null,
    val statementElementEventDetail: OpBFinancialEventsTimeline? = null
) : Parcelable {

    /**
     * Each read here consumes the next value that writeToParcel wrote. The !! on non-null String
     * fields throws NullPointerException if a null string was stored there, while the nullable
     * strings (flag card, sign indicator, card label) are read as they are.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        // A leading 0 marks a null value, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) OpBFinancialEventsTimeline.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statementElementId)
        parcel.writeString(statementElementCategoryIcon)
        parcel.writeString(statementElementCategoryId)
        parcel.writeString(statementElementDescription)
        parcel.writeString(statementElementSubDescription)
        parcel.writeDouble(statementElementValue)
        parcel.writeString(statementElementCategoryName)
        parcel.writeString(statementElementFlagCard)
        parcel.writeString(statementElementLastFourDigits)
        // Copying the property to a local lets the null check smart-cast it. For example, 3
        // installments writes 1 and then 3, and null writes only 0.
        val installments = statementElementNumberOfInstallments
        if (installments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(installments)
        }
        parcel.writeString(statementElementDate)
        parcel.writeString(statementElementTime)
        parcel.writeString(statementElementSort)
        // Writes true as 1 and false as 0; the constructor reads any non-zero value as true.
        parcel.writeInt(if (statementElementBalanceHistory) 1 else 0)
        parcel.writeString(statementElementSignIndicator)
        parcel.writeInt(if (statementElementIsApproved) 1 else 0)
        parcel.writeString(statementElementCardLabel)
        // Uses the same presence flag. The nested object writes its own fields and is read back by
        // its CREATOR, so its format must match at this position.
        val eventDetail = statementElementEventDetail
        if (eventDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventDetail.writeToParcel(parcel, flags)
        }
    }

    /**
     * A return of 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up Parcelable creators through a static field named CREATOR, which this named
     * companion supplies.
     */
    companion object CREATOR : Parcelable.Creator<OpBStatementElement> {
        override fun createFromParcel(parcel: Parcel): OpBStatementElement {
            return OpBStatementElement(parcel)
        }

        override fun newArray(size: Int): Array<OpBStatementElement?> {
            return arrayOfNulls(size)
        }
    }
}

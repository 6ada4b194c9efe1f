/*
 * Collects what the user enters for a wire transfer: password, message, amount, dates, origin
 * payments, an optional decision and the instrument. The Parcel format is positional, so
 * writeToParcel and createFromParcel must use the same order. That order is two strings, a double,
 * two serialized dates, a count followed by that many OriginModel records, a 0/1 flag followed by
 * the decision if the flag is 1, the instrument's enum name, and a 0/1 boolean. A field added or
 * moved on one side only makes every later field read wrongly.
 */
package br.com.daldadex.feature.wire.transfer.commons.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionModel
import common.PaymentInstrumentType as PaymentInstrument
import java.util.Date

/**
 * The defaults give an empty entry: currentDate is the creation time and the instrument is PIX.
 */
data class WireTransferPaymentUser(
    val password: String = "",
    val message: String? = "",
    val value: Double = 0.0,
    val currentDate: Date = Date(),
    val selectedDate: Date? = null,
    val payments: List<OriginModel> = emptyList(),
    val decision: WireTransferDecisionModel? = null,
    val instrument: PaymentInstrument = PaymentInstrument.PIX,
    val instrumentIsTheBestOption: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(message)
        parcel.writeDouble(value)
        parcel.writeSerializable(currentDate)
        // selectedDate may be null; readSerializable then returns null, which the Date? cast
        // accepts.
        parcel.writeSerializable(selectedDate)
        payments.let {
            // The size prefix tells the reader how many records follow; for example, two payments
            // write 2 and then two OriginModel records.
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        decision.let {
            if (it == null) {
                // A 0 marks an absent decision, and no decision data follows it.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The enum is stored by name, so renaming a constant makes valueOf throw
        // IllegalArgumentException on data that was already written.
        parcel.writeString(instrument.name)
        parcel.writeInt(if (instrumentIsTheBestOption) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WireTransferPaymentUser> {
        override fun createFromParcel(parcel: Parcel): WireTransferPaymentUser {
            val password = parcel.readString()!!
            val message = parcel.readString()
            val value = parcel.readDouble()
            // The non-null cast throws if a null date is read back.
            val currentDate = parcel.readSerializable() as Date
            val selectedDate = parcel.readSerializable() as Date?
            val listSize = parcel.readInt()
            val payments = mutableListOf<OriginModel>()

            // A count of 0 leaves payments empty.
            for (position in 0 until listSize) {
                payments.add(OriginModel.CREATOR.createFromParcel(parcel))
            }

            val decisionSize = parcel.readInt()

            // Only 0 means absent; any other value reads a decision.
            val decision = if (decisionSize == 0) {
                null
            } else {
                WireTransferDecisionModel.CREATOR.createFromParcel(parcel)
            }

            val instrument = PaymentInstrument.valueOf(parcel.readString()!!)
            // Any non-zero value reads as true, matching the 1/0 written above.
            val instrumentIsTheBestOption = parcel.readInt() != 0

            return WireTransferPaymentUser(
                password = password,
                message = message,
                value = value,
                currentDate = currentDate,
                selectedDate = selectedDate,
                payments = payments,
                decision = decision,
                instrument = instrument,
                instrumentIsTheBestOption = instrumentIsTheBestOption
            )
        }

        override fun newArray(size: Int): Array<WireTransferPaymentUser?> {
            return arrayOfNulls(size)
        }
    }
}

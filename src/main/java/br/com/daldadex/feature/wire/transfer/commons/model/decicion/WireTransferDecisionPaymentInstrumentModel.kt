/*
 * Carries one payment instrument's result from a wire-transfer decision between Android components
 * as a Parcelable, with value equality over all seven constructor fields. writeToParcel and the
 * private Parcel constructor must use the same field order. Booleans travel as 0/1 ints, the enum
 * travels by name, and the optional validation list travels as a presence flag, then a count, then
 * each element written by WireTransferDecisionValidationModel itself. CREATOR is the entry point
 * that Android's Parcelable mechanism uses to rebuild instances.
 */
package br.com.daldadex.feature.wire.transfer.commons.model.decicion

import android.os.Parcel
import android.os.Parcelable
import common.PaymentInstrumentType

class WireTransferDecisionPaymentInstrumentModel(
    val isValid: Boolean,
    private val instrumentId: Long,
    val instrumentType: PaymentInstrumentType,
    val isBestInstrument: Boolean,
    private val destinyIspb: String,
    private val subjectToTariff: Boolean,
    val validations: MutableList<WireTransferDecisionValidationModel>?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering one requires the
     * same change in the other. valueOf throws if the stored name is not a PaymentInstrumentType
     * constant, and each !! throws if the string read back is null.
     */
    private constructor(parcel: Parcel) : this(
        isValid = parcel.readInt() != 0,
        instrumentId = parcel.readLong(),
        instrumentType = PaymentInstrumentType.valueOf(parcel.readString()!!),
        isBestInstrument = parcel.readInt() != 0,
        destinyIspb = parcel.readString()!!,
        subjectToTariff = parcel.readInt() != 0,
        validations = if (parcel.readInt() != 0) {
            val list = mutableListOf<WireTransferDecisionValidationModel>()

            val size = parcel.readInt()
            var counter = 0
            // Loops until counter reaches size. For example, size 2 reads two validations back to
            // back, and size 0 gives an empty list, which stays distinct from null.
            while (counter != size) {
                val item = WireTransferDecisionValidationModel.CREATOR.createFromParcel(parcel)
                list.add(item)
                counter++
            }

            list
        } else {
            null
        }
    )

    /**
     * Compares every field, private ones included, so an instance rebuilt from a parcel equals the
     * one that wrote it. Validations are compared with list equality, which uses
     * WireTransferDecisionValidationModel.equals on each element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WireTransferDecisionPaymentInstrumentModel) return false

        if (isValid != other.isValid) return false
        if (instrumentId != other.instrumentId) return false
        if (instrumentType != other.instrumentType) return false
        if (isBestInstrument != other.isBestInstrument) return false
        if (destinyIspb != other.destinyIspb) return false
        if (subjectToTariff != other.subjectToTariff) return false
        if (validations != other.validations) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31, counting booleans as 1
     * or 0 and a null list as 0, so equal objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = if (isValid) 1 else 0
        result = 31 * result + instrumentId.hashCode()
        result = 31 * result + instrumentType.hashCode()
        result = 31 * result + (if (isBestInstrument) 1 else 0)
        result = 31 * result + destinyIspb.hashCode()
        result = 31 * result + (if (subjectToTariff) 1 else 0)
        result = 31 * result + (validations?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WireTransferDecisionPaymentInstrumentModel(" +
                "isValid=$isValid, " +
                "instrumentId=$instrumentId, " +
                "instrumentType=$instrumentType, " +
                "isBestInstrument=$isBestInstrument, " +
                "destinyIspb=$destinyIspb, " +
                "subjectToTariff=$subjectToTariff, " +
                "validations=$validations" +
                ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isValid) 1 else 0)
        dest.writeLong(instrumentId)
        // Writes the enum name rather than its ordinal, so the parcel's meaning depends on
        // constant names staying stable.
        dest.writeString(instrumentType.name)
        dest.writeInt(if (isBestInstrument) 1 else 0)
        dest.writeString(destinyIspb)
        dest.writeInt(if (subjectToTariff) 1 else 0)

        // The 0/1 flag lets the reader tell a null list apart from an empty one.
        if (validations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(validations.size)
            // Writes elements inline with no per-item marker, so the reader must call the element
            // CREATOR exactly size times to stay aligned with later data.
            validations.forEach { it.writeToParcel(dest, flags) }
        }
    }

    /**
     * Returns 0 because the written data contains no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<WireTransferDecisionPaymentInstrumentModel> {
            override fun createFromParcel(parcel: Parcel): WireTransferDecisionPaymentInstrumentModel {
                return WireTransferDecisionPaymentInstrumentModel(parcel)
            }


            override fun newArray(size: Int): Array<WireTransferDecisionPaymentInstrumentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

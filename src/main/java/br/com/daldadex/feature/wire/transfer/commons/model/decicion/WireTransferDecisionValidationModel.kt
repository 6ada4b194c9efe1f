/*
 * Holds one validation result (a type, a value and an optional description) and carries it between
 * Android components as a Parcelable, with value equality over all three fields. writeToParcel
 * writes the type by enum name, then the value, then the description, and the private constructor
 * reads them back in that order. The payment-instrument model embeds these records by calling
 * writeToParcel and CREATOR directly.
 */
package br.com.daldadex.feature.wire.transfer.commons.model.decicion

import android.os.Parcel
import android.os.Parcelable
import common.ValidationType

class WireTransferDecisionValidationModel(
    private val type: ValidationType,
    private val value: String,
    val description: String?
) : Parcelable {

    /**
     * Type and value must be present in the parcel, since !! throws on null. Description may be
     * null because readString returns null for a null string that was written.
     */
    private constructor(parcel: Parcel) : this(
        type = ValidationType.valueOf(parcel.readString()!!),
        value = parcel.readString()!!,
        description = parcel.readString()
    )

    /**
     * All three fields, description included, must match for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WireTransferDecisionValidationModel) return false

        if (type != other.type) return false
        if (value != other.value) return false
        if (description != other.description) return false

        return true
    }

    /**
     * A null description contributes 0, which keeps this hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WireTransferDecisionValidationModel(" +
                "type=$type, " +
                "value=$value, " +
                "description=$description" +
                ")"
    }

    /**
     * No presence flag or length prefix is written, so an embedding reader stays aligned only by
     * reading these three strings in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(value)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<WireTransferDecisionValidationModel> {
            override fun createFromParcel(parcel: Parcel): WireTransferDecisionValidationModel {
                return WireTransferDecisionValidationModel(parcel)
            }

            override fun newArray(size: Int): Array<WireTransferDecisionValidationModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}

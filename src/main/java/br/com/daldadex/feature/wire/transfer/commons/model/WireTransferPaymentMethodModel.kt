/*
 * Holds a payment method's type string together with its WireTransferDiceModel and exposes them
 * through read-only accessors. It also provides value equality, a copy method and Parcel support.
 * writeToParcel stores the type string followed by the dice's own parcel data, and CREATOR reads
 * them back in that same order, so the two sides must change together.
 */
package br.com.daldadex.feature.wire.transfer.commons.model

import android.os.Parcel
import android.os.Parcelable

class WireTransferPaymentMethodModel(
    private val type: String,
    private val dice: WireTransferDiceModel
) : Parcelable {

    fun type(): String {
        return this.type
    }

    fun dice(): WireTransferDiceModel {
        return this.dice
    }

    /**
     * The defaults keep the current values, so copy(type = "x") keeps the same dice instance.
     */
    fun copy(
        type: String = this.type,
        dice: WireTransferDiceModel = this.dice
    ): WireTransferPaymentMethodModel {
        return WireTransferPaymentMethodModel(
            type,
            dice
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WireTransferPaymentMethodModel) {
            return false
        }
        // Equality and hashCode both use type and dice, so objects that are equal also produce the
        // same hash.
        return this.type == other.type && this.dice == other.dice
    }

    override fun hashCode(): Int {
        return (this.type.hashCode() * 31) + this.dice.hashCode()
    }

    override fun toString(): String {
        return "WireTransferPaymentMethodModel(type=$type, dice=$dice)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // The dice is written inline with no null marker, so the reader expects dice data to
        // follow the type string right away.
        dice.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<WireTransferPaymentMethodModel> {
        override fun createFromParcel(parcel: Parcel): WireTransferPaymentMethodModel {
            // readString()!! throws if the string read back is null.
            return WireTransferPaymentMethodModel(
                type = parcel.readString()!!,
                dice = WireTransferDiceModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WireTransferPaymentMethodModel?> {
            return arrayOfNulls(size)
        }
    }
}

package br.com.daldadex.sdk.android.instant.payment.timer.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A timed (scheduled) Pix transfer handed to the timer screens: its id, its type and the label shown for it.
 */
class PaymentTimerModel(
    private val id: String,
    private val type: String,
    private val label: String
) : Parcelable {

    fun id(): String = id

    fun type(): String = type

    fun label(): String = label

    class PaymentTimerCreator : Parcelable.Creator<PaymentTimerModel> {
        override fun createFromParcel(parcel: Parcel): PaymentTimerModel =
            PaymentTimerModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<PaymentTimerModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentTimerModel> = PaymentTimerCreator()
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTimerModel) return false
        return id == other.id && type == other.type && label == other.label
    }

    override fun hashCode(): Int = (id.hashCode() * 31 + type.hashCode()) * 31 + label.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(label)
    }
}

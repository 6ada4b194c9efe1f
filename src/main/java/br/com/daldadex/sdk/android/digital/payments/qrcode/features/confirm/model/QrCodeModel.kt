/*
 * Flattens a QR code payment model into an Android Parcel and rebuilds it. writeToParcel writes
 * the fields in a fixed order, and QrCodeCreator.readModel reads them back in that same order. Any
 * added, removed or reordered field must therefore change both methods together. Booleans travel
 * as 0 or 1 ints, enums as their names, and the two nullable nested values behind an int marker.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model

import android.os.Parcel
import android.os.Parcelable
import o.AttachmentHolder
import o.CancellationDetailsResponse
import support.QrCodeCategory
import java.util.Date

class QrCodeModel(
    val data: String,
    val isEnabled: Boolean,
    var amount: Double,
    var note: String?,
    val response: CancellationDetailsResponse,
    val isAvailable: Boolean,
    val attachment: AttachmentHolder,
    val category: QrCodeCategory?,
    val dynamicDetails: DynamicDetailsModel?,
    val title: String?,
    val subtitle: String?,
    val reference: String?,
    var date: Date,
    var secondaryAmount: Double,
    private val originalAmount: Double,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
        // Reading treats any nonzero int as true.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeDouble(amount)
        dest.writeString(note)
        // Enums are stored by name, and readModel restores them with valueOf, which throws if the
        // name is not a constant of that enum.
        dest.writeString(response.name)
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeString(attachment.name)

        // Optional values are preceded by a presence marker
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(category.name)
        }

        if (dynamicDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested model writes its own fields inline, so its CREATOR must read exactly what
            // this call wrote, or every later field shifts.
            dynamicDetails.writeToParcel(dest, flags)
        }

        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(reference)
        dest.writeSerializable(date)
        dest.writeDouble(secondaryAmount)
        dest.writeDouble(originalAmount)
    }

    class QrCodeCreator : Parcelable.Creator<QrCodeModel> {
        override fun createFromParcel(source: Parcel): QrCodeModel {
            return this.readModel(source)
        }

        override fun newArray(size: Int): Array<QrCodeModel?> {
            return arrayOfNulls(size)
        }

        fun readModel(source: Parcel): QrCodeModel {
            // Each read advances the parcel position, so these arguments must follow the write
            // order exactly.
            return QrCodeModel(
                data              = source.readString()!!,
                isEnabled         = source.readInt() != 0,
                amount            = source.readDouble(),
                note              = source.readString(),
                response          = CancellationDetailsResponse.valueOf(source.readString()!!),
                isAvailable       = source.readInt() != 0,
                attachment        = AttachmentHolder.valueOf(source.readString()!!),
                category          = if (source.readInt() == 0) null else QrCodeCategory.valueOf(source.readString()!!),
                dynamicDetails    = if (source.readInt() == 0) null else DynamicDetailsModel.CREATOR.createFromParcel(source),
                title             = source.readString(),
                subtitle          = source.readString(),
                reference         = source.readString(),
                date              = source.readSerializable() as Date,
                secondaryAmount   = source.readDouble(),
                originalAmount    = source.readDouble()
            )
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android looks up the creator when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeModel> = QrCodeCreator()
    }
}

/*
 * Carries a screen's worth of text, flags, enum choices and optional amounts so that it can travel
 * inside an Android Parcel, for example as an Intent extra. Writing goes through writeToParcel,
 * and reading goes through CREATOR into the private Parcel constructor. Both sides must handle the
 * fields in exactly the same order and format. Booleans are stored as ints. Enums are stored by
 * constant name. Nullable enums and doubles get an int presence marker before the value.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.done.model

import android.os.Parcel
import android.os.Parcelable
import o.AttachmentHolder
import o.CountryDDI
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView

class QrCodeDoneModel(
    val text1: String?,
    val text2: String?,
    val text3: String,
    val text4: String,
    val text5: String?,
    val text6: String?,
    val text7: String?,
    val text8: String?,
    val text9: String?,
    val text10: String?,
    val text11: String?,
    val text12: String?,
    val text13: String,
    val text14: String,
    val text15: String,
    val text16: String,
    val flag1: Boolean,
    val attachmentHolder: AttachmentHolder,
    val text17: String?,
    val view: TorteTixTextView?,
    val ddi: CountryDDI?,
    val flag2: Boolean,
    val secondView: TorteTixTextView?,
    val text18: String?,
    val value1: Double?,
    val value2: Double?,
    val text19: String?
) : Parcelable {
    /**
     * Reads fields in the same sequence writeToParcel writes them, so any added, removed or
     * reordered field must be changed in both places, or every later read gets the wrong value.
     * The !! reads throw if a required string is null. enumValueOf throws IllegalArgumentException
     * when the stored name matches no constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        enumValueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { enumValueOf<TorteTixTextView>(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { enumValueOf<CountryDDI>(parcel.readString()!!) },
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { enumValueOf<TorteTixTextView>(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString()
    )

    /**
     * For a nullable double, value1 = 2.5 writes int 1 then 2.5, while null writes only 0. On a 0
     * the reader skips readDouble entirely.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text1)
        parcel.writeString(text2)
        parcel.writeString(text3)
        parcel.writeString(text4)
        parcel.writeString(text5)
        parcel.writeString(text6)
        parcel.writeString(text7)
        parcel.writeString(text8)
        parcel.writeString(text9)
        parcel.writeString(text10)
        parcel.writeString(text11)
        parcel.writeString(text12)
        parcel.writeString(text13)
        parcel.writeString(text14)
        parcel.writeString(text15)
        parcel.writeString(text16)
        // The constructor treats any nonzero int as true.
        parcel.writeInt(if (flag1) 1 else 0)
        // The constant name is stored, so renaming a constant makes stored parcels unreadable.
        parcel.writeString(attachmentHolder.name)
        parcel.writeString(text17)
        // Nullable values are written as a presence flag (0 or 1) followed by the value
        parcel.writeInt(if (view == null) 0 else 1)
        view?.let { parcel.writeString(it.name) }
        parcel.writeInt(if (ddi == null) 0 else 1)
        ddi?.let { parcel.writeString(it.name) }
        parcel.writeInt(if (flag2) 1 else 0)
        parcel.writeInt(if (secondView == null) 0 else 1)
        secondView?.let { parcel.writeString(it.name) }
        // Nullable strings need no marker, because writeString and readString carry null
        // themselves.
        parcel.writeString(text18)
        parcel.writeInt(if (value1 == null) 0 else 1)
        value1?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (value2 == null) 0 else 1)
        value2?.let { parcel.writeDouble(it) }
        parcel.writeString(text19)
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<QrCodeDoneModel> {
        override fun createFromParcel(parcel: Parcel): QrCodeDoneModel {
            return QrCodeDoneModel(parcel)
        }

        /**
         * The returned array holds only nulls, for the caller to fill.
         */
        override fun newArray(size: Int): Array<QrCodeDoneModel?> {
            return arrayOfNulls(size)
        }
    }
}

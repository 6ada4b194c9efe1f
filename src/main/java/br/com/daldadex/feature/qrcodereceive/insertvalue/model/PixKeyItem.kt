/*
 * Models one Pix key as its value, key type and account type, and carries it across an Android
 * Parcel. writeToParcel writes keyValue, then keyType through the enum's own writeToParcel, then
 * accountType, and Creator reads the fields back in that same order. Equality and hash use all
 * three fields.
 */
package br.com.daldadex.feature.qrcodereceive.insertvalue.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum

class PixKeyItem(
    val keyValue: String,
    val keyType: TypeKeyEnum,
    val accountType: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.keyValue)
        // The enum writes itself here, between the two strings, and TypeKeyEnum.CREATOR reads it
        // back at the same position.
        this.keyType.writeToParcel(out, flags)
        out.writeString(this.accountType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is PixKeyItem) {
            return false
        } else if (this.keyValue != other.keyValue) {
            return false
        } else if (this.keyType != other.keyType) {
            return false
        } else if (this.accountType != other.accountType) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        var result = this.keyValue.hashCode()
        val partial = 31 * result + this.keyType.hashCode()
        // Combines the three hashes with a factor of 31, for example hashes 1, 2 and 3 give
        // 31*1+2=33 and then 31*33+3=1026. Large values wrap around in Int arithmetic.
        result = 31 * partial + this.accountType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PixKeyItem(keyValue=${this.keyValue}, keyType=${this.keyType}, accountType=${this.accountType})"
    }

    class Creator : Parcelable.Creator<PixKeyItem> {
        override fun createFromParcel(parcel: Parcel): PixKeyItem {
            return PixKeyItem(
                parcel.readString()!!,
                TypeKeyEnum.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PixKeyItem?> {
            // Parcel uses this empty, null-filled array when it reads an array of PixKeyItem.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixKeyItem> = Creator()
    }
}

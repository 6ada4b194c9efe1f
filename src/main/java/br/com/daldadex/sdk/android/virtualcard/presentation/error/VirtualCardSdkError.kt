package br.com.daldadex.sdk.android.virtualcard.presentation.error

import android.os.Parcel
import android.os.Parcelable

/**
 * The error that [VirtualCardSdkErrorActivity] shows, kept in SessionUtil and handed back in the result intent.
 * [checkSession] says whether the error screen is shown; the [listener] stays in the process and is not parcelled.
 */
class VirtualCardSdkError(
    val checkSession: Boolean,
    val listener: OnDialogErrorListener? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (checkSession) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCardSdkError> = object : Parcelable.Creator<VirtualCardSdkError> {
            override fun createFromParcel(parcel: Parcel): VirtualCardSdkError {
                return VirtualCardSdkError(parcel)
            }

            override fun newArray(size: Int): Array<VirtualCardSdkError?> {
                return arrayOfNulls(size)
            }
        }
    }
}

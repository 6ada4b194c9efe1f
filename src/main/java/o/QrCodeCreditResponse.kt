/*
 * Reads a string, a string list or a string array from a Parcel, and returns an empty value when
 * the parcel yields null.
 */
@file:JvmName("QrCodeCreditResponse")

package o

import android.os.Parcel

fun readString(parcel: Parcel): String {
    return parcel.readString() ?: ""
}

fun readStringList(parcel: Parcel): ArrayList<String> {
    return parcel.createStringArrayList() ?: ArrayList()
}

fun readStringArray(parcel: Parcel): Array<String> {
    return parcel.createStringArray() ?: arrayOf()
}

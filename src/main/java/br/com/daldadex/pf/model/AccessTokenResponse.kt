/*
 * Holds a token response that Gson fills from the SerializedName keys, and lets the same values
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and CREATOR rebuilds instances through that
 * constructor. equals and hashCode cover all five fields, and toString joins labels from decode
 * with each field value.
 */
package br.com.daldadex.pf.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class AccessTokenResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("client_id")
    val clientId: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessTokenResponse) return false
        return success == other.success &&
                accessToken == other.accessToken &&
                tokenType == other.tokenType &&
                expiresIn == other.expiresIn &&
                clientId == other.clientId
    }

    /**
     * success seeds the hash as 1 or 0. Each later field is folded in with multiplier 31, in the
     * order equals compares them, and a null expiresIn adds 0.
     */
    override fun hashCode(): Int {
        var result = if (success) 1 else 0
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + tokenType.hashCode()
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        result = 31 * result + clientId.hashCode()
        return result
    }

    override fun toString(): String {
        // Each label comes from decode with a key computed from platform calls and is followed by
        // its field value. The text ends with a closing parenthesis.
        return decode(charArrayOf(), Color.red(0) + 45691).intern().plus(success)
            .plus(decode(charArrayOf(), 52456 - TextUtils.indexOf("", '0', 0)).intern().plus(accessToken))
            .plus(decode(charArrayOf(), 2682 - ImageFormat.getBitsPerPixel(0)).intern().plus(tokenType))
            .plus(decode(charArrayOf(), 49547 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern().plus(expiresIn))
            .plus(decode(charArrayOf(), 21787 - View.getDefaultSize(0, 0)).intern().plus(clientId)).plus(")")
    }

    /**
     * Reads values in the exact order writeToParcel writes them. The !! calls throw if a string
     * slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(accessToken)
        parcel.writeString(tokenType)
        // A leading flag marks whether expiresIn is present
        if (expiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiresIn)
        }
        parcel.writeString(clientId)
    }

    /**
     * Nothing here writes file descriptors, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessTokenResponse> {
        private const val XOR_KEY = 2346344751012018849L

        // Each char is XORed with its index times the given key and with XOR_KEY
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // Only the low 16 bits of XOR_KEY survive the conversion back to a char.
                result[index] = ((chars[index].code xor (index * key)).toLong() xor XOR_KEY).toInt().toChar()
            }
            return String(result)
        }

        override fun createFromParcel(parcel: Parcel): AccessTokenResponse {
            return AccessTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<AccessTokenResponse?> {
            return arrayOfNulls(size)
        }

    }

}

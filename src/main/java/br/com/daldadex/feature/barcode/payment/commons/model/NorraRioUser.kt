/*
 * Carries one user's account and session fields between Android components as a Parcelable.
 * writeToParcel flattens the six strings and then the five numeric and boolean values in a fixed
 * order. CREATOR.createFromParcel reads them back in that same order and rebuilds the booleans
 * from ints. hashCode is overridden with its own fold over every property.
 */
package br.com.daldadex.feature.barcode.payment.commons.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The generated equals compares all eleven properties, and the custom hashCode folds in the same
 * eleven, so equal users always hash equally.
 */
data class NorraRioUser(
    val segment: String,
    val agency: String,
    val dac: String,
    val account: String,
    val cpf: String,
    val hashCpf: String,
    val loginState: Boolean,
    val isCitiClient: Boolean,
    val isCitiMigration: Boolean,
    val passwordLength: Int,
    val isTokenActive: Boolean,
) : Parcelable {

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field, wrapping silently
        // on Int overflow; for example a running 2 followed by loginState true gives 2*31+1 = 63.
        var result = segment.hashCode()
        result = result * 31 + agency.hashCode()
        result = result * 31 + dac.hashCode()
        result = result * 31 + account.hashCode()
        result = result * 31 + cpf.hashCode()
        result = result * 31 + hashCpf.hashCode()
        result = result * 31 + (if (loginState) 1 else 0)
        result = result * 31 + (if (isCitiClient) 1 else 0)
        result = result * 31 + (if (isCitiMigration) 1 else 0)
        result = result * 31 + passwordLength
        result = result * 31 + (if (isTokenActive) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "NorraRioUser(segment=" + segment + ", agency=" + agency + "" + dac +
            ", account=" + account + "" + cpf + "" + hashCpf +
            ", loginState=" + loginState + ", isCitiClient=" + isCitiClient + ", isCitiMigration=" +
            isCitiMigration + ", passwordLength=" + passwordLength + ", isTokenActive=" + isTokenActive + ")"
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format: createFromParcel must read in exactly this sequence, or
     * every later field shifts into the wrong property. flags is not consulted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segment)
        parcel.writeString(agency)
        parcel.writeString(dac)
        parcel.writeString(account)
        parcel.writeString(cpf)
        parcel.writeString(hashCpf)
        parcel.writeInt(if (loginState) 1 else 0)
        parcel.writeInt(if (isCitiClient) 1 else 0)
        parcel.writeInt(if (isCitiMigration) 1 else 0)
        parcel.writeInt(passwordLength)
        parcel.writeInt(if (isTokenActive) 1 else 0)
    }

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as a static CREATOR field, which
     * is where Android looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<NorraRioUser> {
        /**
         * Each readString()!! throws if the parcel holds a null string there, and any nonzero int
         * reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): NorraRioUser {
            return NorraRioUser(
                segment = parcel.readString()!!,
                agency = parcel.readString()!!,
                dac = parcel.readString()!!,
                account = parcel.readString()!!,
                cpf = parcel.readString()!!,
                hashCpf = parcel.readString()!!,
                loginState = parcel.readInt() != 0,
                isCitiClient = parcel.readInt() != 0,
                isCitiMigration = parcel.readInt() != 0,
                passwordLength = parcel.readInt(),
                isTokenActive = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<NorraRioUser?> {
            return arrayOfNulls(size)
        }
    }
}

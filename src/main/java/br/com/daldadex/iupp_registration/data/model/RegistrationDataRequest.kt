/*
 * Carries a registration request as five private strings: bank channel, document, email, full name
 * and phone number, which Gson maps to JSON. As a Parcelable, it writes and reads these strings in
 * one fixed order through RegistrationCreator, which is exposed as CREATOR. equals and hashCode
 * cover all five fields. toString prints the fields and appends a suffix from decodeString, which
 * depends on the four keys the companion's init block sets.
 */
package br.com.daldadex.iupp_registration.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.PairCipher

class RegistrationDataRequest constructor(
    @SerializedName("bankChannel") private val bankChannel: String,
    @SerializedName("document") private val document: String,
    @SerializedName("email") private val email: String,
    @SerializedName("fullName") private val fullName: String,
    @SerializedName("phoneNumber") private val phoneNumber: String,
) : Parcelable {

    class RegistrationCreator : Parcelable.Creator<RegistrationDataRequest> {
        /**
         * Reads the five strings in the same order writeToParcel writes them; each !! throws if
         * that string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): RegistrationDataRequest {
            return RegistrationDataRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RegistrationDataRequest?> {
            val finalResult = Array<RegistrationDataRequest?>(size) {null}

            return finalResult
        }
    }

    override fun describeContents(): Int {
        // Always 0, meaning no file descriptors are flattened into the parcel.
        val result = 0.let { 0 }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val result = if (this === other) {
            true
        } else if (other !is RegistrationDataRequest) {
            false
        } else {
            val registrationData = other as RegistrationDataRequest
            // Two requests are equal only when all five fields match. The other object's private
            // fields are readable here because it is the same class.
            if (!(bankChannel == registrationData.bankChannel) || !(document == registrationData.document) ||
                !(email == registrationData.email) ||
                fullName != registrationData.fullName ||
                phoneNumber != registrationData.phoneNumber
            ) {
                false
            } else {
                true
            }
        }
        return result
    }

    override fun hashCode(): Int {
        // (x shl 5) - x equals x*31, so each step is the usual fold with multiplier 31. With x = 2
        // it gives 64-2 = 62, and overflow wraps the same way Int multiplication does.
        var lastResult = bankChannel?.hashCode() ?: 0
        lastResult = (lastResult shl 5) - lastResult + (document?.hashCode() ?: 0)
        lastResult = (lastResult shl 5) - lastResult + (email?.hashCode() ?: 0)
        lastResult = (lastResult shl 5) - lastResult + (fullName?.hashCode() ?: 0)
        lastResult = (lastResult shl 5) - lastResult + (phoneNumber?.hashCode() ?: 0)

        return lastResult
    }

    override fun toString(): String {
        val result = "RegistrationDataRequest(bankChannel=${bankChannel}," +
                " document=$document, email=$email, fullName=$fullName, phoneNumber=$phoneNumber" +
                decodeString(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 1).intern()

        return result
    }

    /**
     * This order must match the order in which RegistrationCreator.createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankChannel)
        parcel.writeString(document)
        parcel.writeString(email)
        parcel.writeString(fullName)
        parcel.writeString(phoneNumber)
    }

    companion object {
        private var keyA: Char = 0.toChar()
        private var keyB: Char = 0.toChar()
        private var keyC: Char = 0.toChar()
        private var keyD: Char = 0.toChar()

        /**
         * Runs during companion initialization, before the decodeString initializer, so the keys
         * are set before any call to decodeString.
         */
        init {
            keyC = 28047.toChar()
            keyB = 43803.toChar()
            keyD = 3137.toChar()
            keyA = 2580.toChar()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationDataRequest> = RegistrationCreator()

        // Decodes the input two chars at a time with PairCipher and keeps the first `length` chars.
        private val decodeString = fun (input: CharArray, length: Int): String {
            val result = CharArray(input.size)
            val tmpArray = CharArray(2)
            var t = 0
            // input.size must be even, because each step also reads input[t + 1]. Each pair is
            // passed to PairCipher.decrypt with the four keys, then read back from tmpArray after
            // the call.
            while (t < input.size) {
                tmpArray[0] = input[t]
                tmpArray[1] = input[t + 1]
                PairCipher.decrypt(tmpArray, keyA, keyB, keyC, keyD)
                result[t] = tmpArray[0]
                result[t + 1] = tmpArray[1]
                t += 2
            }
            // length must not exceed input.size, or the String constructor throws.
            return String(result, 0, length)
        }
    }
}

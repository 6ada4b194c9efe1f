/*
 * Holds a customer's document, email, full name and phone number as parsed from JSON by Gson, and
 * lets Android pass it between components as a Parcelable. writeToParcel and
 * CustomerCreator.createFromParcel must handle the four strings in the same order, because a
 * Parcel carries no field names. equals, hashCode and toString all work over the four fields.
 * toString also appends a suffix that the companion's decode function builds from decodeTable.
 */
package br.com.daldadex.iupp_registration.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key fullName maps onto the property name; every other key matches its property name.
 */
class CustomerDataResponse  (
    @SerializedName("document")
    val document: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("fullName")
    val name: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
) : Parcelable {

    class CustomerCreator : Parcelable.Creator<CustomerDataResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerDataResponse {
            // Reads the strings in the order writeToParcel wrote them: document, email, name,
            // phoneNumber. Each !! throws if that string was written as null.
            return CustomerDataResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CustomerDataResponse?> {
            val result = arrayOfNulls<CustomerDataResponse>(size)

            return result
        }
    }

    override fun describeContents(): Int {
        val result = 0

        return result
    }

    override fun equals(other: Any?): Boolean {
        val flag: Boolean
        flag = if (this === other) {
            true
        } else if (other !is CustomerDataResponse) {
            false
        } else {
            val customerData = other as CustomerDataResponse
            if (!(document == customerData.document) || !(email == customerData.email) || !(name == customerData.name) || phoneNumber != customerData.phoneNumber) {
                false
            } else {
                true
            }
        }
        return flag
    }

    override fun hashCode(): Int {
        // Folds the four hashes with the multiplier 31, so objects that are equal under equals get
        // equal hashes. For example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        val result = (((document?.hashCode() ?: 0) * 31 + (email?.hashCode() ?: 0)) * 31 + (name?.hashCode() ?: 0)) * 31 + (phoneNumber?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        val result = "CustomerDataResponse(document=$document, " +
                "email=$email, " + "name=$name, " + "phoneNumber=$phoneNumber" +
                decode(byteArrayOf(), true, intArrayOf()).intern()

        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(document)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
    }

    companion object {
        private val decodeTable = CharArray(0)

        /**
         * JvmField turns CREATOR into a static field, which is where Parcelable lookups expect to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerDataResponse> = CustomerCreator()

        // Rebuilds an encoded string from a slice of decodeTable: params are offset, length, shift and rotation.
        private val decode = fun (key: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must have at least four entries, and intIndex + intLength must fit inside
            // decodeTable, or the arraycopy below throws.
            val intIndex = params[0]
            val intLength = params[1]
            val intNumber = params[2]
            val intRotation = params[3]
            var resultArray = CharArray(intLength)
            System.arraycopy(decodeTable, intIndex, resultArray, 0, intLength)

            if (key != null) {
                val destArray = CharArray(intLength)
                var prev = 0
                var i = 0
                // Each output char is twice the table char, plus 1 when the key byte is 1, minus
                // the previous output char. For example, table char 10 with key byte 1 and a
                // previous char of 5 gives 20+1-5 = 16. key must be at least intLength long.
                while (i < intLength) {
                    var todo = resultArray[i].toInt() shl 1
                    if (key[i] == 1.toByte()) {
                        todo += 1
                    }
                    destArray[i] = (todo - prev).toChar()
                    prev = destArray[i].toInt()
                    i++
                }
                resultArray = destArray
            }

            // Rotates left by intRotation. With length 5 and rotation 2, abcde becomes cdeab.
            if (intRotation > 0) {
                val tmp = CharArray(intLength)
                System.arraycopy(resultArray, 0, tmp, 0, intLength)
                System.arraycopy(tmp, 0, resultArray, intLength - intRotation, intRotation)
                System.arraycopy(tmp, intRotation, resultArray, 0, intLength - intRotation)
            }

            if (reverse) {
                val destArray2 = CharArray(intLength)
                for (j in 0 until intLength) {
                    destArray2[j] = resultArray[intLength - 1 - j]
                }
                resultArray = destArray2
            }

            // Lowers each char by params[2], the same value held in intNumber.
            if (intNumber > 0) {
                for (j in 0..intLength - 1) {
                    resultArray[j] = resultArray[j] - params[2]
                }
            }

            return String(resultArray)
        }
    }
}

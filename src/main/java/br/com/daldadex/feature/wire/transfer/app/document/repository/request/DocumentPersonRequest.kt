/*
 * Builds a request that pairs a person's CPF with two requester strings, sigla_solicitante and
 * contexto_solicitante, for Gson and for Android parceling. Omitted strings get defaults from
 * decrypt, which runs packed int data through BlockCipher using a copy of the companion's
 * cipherKey and then trims the result to a given length. The parcel holds the nested CPF layout
 * first, then initials, then context.
 */
package br.com.daldadex.feature.wire.transfer.app.document.repository.request

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import o.BlockCipher

class DocumentPersonRequest(
    @SerializedName("pessoa_fisica") private val person: DocumentCpfRequest,
    @SerializedName("sigla_solicitante") private val initials: String =
        decrypt(intArrayOf(), 3 - View.combineMeasuredStates(0, 0)).intern(),
    @SerializedName("contexto_solicitante") private val context: String =
        decrypt(intArrayOf(), Color.blue(0) + 26).intern()
) : Parcelable {

    class PersonCreator : Parcelable.Creator<DocumentPersonRequest> {
        override fun createFromParcel(parcel: Parcel): DocumentPersonRequest {
            // The CPF is read first because writeToParcel writes person before the two strings;
            // changing either order would assign the fields wrongly.
            return DocumentPersonRequest(
                person = DocumentCpfRequest.CREATOR.createFromParcel(parcel),
                initials = parcel.readString()!!,
                context = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocumentPersonRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        person.writeToParcel(parcel, flags)
        parcel.writeString(initials)
        parcel.writeString(context)
    }

    companion object {
        private var cipherKey: IntArray = intArrayOf()

        @JvmField
        val CREATOR = PersonCreator()

        // Each int holds two chars; blocks of four chars are decoded with a copy of the key.
        private fun decrypt(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val chars = CharArray(data.size shl 1)
            // Cloning keeps any change process makes to the key array local to this call, so the
            // shared cipherKey is left as it was.
            val key = cipherKey.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                // This reads data[index + 1], so data must have an even size.
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                BlockCipher.process(block, key, false)
                // The output position is twice the int index: ints 2 and 3 fill chars 4 through 7.
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            // chars is sized in whole blocks, and length cuts it down to the text. length must not
            // exceed data.size * 2, for example at most 4 when there are two ints.
            return String(chars, 0, length)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentPersonRequest) return false

        if (person != other.person) return false
        if (initials != other.initials) return false
        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        var result = person.hashCode()
        result = 31 * result + initials.hashCode()
        result = 31 * result + context.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentPersonRequest(person=$person, initials=$initials, context=$context)"
    }
}

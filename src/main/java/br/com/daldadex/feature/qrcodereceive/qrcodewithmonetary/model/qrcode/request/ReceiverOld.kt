/*
 * Holds an older receiver form with five nullable fields (name, document type and number,
 * addressing key and key type), with Gson mapping each field to its JSON key, and carries it
 * through a Parcel. equals and hashCode compare all five fields and handle null. writeToParcel and
 * Creator.createFromParcel use the same five-string order, so a new field must go into both at the
 * same position. The document type's default comes from the companion's decodeString, which reads
 * shared companion state on each call.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request

import android.os.Parcel
import android.os.Parcelable
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

class ReceiverOld(@SerializedName("nome") private var name: String? = null,
                  @SerializedName("tipo_documento") private var typeDocument: String? = decodeString(byteArrayOf(), null, null, 126 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                  @SerializedName("valor_documento") private var documentNumber: String? = null,
                  @SerializedName("chave_enderecamento") private var key: String? = null,
                  @SerializedName("tipo_chave") private var typeKey: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ReceiverOld) {
            return false
        } else if (name != other.name) {
            return false
        } else if (typeDocument != other.typeDocument) {
            return false
        } else if (documentNumber != other.documentNumber) {
            return false
        } else if (key != other.key) {
            return false
        } else if (typeKey != other.typeKey) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        val nameHash: Int = name?.hashCode() ?: 0
        val typeDocumentHash: Int = typeDocument?.hashCode() ?: 0
        val documentNumberHash: Int = documentNumber?.hashCode() ?: 0
        val keyHash: Int = key?.hashCode() ?: 0
        val typeKeyHash: Int = typeKey?.hashCode() ?: 0
        // A null field adds 0, which matches equals treating two nulls as equal; with every field
        // null the hash is 0.
        val hashCode2: Int = ((((((((nameHash * 31) + typeDocumentHash) * 31) + documentNumberHash) * 31) + keyHash) * 31) + typeKeyHash)
        return hashCode2
    }

    override fun toString(): String {
        return "ReceiverOld(name=$name, typeDocument=$typeDocument, documentNumber=$documentNumber, key=$key, typeKey=$typeKey)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(typeDocument)
        out.writeString(documentNumber)
        out.writeString(key)
        out.writeString(typeKey)
    }

    class Creator : Parcelable.Creator<ReceiverOld> {
        override fun createFromParcel(parcel: Parcel): ReceiverOld {
            // Reads five strings in the order they were written; a null written by writeString
            // reads back as null, which the nullable fields accept.
            val receiverOld = ReceiverOld(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            return receiverOld
        }

        override fun newArray(size: Int): Array<ReceiverOld?> {
            val arrayOfNulls: Array<ReceiverOld?> = arrayOfNulls(size)
            return arrayOfNulls
        }
    }

    companion object {
        private var decodeTable: CharArray = charArrayOf()
        /**
         * Used only when decodeFromBytes is false; when both flags are false, the ints array is
         * decoded.
         */
        private var decodeFromChars: Boolean = true
        private var decodeFromBytes: Boolean = true
        private var decodeOffset: Int = 137

        @JvmField
        val CREATOR: Parcelable.Creator<ReceiverOld> = Creator()

        // Rebuilds a string from reversed indices into the lookup table, shifted by the given amount.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val table = decodeTable
            val offset = decodeOffset
            if (decodeFromBytes) {
                // Only the array for the chosen branch must be non-null, and !! throws if it is
                // null; callers may pass null for the others.
                val input = bytes!!
                val length = input.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Walks the input from the end, so for a length of 3, output index 0 reads
                    // input[2]. The byte branch adds shift to the index while the other branches
                    // subtract it. Signed bytes can lower the index, and an index outside the
                    // table throws ArrayIndexOutOfBoundsException.
                    result[index] = table[input[length - 1 - index] + shift] - offset
                }
                return String(result)
            }
            if (decodeFromChars) {
                val input = chars!!
                val length = input.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Uses each char's code minus shift as the table index.
                    result[index] = table[input[length - 1 - index].code - shift] - offset
                }
                return String(result)
            }
            val input = ints!!
            val length = input.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[input[length - 1 - index] - shift] - offset
            }
            return String(result)
        }
    }
}

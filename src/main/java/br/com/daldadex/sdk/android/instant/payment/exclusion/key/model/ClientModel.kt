/*
 * Holds a client's person type, document number and name, compares them field by field, and moves
 * them across a Parcel as three strings. writeToParcel writes the enum's name, then the number,
 * then the name, and ClientCreator reads them back in that same order, rebuilding the enum with
 * enumValueOf. The companion holds four key characters, set once when it initializes, which decode
 * passes to PairCipher to turn char pairs into the text pieces that toString joins around the
 * fields.
 */
package br.com.daldadex.sdk.android.instant.payment.exclusion.key.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import o.CountryDDI as TypePerson
import support.PairCipher

data class ClientModel(
    @SerializedName("tipo_pessoa") private val typePeople : TypePerson,
    @SerializedName("numero_documento") private val numberDocument : String,
    @SerializedName("nome") private val name : String
) : Parcelable {

    companion object CipherKeys {
        private var keyA : Char = '\u0000'
        private var keyB : Char = '\u0000'
        private var keyC : Char = '\u0000'
        private var keyD : Char = '\u0000'

        /**
         * Sets the keys when the companion is first loaded, before any decode call can read them.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ClientModel> = ClientCreator()

        private fun initKeys() {
            keyA = '\uf537'
            keyB = '\uc7e4'
            keyC = '\uc5b9'
            keyD = '\ub48f'
        }

        // Deciphers the chars two at a time and keeps the first [length] of them.
        private fun decode(chars: CharArray, length: Int): String {
            val result = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            // Chars are read in pairs, so the array size must be even or chars[index + 1] goes
            // past its end.
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                // decrypt changes pair in place, and both chars are copied out before the next
                // pair overwrites it.
                PairCipher.decrypt(pair, keyD, keyB, keyA, keyC)
                result[index] = pair[0]
                result[index + 1] = pair[1]
                index += 2
            }
            // length must not exceed the array size; chars past length are dropped.
            return String(result, 0, length)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientModel) return false

        // All three constructor fields take part, matching hashCode, so equal models hash alike.
        if (typePeople != other.typePeople) return false
        if (numberDocument != other.numberDocument) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typePeople?.hashCode() ?: 0
        result = 31 * result + (numberDocument?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return decode(kotlin.charArrayOf(), View.MeasureSpec.getSize(0) + 23).intern() + typePeople + decode(
            kotlin.charArrayOf(),
            16 - TextUtils.lastIndexOf("", '0', 0, 0)
        ).intern() + numberDocument + decode(
            kotlin.charArrayOf(),
            ExpandableListView.getPackedPositionChild(0L) + 8
        ).intern() + name + decode(
            kotlin.charArrayOf(),
            1 - View.combineMeasuredStates(0, 0)
        ).intern()
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: kotlin.Int) {
        // The write order must match readModel: enum name, document number, name.
        parcel.writeString(typePeople.name)
        parcel.writeString(numberDocument)
        parcel.writeString(name)
    }

    override fun describeContents(): kotlin.Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    class ClientCreator: android.os.Parcelable.Creator<ClientModel> {

        override fun createFromParcel(parcel: Parcel): ClientModel = parcel.readModel()
        override fun newArray(size: Int): Array<ClientModel?> = size.newModels()

        fun android.os.Parcel.readModel(): ClientModel = ClientModel(
            typePeople = enumValueOf(this.readString()!!),
            numberDocument = this.readString()!!,
            name = this.readString()!!
        )

        fun Int.newModels(): Array<ClientModel?> {
            val size = this
            // Returns an array of the given size with every slot null, as Parcelable array
            // creation expects.
            return arrayOfNulls<ClientModel>(size)
        }

    }

}

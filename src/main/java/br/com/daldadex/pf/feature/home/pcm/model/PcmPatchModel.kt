/*
 * Holds three nullable strings that Gson fills from the JSON keys op, patch and id_publico, and
 * passes them between Android components as a Parcelable. Equality, hashing and parceling all use
 * the same three fields. writeToParcel and CREATOR must keep one field order so that a parcelled
 * instance reads back equal to the one written.
 */
package br.com.daldadex.pf.feature.home.pcm.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class PcmPatchModel(@SerializedName("op") private val operacao:String?,
                    @SerializedName("patch") private val patch:String?,
                    @SerializedName("id_publico") private val idPublico:String?): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Compares all three fields, so two instances whose strings match, including nulls in the same
     * places, are equal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PcmPatchModel) return false

        if (operacao != other.operacao) return false
        if (patch != other.patch) return false
        if (idPublico != other.idPublico) return false

        return true
    }

    /**
     * Combines the fields with the multiplier 31, consistent with equals; a null field adds 0, so
     * an instance with all three fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = operacao?.hashCode() ?: 0
        result = 31 * result + (patch?.hashCode() ?: 0)
        result = 31 * result + (idPublico?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        return "${decodeString(ByteArray(0),null,null,(ViewConfiguration.getKeyRepeatDelay() shr 16) + 127).intern()}$operacao${decodeString(ByteArray(0),null,null,127 - Color.blue(0)).intern()}$patch${decodeString(ByteArray(0),null,null,Drawable.resolveOpacity(0,0) + 127).intern()}$idPublico)"
    }

    /**
     * Writes operacao, patch, idPublico in that order; createFromParcel reads them back by
     * position, so reordering either side swaps field values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(operacao)
        dest.writeString(patch)
        dest.writeString(idPublico)
    }

    companion object {
        private var offset = 0xE
        /**
         * useBytes is checked first in decodeString, so the char and int branches run only when it
         * is false.
         */
        private var useBytes = true
        private var useChars = true
        private var charTable = CharArray(0)

        /**
         * Builds a string by reading the given indices in reverse order,
         * looking each one up in the character table and subtracting the offset.
         */
        private fun decodeString(bs: ByteArray?,cs: CharArray?,iss: IntArray?,i: Int): String {
            // Each branch applies !! to its own array, so passing null for the selected branch's
            // array throws NullPointerException.
            return when {
                useBytes -> (0 until bs!!.size).map {
                    (charTable[bs[bs.size -1 - it] + i] - offset).toChar()
                }.joinToString(separator = "")
                useChars -> (0 until cs!!.size).map {
                    (charTable[cs[cs.size -1 - it].toInt() - i] - offset).toChar()
                }.joinToString(separator = "")
                else -> (0 until iss!!.size).map {
                    (charTable[iss[iss.size -1 - it] - i] - offset).toChar()
                }.joinToString(separator = "")
            }
        }

        @JvmField val CREATOR = object : Parcelable.Creator<PcmPatchModel>
        {
            override fun createFromParcel(source: Parcel): PcmPatchModel
            {
                return PcmPatchModel(source.readString(),source.readString(),source.readString())
            }

            override fun newArray(size: Int): Array<PcmPatchModel?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}

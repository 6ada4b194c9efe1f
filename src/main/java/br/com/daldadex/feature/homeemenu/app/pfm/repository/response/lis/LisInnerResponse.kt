/*
 * Holds a record of eight nullable fields that Gson fills from the JSON keys on its constructor
 * parameters, with three nested objects, and passes it between Android components as a Parcelable.
 * writeToParcel and createFromParcel must agree field by field. Five strings go as plain strings,
 * and each of the three nested objects is preceded by a 1 or 0 presence flag. Equality and hashing
 * cover all eight fields, and toString prints the fields followed by a suffix that decode builds
 * with the companion's four key chars.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import com.google.gson.annotations.SerializedName
import support.PairCipher

data class LisInnerResponse(
    @SerializedName("id_lis") private val idLis: String? = null,
    @SerializedName("data_consulta") private val dateQuey: String? = null,
    @SerializedName("limite") private val limit: Limit? = null,
    @SerializedName("nome_limite_adicional") private val nomeLimiteAdicional: String? = null,
    @SerializedName("data_vencimento") private val dueDate: String? = null,
    @SerializedName("quantidade_dias_sem_juros") private val daysWithoutInterest: String? = null,
    @SerializedName("utilizacao") private val use: LisUse? = null,
    @SerializedName("taxas") private val rates: Taxas? = null
): android.os.Parcelable {

    companion object CREATOR: Parcelable.Creator<LisInnerResponse> {
        /**
         * The four chars are passed together, in this order, to PairCipher.decrypt as its key.
         */
        private val firstKeyChar: Char = '\u50aa'
        private val secondKeyChar: Char = '\u331e'
        private val thirdKeyChar: Char = '\u3f6b'
        private val fourthKeyChar: Char = '\u8a53'

        override fun createFromParcel(parcel: Parcel): LisInnerResponse {
            // Kotlin evaluates these arguments left to right, so the reads happen in the order the
            // constructor lists its parameters, and that order must match the order writeToParcel
            // writes them.
            return LisInnerResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    // A zero flag marks a field that was null when written, and in that case no
                    // nested data follows, so nothing more is read for that field.
                    if (it.readInt() != 0) {
                        Limit.createFromParcel(it)
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    if (it.readInt() != 0) {
                        LisUse.CREATOR.createFromParcel(it)
                    } else {
                        null
                    }
                },
                parcel.let {
                    if (it.readInt() != 0) {
                        Taxas.createFromParcel(it)
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LisInnerResponse?> {
            return arrayOfNulls(size)
        }

        // Deciphers an encoded string two chars at a time and keeps the first `length` chars
        private fun decode(encoded: CharArray, length: Int): String {
            // encoded must have an even size, because each step reads index i + 1, and length must
            // not exceed that size, or building the String throws.
            val result = CharArray(encoded.size)
            val pair = CharArray(2)
            var i = 0
            while (i < encoded.size) {
                pair[0] = encoded[i]
                pair[1] = encoded[i + 1]
                PairCipher.decrypt(pair, firstKeyChar, secondKeyChar, thirdKeyChar, fourthKeyChar)
                result[i] = pair[0]
                result[i + 1] = pair[1]
                i += 2
            }
            return String(result, 0, length)
        }
    }

    fun getLimit(): Limit? {
        return limit
    }

    override fun describeContents(): Int {
        return 0b00000000
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.LisInnerResponse) {
                return false
            }

            // Any field that differs ends the check with false, and identical references skip
            // every comparison.
            if (idLis == other.idLis) {
                if (dateQuey == other.dateQuey) {
                    if (limit != other.limit) {
                        return false
                    }

                    if (nomeLimiteAdicional != other.nomeLimiteAdicional) {
                        return false
                    }

                    if (dueDate != other.dueDate) {
                        return false
                    }

                    if (daysWithoutInterest != other.daysWithoutInterest) {
                        return false
                    }

                    if (use != other.use) {
                        return false
                    }

                    if (rates != other.rates) {
                        return false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each field's hash, with null counting as 0. So a record whose fields are all null hashes
        // to 0, and records that are equal under equals hash alike.
        return (((((((((idLis?.hashCode() ?: 0
            )
                * 31) + (dateQuey?.hashCode() ?: 0
                )
                ) * 31) +
                (limit?.hashCode() ?: 0
                        )) * 31 + (nomeLimiteAdicional?.hashCode() ?: 0 )) * 31 + (dueDate?.hashCode() ?: 0 )) * 31 + (daysWithoutInterest?.hashCode() ?: 0 )) * 31 + (use?.hashCode() ?: 0 )) * 31 + (rates?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LisInnerResponse(idLis=" + idLis + ", dateQuey=" + dateQuey + ", limit=" + limit +
                ", nomeLimiteAdicional=" + nomeLimiteAdicional + "" + dueDate + ", daysWithoutInterest=" +
                daysWithoutInterest + ", use=" + use + ", rates=" + rates +
                decode(charArrayOf(), -KeyEvent.getModifierMetaStateMask().toByte()).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(idLis)
            writeString(dateQuey)

            // For example, with limit null and use set, the output has 0 in place of limit and,
            // later, 1 followed by the fields that use writes itself.
            limit?.let {
                writeInt(1)
                // Nested objects are written with flags 0 rather than the caller's flags.
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }

            writeString(nomeLimiteAdicional)
            writeString(dueDate)
            writeString(daysWithoutInterest)

            use?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }

            rates?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
        }
    }
}

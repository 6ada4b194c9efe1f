/*
 * Holds a postal address of seven strings mapped from Portuguese JSON keys by Gson and carries it
 * across Android components as a Parcelable. writeToParcel writes uf, city, complement, number,
 * address, neighborhood and cep in that order. createFromParcel reads them back in the same order
 * and turns any null into an empty string. equals and hashCode cover all seven fields, and
 * toString appends a suffix from the companion's decode, which shifts, rotates and may reverse a
 * char array.
 */
package br.com.daldadex.feature.vitrine.data.response.completeRegistrationDataClientResponse

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

data class AddressCard (
    @SerializedName(value = "uf")
    private val uf: String,
    @SerializedName(value = "cidade")
    private val city: String,
    @SerializedName(value = "complemento")
    private val complement: String,
    @SerializedName(value = "numero")
    private val number: String,
    @SerializedName(value = "logradouro")
    private val address: String,
    @SerializedName(value = "bairro")
    private val neighborhood: String,
    @SerializedName(value = "cep")
    private val cep: String
) : Parcelable {

    /**
     * This write order is the read order in createFromParcel, and a field moved on one side only
     * shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uf)
        parcel.writeString(city)
        parcel.writeString(complement)
        parcel.writeString(number)
        parcel.writeString(address)
        parcel.writeString(neighborhood)
        parcel.writeString(cep)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AddressCard) return false
        return uf == o.uf &&
                city == o.city &&
                complement == o.complement &&
                number == o.number &&
                address == o.address &&
                neighborhood == o.neighborhood &&
                cep == o.cep
    }

    /**
     * The null-safe calls count a null field as 0. Each step multiplies by 31 and adds the next
     * field's hash, so the field order changes the result.
     */
    override fun hashCode(): Int {
        var result = uf?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (complement?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (neighborhood?.hashCode() ?: 0)
        result = 31 * result + (cep?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("AddressCard(uf=")
            append(uf)
            append(", city=")
            append(city)
            append(", complement=")
            append(complement)
            append(", number=")
            append(number)
            append(", address=")
            append(address)
            append(", neighborhood=")
            append(neighborhood)
            append(", cep=")
            append(cep)
            // decode's arguments are computed from platform calls each time toString runs, and
            // intern makes equal results share one String instance.
            append(
                decode(
                    charArrayOf('\u0000'),
                    KeyEvent.getDeadChar(0, 0) + 80,
                    1 - ExpandableListView.getPackedPositionType(0L),
                    1 - Color.blue(0),
                    true
                ).intern()
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<AddressCard> {
        private const val KEY = 39

        // Decodes an encoded string constant: shifts each char, rotates and optionally reverses the result.
        private fun decode(chars: CharArray, key: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // chars must hold at least length entries, and a negative length throws when the array
            // is created.
            var result = CharArray(length)
            for (i in 0 until length) {
                // Each char moves by key minus KEY, and Char arithmetic wraps within 16 bits.
                result[i] = chars[i] + key
                result[i] = result[i] - KEY
            }
            // Rotates left by rotation, so with length 4 and rotation 1, "abcd" becomes "bcda"
            // because the first rotation chars move to the end. rotation must not exceed length,
            // since a negative rest makes arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                // The copy keeps the original order, because both arraycopy calls below write into
                // result.
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            // Reversal runs after rotation, so with reverse set the "bcda" example ends as "adcb".
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * A null string in any slot is read back as an empty string.
         */
        override fun createFromParcel(parcel: Parcel): AddressCard {
            return AddressCard(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<AddressCard?> {
            return arrayOfNulls(size)
        }
    }

}

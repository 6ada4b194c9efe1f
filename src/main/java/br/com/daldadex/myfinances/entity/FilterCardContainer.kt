/*
 * Carries a filter kind, an Int description and an optional FilterCard through an Android Parcel.
 * writeToParcel writes the kind's enum name, the description, an int presence flag and then the
 * card's own fields. CREATOR.createFromParcel reads them back in that same order, so the two
 * methods must change together. A missing card is signalled by the flag, and no card fields follow
 * it.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import app.MainScreenState
import support.CharCipher

/**
 * As a data class, equals, hashCode and copy are derived from all three constructor properties.
 */
data class FilterCardContainer(val type: MainScreenState.FilterKind, val description: Int,
                               val filterCard: FilterCard?):Parcelable{
    companion object {
        private var key: Long = 0
        // Branch counters: evenCounter always stays even and oddCounter odd, so the throwing branches never run.
        private var evenCounter = 0
        private var oddCounter = 1
        private fun initKey() {
            key = 5747311830257813185L
        }
        // Decodes an obfuscated string with the static key; the first four chars are the seed and are dropped.
        private fun decrypt(cif: CharArray, keySize: Int): String {
            val start = oddCounter + 59
            evenCounter = start % 128
            var expressionResult = CharCipher.decode(key, cif, keySize)
            for (i in 4 until expressionResult.size) {
                expressionResult[i] = ((expressionResult[i].toInt() xor expressionResult[i % 4].toInt()).toLong() xor (i - 4) * key).toInt().toChar()
            }
            val string = String(expressionResult, 4, expressionResult.size - 4)
            val end = evenCounter + 1
            oddCounter = end % 128
            if (end % 2 == 0) { throw NullPointerException() }
            return string
        }
        init {
            initKey()
        }
        @JvmField
        val CREATOR: Parcelable.Creator<FilterCardContainer> = object : Parcelable.Creator<FilterCardContainer> {
            override fun createFromParcel(parcel: Parcel): FilterCardContainer {
                // Reads fields in writeToParcel's order. A flag of 0 yields a null card, and any
                // other value hands the remaining data to FilterCard.CREATOR, which must consume
                // exactly what FilterCard.writeToParcel wrote.
                return FilterCardContainer(
                    MainScreenState.FilterKind.valueOf(parcel.readString()),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else FilterCard.CREATOR.createFromParcel(parcel))
            }

            // Parcel uses this for typed arrays, and every slot starts null until filled.
            override fun newArray(size: Int): Array<FilterCardContainer?> {
                return arrayOfNulls(size)
            }
        }

        init {
            val step = evenCounter + 15
            oddCounter = step % 128
            if (step % 2 == 0) { throw NullPointerException() }
        }
    }
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        val first = evenCounter + 83
        oddCounter = first % 128
        val second = oddCounter + 63
        evenCounter = second % 128
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        evenCounter = (oddCounter + 79) % 128
        // Stored by name, so a name that no longer matches a FilterKind constant makes valueOf
        // throw IllegalArgumentException on read.
        dest.writeString(type.name)
        dest.writeInt(description)
        // Flag 1 tells createFromParcel that the card's fields follow.
        if (filterCard != null) {
            dest.writeInt(1)
            filterCard.writeToParcel(dest, flags)
        } else {
            val step = evenCounter + 79
            oddCounter = step % 128
            if (step % 2 != 0) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
            }
        }
    }
}

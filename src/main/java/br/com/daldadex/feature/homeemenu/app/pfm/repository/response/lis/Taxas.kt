/*
 * Holds four optional rates that Gson reads from JSON, and passes them between Android components
 * as a Parcelable. writeToParcel writes each field as an int presence flag. When the flag is 1,
 * the double follows it. CREATOR.createFromParcel reads the same four pairs in the same order to
 * rebuild the object. toString lists the fields and adds a suffix built at runtime by the private
 * decode helper.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

data class Taxas(
    @SerializedName("taxa_contrato_mensal")
    private val taxaContratoMensal: Double? = null,
    @SerializedName("taxa_contrato_anual")
    private val taxaContratoAnual: Double? = null,
    @SerializedName("taxa_cet_mensal")
    private val taxaCetMensal: Double? = null,
    @SerializedName("taxa_cet_anual")
    private val taxaCetAnual: Double? = null
) : Parcelable {

    /**
     * The field order here must match createFromParcel exactly. For example, a null
     * taxaContratoMensal with 1.5 for the rest writes 0, 1, 1.5, 1, 1.5, 1, 1.5, so the reader
     * reads flag 0 and expects no double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (taxaContratoMensal != null) {
            parcel.writeInt(1)
            parcel.writeDouble(taxaContratoMensal)
        } else {
            parcel.writeInt(0)
        }
        if (taxaContratoAnual != null) {
            parcel.writeInt(1)
            parcel.writeDouble(taxaContratoAnual)
        } else {
            parcel.writeInt(0)
        }
        if (taxaCetMensal != null) {
            parcel.writeInt(1)
            parcel.writeDouble(taxaCetMensal)
        } else {
            parcel.writeInt(0)
        }
        if (taxaCetAnual != null) {
            parcel.writeInt(1)
            parcel.writeDouble(taxaCetAnual)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The suffix comes from decode with arguments that depend on ViewConfiguration values.
     * intern() returns the canonical String instance for that text.
     */
    override fun toString(): String {
        return "Taxas(taxaContratoMensal=" + taxaContratoMensal + ", taxaContratoAnual=" + taxaContratoAnual +
            ", taxaCetMensal=" + taxaCetMensal + ", taxaCetAnual=" + taxaCetAnual +
            decode(
                charArrayOf('\u0000'),
                86 - (ViewConfiguration.getLongPressTimeout() shr 16),
                ExpandableListView.getPackedPositionGroup(0L) + 1,
                1 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                false
            ).intern()
    }

    companion object CREATOR : Parcelable.Creator<Taxas> {
        private const val CHAR_OFFSET = 45

        /**
         * Any nonzero flag counts as present. This reader assumes writeToParcel wrote the parcel,
         * because a missing flag would misalign every later read.
         */
        override fun createFromParcel(parcel: Parcel): Taxas {
            val taxaContratoMensal = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }
            val taxaContratoAnual = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }
            val taxaCetMensal = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }
            val taxaCetAnual = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }
            return Taxas(taxaContratoMensal, taxaContratoAnual, taxaCetMensal, taxaCetAnual)
        }

        override fun newArray(size: Int): Array<Taxas?> {
            return arrayOfNulls(size)
        }

        // Shifts each character, rotates the result left by `rotation` and optionally reverses it.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // chars must hold at least length elements and rotation must not exceed length, or the
            // indexing or arraycopy throws.
            var result = CharArray(length)
            for (index in 0 until length) {
                // Each code unit moves by offset minus CHAR_OFFSET, so an offset of 45 leaves
                // characters unchanged.
                result[index] = (chars[index].code + offset - CHAR_OFFSET).toChar()
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // For example, length 5 and rotation 2 give tail 3, so "abcde" becomes "cdeab".
                val tail = length - rotation
                System.arraycopy(copy, 0, result, tail, rotation)
                System.arraycopy(copy, rotation, result, 0, tail)
            }
            // Reversal runs after rotation, and swapping the two steps would give a different
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}

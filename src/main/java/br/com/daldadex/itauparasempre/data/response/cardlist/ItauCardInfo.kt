/*
 * Holds card display data that Gson decodes from keys such as cartao and the gradient and colour
 * fields, and carries it through Android Parcels. writeToParcel and the creator must stay in step.
 * Each of the four nested objects is written as a 1 or 0 presence flag, followed by its own fields
 * only when it is present, and the icon colour string comes last. The creator reads in the same
 * order, so adding or reordering a field needs the same change on both sides.
 */
package br.com.daldadex.itauparasempre.data.response.cardlist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItauCardInfo(
    @SerializedName("cartao") private val cardMainInfo: ItauCardMainInfo? = null,
    @SerializedName("gradienteCartao_0") private val startGradient: Rgb? = null,
    @SerializedName("gradienteCartao_1") private val finishGradient: Rgb? = null,
    @SerializedName("cor_da_fonte") private val fontColor: Rgb? = null,
    @SerializedName("cor_do_icone") private val iconColor: String? = null
): Parcelable {

    /**
     * Example: with only fontColor set, the parcel holds 0, 0, 0, 1, then fontColor's fields, then
     * iconColor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(cardMainInfo != null) {
            parcel.writeInt(1)
            cardMainInfo.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if(startGradient != null) {
            parcel.writeInt(1)
            startGradient.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if(
            finishGradient != null
        ) {
            parcel.writeInt(1)
            finishGradient.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if(
            fontColor != null
        ) {
            parcel.writeInt(1)
            fontColor.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        // writeString accepts null, so iconColor needs no presence flag, and readString gives it
        // back as null.
        parcel.writeString(iconColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ItauCardInfoCreator : Parcelable.Creator<ItauCardInfo> {

        override fun createFromParcel(parcel: Parcel): ItauCardInfo {
            // each nested value is preceded by a presence flag
            return ItauCardInfo(
                if (parcel.readInt() != 0) ItauCardMainInfo.CREATOR.createFromParcel(parcel) as ItauCardMainInfo else null,
                if (parcel.readInt() != 0) Rgb.CREATOR.createFromParcel(parcel) as Rgb else null,
                if (parcel.readInt() != 0) Rgb.CREATOR.createFromParcel(parcel) as Rgb else null,
                if (parcel.readInt() != 0) Rgb.CREATOR.createFromParcel(parcel) as Rgb else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItauCardInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItauCardInfo> = ItauCardInfoCreator()
    }
}

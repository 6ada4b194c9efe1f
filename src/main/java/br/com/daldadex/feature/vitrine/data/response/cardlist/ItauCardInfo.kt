/*
 * Holds card display data read by Gson: main card info, two gradient colors, a font color and an
 * icon color string. It can pass through a Parcel. Each nullable nested object is written as an
 * int flag, 1 or 0, followed by its own contents only when present; the icon string comes last.
 * createFromParcel reads in exactly that order, so both sides must change together.
 */
package br.com.daldadex.feature.vitrine.data.response.cardlist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItauCardInfo(
    @SerializedName("cartao")
    private var cardMainInfo: ItauCardMainInfo? = null,
    @SerializedName("gradienteCartao_0")
    private var startGradient: Rgb? = null,
    @SerializedName("gradienteCartao_1")
    private var finishGradient: Rgb? = null,
    @SerializedName("cor_da_fonte")
    private var fontColor: Rgb? = null,
    @SerializedName("cor_do_icone")
    private var iconColor: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells the reader whether to read contents; for example, with only startGradient
        // null the parcel holds 1, main info, 0, 1, finish gradient, 1, font color, then the icon
        // string.
        if (cardMainInfo != null) {
            parcel.writeInt(1)
            cardMainInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (startGradient != null) {
            parcel.writeInt(1)
            startGradient?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (finishGradient != null) {
            parcel.writeInt(1)
            finishGradient?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (fontColor != null) {
            parcel.writeInt(1)
            fontColor?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // writeString accepts null itself, so this field needs no flag.
        parcel.writeString(iconColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItauCardInfo> =
            object : Parcelable.Creator<ItauCardInfo> {
                override fun createFromParcel(parcel: Parcel): ItauCardInfo {
                    return ItauCardInfo(
                        if (parcel.readInt() != 0) {
                            ItauCardMainInfo.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            Rgb.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            Rgb.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            Rgb.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ItauCardInfo?> {
                    // The Creator contract expects an array of the requested size filled with
                    // nulls.
                    return arrayOfNulls(size)
                }
            }
    }
}

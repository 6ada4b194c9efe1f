/*
 * Holds one card color theme as Gson maps it from JSON: a name, two RGB gradient stops and a list
 * of strings, each bound to its JSON key. Gradient stops can also travel in an Android Parcel,
 * with their three channels written and read in one fixed order.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.helper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class CardColor {

    @Expose
    @SerializedName("nome")
    var nome: String? = null

    @Expose
    @SerializedName("gradientes")
    var gradientes: CardColorGradient = CardColorGradient()

    @Expose
    @SerializedName("lista_dn")
    var listaDn: MutableList<String> = mutableListOf()

    class CardColorGradient {
        @Expose
        @SerializedName("gradienteCartao_0")
        var gradienteCartao0: CardColorGradientItem = CardColorGradientItem()

        @Expose
        @SerializedName("gradienteCartao_1")
        var gradienteCartao1: CardColorGradientItem = CardColorGradientItem()
    }

    class CardColorGradientItem() : Parcelable {
        @Expose
        @SerializedName("blue")
        var blue: Int = 0

        @Expose
        @SerializedName("green")
        var green: Int = 0

        @Expose
        @SerializedName("red")
        var red: Int = 0

        /**
         * Reads blue, green, red in the order writeToParcel wrote them; any other order would swap
         * channels.
         */
        constructor(parcel: Parcel) : this() {
            blue = parcel.readValue(Int::class.java.classLoader) as Int
            green = parcel.readValue(Int::class.java.classLoader) as Int
            red = parcel.readValue(Int::class.java.classLoader) as Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(blue)
            parcel.writeValue(green)
            parcel.writeValue(red)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this CREATOR to rebuild items from a Parcel; newArray returns a
         * null-filled array.
         */
        companion object CREATOR : Parcelable.Creator<CardColorGradientItem> {
            override fun createFromParcel(parcel: Parcel): CardColorGradientItem {
                return CardColorGradientItem(parcel)
            }

            override fun newArray(size: Int): Array<CardColorGradientItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

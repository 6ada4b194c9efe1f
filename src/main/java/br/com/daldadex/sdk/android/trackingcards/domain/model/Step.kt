/*
 * Step holds one tracking step that Gson fills from JSON with Portuguese keys and that Android can
 * pass between components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order: hidden flag, description, icon, title, address. Changing one
 * without the other corrupts every field read after the mismatch.
 */
package br.com.daldadex.sdk.android.trackingcards.domain.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.sdk.android.trackingcards.domain.model.TrackingDetailsData.Icon
import br.com.daldadex.sdk.android.trackingcards.domain.model.TrackingDetailsData.Title
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Step(
    @SerializedName("ocultar")
    val isHidden: Boolean?,
    @SerializedName("descricao")
    val description: String?,
    @SerializedName("icone")
    val icon: Icon?,
    @SerializedName("titulo")
    val title: Title?,
    @SerializedName("endereco")
    val address: String?
) : Parcelable {

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<Icon>().createFromParcel(parcel) as Icon else null,
        if (parcel.readInt() != 0) parcelableCreator<Title>().createFromParcel(parcel) as Title else null,
        parcel.readString()
    )

    /**
     * For example, isHidden=false writes 1 then 0, while null writes only 0, so the reader skips
     * the second int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isHidden != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isHidden) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it, so strings need no presence flag.
        parcel.writeString(description)
        if (icon != null) {
            parcel.writeInt(1)
            // Icon writes its fields inline with no class header, which is why the constructor
            // reads it through parcelableCreator directly.
            icon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR when it rebuilds a Step from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            return Step(parcel)
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}

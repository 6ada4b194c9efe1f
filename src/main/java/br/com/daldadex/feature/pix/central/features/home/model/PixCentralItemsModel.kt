/*
 * Models a named entry, read by Gson from JSON keys "nome", "chaveMobile", "icone" and "filhos",
 * whose children nest to any depth, and passes it across Android Parcels by hand. writeToParcel
 * and createFromParcel must keep the same order: name, key, icon, a child-list presence flag, the
 * count, then each child in full, recursively.
 */
package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PixCentralItemsModel(
    @SerializedName("nome")
    val name: String,
    @SerializedName("chaveMobile")
    val keyMobile: String?,
    @SerializedName("icone")
    val icon: String?,
    @SerializedName("filhos")
    val children: List<PixCentralItemsModel>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(keyMobile)
        parcel.writeString(icon)
        val list = children
        // Presence flag, then size and each child written inline
        if (list == null) {
            // Flag 0 keeps a null list apart from an empty one, which writes 1 followed by size 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (child in list) {
                child.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixCentralItemsModel> {
        override fun createFromParcel(parcel: Parcel): PixCentralItemsModel {
            // name is non-null, so a null string read here throws rather than building an entry
            // without a name.
            val name = parcel.readString()!!
            val keyMobile = parcel.readString()
            val icon = parcel.readString()
            val children: ArrayList<PixCentralItemsModel>?
            if (parcel.readInt() == 0) {
                children = null
            } else {
                val size = parcel.readInt()
                children = ArrayList(size)
                var i = 0
                while (i != size) {
                    children.add(createFromParcel(parcel))
                    i++
                }
            }
            return PixCentralItemsModel(name, keyMobile, icon, children)
        }

        override fun newArray(size: Int): Array<PixCentralItemsModel?> {
            return arrayOfNulls(size)
        }
    }
}

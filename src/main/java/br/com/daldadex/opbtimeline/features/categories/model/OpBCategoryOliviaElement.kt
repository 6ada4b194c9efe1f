/*
 * Carries one category entry (parent id and name, its own name, an optional daughter id, two
 * optional icons and an optional filter element) between Android components by flattening it into
 * a Parcel and rebuilding it. The parcel constructor reads the slots in exactly the order
 * writeToParcel writes them, so the two must change together. CREATOR is the entry point Android
 * uses to rebuild instances and arrays.
 */
package br.com.daldadex.opbtimeline.features.categories.model

import android.os.Parcel
import android.os.Parcelable

import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersElements

data class OpBCategoryOliviaElement(
    val categoryOliviaElementParentId: String = "",
    val categoryOliviaElementParentName: String = "",
    val categoryOliviaElementName: String = "",
    val categoryOliviaElementDaughterId: String? = null,
    val categoryOliviaElementIcon: String? = null,
    val categoryOliviaElementParentIcon: String? = null,
    val itemElement: OpBFiltersElements? = null
) : Parcelable {
    /**
     * The first three strings are force-unwrapped, so a parcel that holds null in those slots
     * throws a NullPointerException. writeToParcel writes only non-null properties there, so a
     * normal round trip gets through.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading int flag tells whether the element follows
        if (parcel.readInt() == 0) null else OpBFiltersElements.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryOliviaElementParentId)
        parcel.writeString(categoryOliviaElementParentName)
        parcel.writeString(categoryOliviaElementName)
        parcel.writeString(categoryOliviaElementDaughterId)
        parcel.writeString(categoryOliviaElementIcon)
        parcel.writeString(categoryOliviaElementParentIcon)
        // The flag must come before the element's fields. 0 means nothing follows; 1 means the
        // element's own writeToParcel output follows, which OpBFiltersElements.CREATOR reads back.
        val element = itemElement
        if (element == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            element.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpBCategoryOliviaElement> {
        override fun createFromParcel(parcel: Parcel): OpBCategoryOliviaElement = OpBCategoryOliviaElement(parcel)

        override fun newArray(size: Int): Array<OpBCategoryOliviaElement?> = arrayOfNulls(size)
    }
}

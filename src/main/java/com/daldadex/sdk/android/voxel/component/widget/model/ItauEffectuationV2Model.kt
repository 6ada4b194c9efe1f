/*
 * Carries one effectuation entry and flattens it into an Android Parcel as five strings, with the
 * enum type stored by name, which CREATOR reads back in the same order.
 */
package com.daldadex.sdk.android.voxel.component.widget.model

import android.os.Parcel
import android.os.Parcelable
import support.EffectuationType

data class ItauEffectuationV2Model(val icon: String = "", val key: String = "",
                                   val title: String = "", val description: String = "", val type: EffectuationType = EffectuationType.DEFAULT) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(icon)
    parcel.writeString(key)
    parcel.writeString(title)
    parcel.writeString(description)
    // Stored as its name; valueOf in createFromParcel throws if no constant matches it.
    parcel.writeString(type.name)
  }

  companion object CREATOR: Parcelable.Creator<ItauEffectuationV2Model> {

    override fun createFromParcel(parcel: Parcel): ItauEffectuationV2Model {
      // A Parcel is read sequentially, so the argument order must mirror writeToParcel.
      return ItauEffectuationV2Model(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
          parcel.readString()!!, EffectuationType.valueOf(parcel.readString()!!))
    }

    override fun newArray(size: Int): Array<ItauEffectuationV2Model?> {
      return arrayOfNulls(size)
    }
  }
}

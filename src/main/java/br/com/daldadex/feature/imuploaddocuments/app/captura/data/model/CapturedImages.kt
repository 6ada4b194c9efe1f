/*
 * Carries a titled list of image strings, with their step and document type, between Android
 * components as a Parcelable. writeToParcel writes the title, both enum names, a count and then
 * each string, and createFromParcel must read them back in exactly that order, rebuilding the
 * enums by name.
 */
package br.com.daldadex.feature.imuploaddocuments.app.captura.data.model

import android.os.Parcel
import android.os.Parcelable
import o.DocumentType as DocumentTypeCode
import support.ViewType as StepKey

data class CapturedImages(
    val title: String,
    val captureType: StepKey,
    val documentType: DocumentTypeCode,
    var images: ArrayList<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(captureType.name)
        parcel.writeString(documentType.name)
        parcel.writeInt(images.size)
        images.forEach {
            parcel.writeString(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<CapturedImages> {
        override fun newArray(size: Int): Array<CapturedImages?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): CapturedImages {
            val title = parcel.readString()
            // valueOf throws if the stored name matches no constant, for example after a rename.
            val captureType = StepKey.valueOf(parcel.readString()!!)
            val documentType = DocumentTypeCode.valueOf(parcel.readString()!!)
            val size: Int = parcel.readInt()
            val images = ArrayList<String>(size)
            // With size 0 the range 0..-1 is empty, so the list stays empty, while size 3 reads
            // three strings.
            for (i in 0..size - 1) {
                // Entries are added as read, null included
                @Suppress("UNCHECKED_CAST")
                (images as ArrayList<String?>).add(parcel.readString())
            }
            // title!! throws if a null title was read.
            return CapturedImages(
                title = title!!,
                captureType = captureType,
                documentType = documentType,
                images = images
            )
        }
    }
}

/*
 * Collects highlight items and a click listener through chained setters, and on show hands a task
 * to the update dispatcher that saves the state of the fragment provided for this builder.
 * Parceling keeps only a marker int, so a restored builder is a new one with no items and no
 * listener.
 */
package br.com.daldadex.highlight.normal

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import common.FragmentProvider
import common.FragmentStateManager
import common.HighlightItem
import common.Listeners
import common.UpdateDispatcher

class HighlightsBuilder : BaseComponentBuilder<HighlightsBuilder>() {

    var highlights: List<HighlightItem>? = null
        private set
    var clickListener: Listeners.OnClick? = null
        private set

    fun highlights(highlights: List<HighlightItem>): HighlightsBuilder {
        this.highlights = highlights
        return this
    }

    fun clickListener(clickListener: Listeners.OnClick): HighlightsBuilder {
        this.clickListener = clickListener
        return this
    }


    override fun show() {
        super.show()
        // The block runs whenever the dispatcher invokes it. By then containerId() and
        // fragmentManager() must be non-null and the provided fragment must be a Fragment, or the
        // !! and the cast throw.
        UpdateDispatcher.instance.dispatch(arrayOf()) { _ ->
            FragmentStateManager.instance.saveFragmentState(
                containerId()!!,
                fragmentManager()!!,
                FragmentProvider.instance.fragmentFor(this) as Fragment
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class HighlightsCreator : Parcelable.Creator<HighlightsBuilder> {

        override fun createFromParcel(parcel: Parcel): HighlightsBuilder? {
            // Reads back the marker from writeToParcel: 1 gives a fresh builder, 0 gives null.
            return if (parcel.readInt() != 0) HighlightsBuilder() else null
        }

        override fun newArray(size: Int): Array<HighlightsBuilder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightsBuilder> = HighlightsCreator()
    }

}

/*
 * Collects a hint, a content description and a click listener through chained setters, then, on
 * show(), registers a callback that places a SearchBarFooterFragment built from this builder into
 * the builder's container. Parcelling writes only a marker, so a restored builder starts with all
 * three fields null.
 */
package br.com.daldadex.searchbar.footer

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import app.SearchBarFooterFragment
import common.ClickListener as FooterClickListener
import common.UpdateRegistry
import support.FragmentReplacer

class SearchBarFooterBuilder : BaseComponentBuilder<SearchBarFooterBuilder>(), Parcelable {
    private var hint : String? = null
    private var contentDescription : String? = null
    private var clickListener: FooterClickListener? = null

    fun getHint() = hint
    fun getContentDescription() = contentDescription
    fun getClickListener() = clickListener

    fun setHint(hint: String): SearchBarFooterBuilder {
        this.hint = hint
        return this
    }

    fun setContentDescription(contentDescription: String): SearchBarFooterBuilder {
        this.contentDescription = contentDescription
        return this
    }

    fun setClickListener(clickListener: FooterClickListener): SearchBarFooterBuilder {
        this.clickListener = clickListener
        return this
    }

    /**
     * Only the marker 1 is written; hint, description and listener are not.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun show() {
        super.show()
        // Shows the footer fragment in the builder's container once the callback fires
        UpdateRegistry.register(arrayOf<Any>()) {
                // containerId and fragmentManager must be set before the callback runs, or the !!
                // calls throw NullPointerException.
                FragmentReplacer.replace(containerId!!, this@SearchBarFooterBuilder.fragmentManager!!, SearchBarFooterFragment.newInstance(this@SearchBarFooterBuilder) as Fragment)
        }
    }

    class BuilderCreator : Parcelable.Creator<SearchBarFooterBuilder> {
        /**
         * Any nonzero marker yields a new, empty builder; zero yields null.
         */
        override fun createFromParcel(source: Parcel)
            = if (source.readInt() != 0) SearchBarFooterBuilder() else null

        override fun newArray(size: Int)
            = arrayOfNulls<SearchBarFooterBuilder?>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarFooterBuilder> = BuilderCreator()
    }
}

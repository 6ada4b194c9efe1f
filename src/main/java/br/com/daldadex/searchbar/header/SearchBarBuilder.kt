/*
 * Collects search bar settings (hint, content description, text, label resource and click
 * listener) through setters that store a value and return the same instance for chaining. show()
 * first runs the base show, then registers a callback with UpdateRegistry that places a
 * SearchBarFragment built from this builder into the container. Parcelling writes only a marker
 * int, so a builder restored from a parcel has every field null.
 */
package br.com.daldadex.searchbar.header

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import common.ClickListener
import o.SearchBarFragment
import common.UpdateRegistry
import support.FragmentReplacer

class SearchBarBuilder : BaseComponentBuilder<SearchBarBuilder>(), Parcelable {
    private var hintValue: String? = null
    val hint: String? get() {
        return hintValue
    }

    private var contentDescriptionValue: String? = null
    val contentDescription: String? get() {
        return contentDescriptionValue
    }

    private var clickListenerValue: ClickListener? = null
    val clickListener: ClickListener? get() = clickListenerValue

    private var textValue: String? = null
    val text: String? get() {
        return textValue
    }

    private var labelResValue: Int? = null
    val labelRes: Int? get() {
        return labelResValue
    }

    fun setHint(hint: String): SearchBarBuilder {
        this.hintValue = hint
        return this
    }

    fun setContentDescription(contentDescription: String): SearchBarBuilder {
        this.contentDescriptionValue = contentDescription
        return this
    }

    fun setText(text: String): SearchBarBuilder {
        this.textValue = text
        return this
    }

    fun setLabelRes(labelRes: Int): SearchBarBuilder {
        this.labelResValue = labelRes
        return this
    }

    fun setClickListener(clickListener: ClickListener): SearchBarBuilder {
        this.clickListenerValue = clickListener
        return this
    }

    /**
     * containerId and fragmentManager are asserted with !!, so both must be set before the
     * registered callback runs, or it throws NullPointerException.
     */
    override fun show() {
        super.show()
        // The search bar fragment is placed into the container once the loader calls back.
        UpdateRegistry.register(arrayOf()) { _: List<Any> ->
            FragmentReplacer.replace(containerId!!, fragmentManager!!, SearchBarFragment.newInstance(this) as Fragment)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; no field is parcelled.
        parcel.writeInt(1)
    }

    companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<SearchBarBuilder> = object : Parcelable.Creator<SearchBarBuilder> {
			override fun createFromParcel(parcel: Parcel): SearchBarBuilder? {
				// A marker of 0 yields null. writeToParcel always writes 1, so a parcel from this
				// class gives a new builder with default null fields.
				if (parcel.readInt() == 0) return null
				return SearchBarBuilder()
			}

			override fun newArray(i: Int): Array<SearchBarBuilder?> {
				return arrayOfNulls(i)
			}
		}
	}
}

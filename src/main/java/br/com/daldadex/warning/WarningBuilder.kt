/*
 * A fluent builder for a warning: the setters store a title, drawable and click listener and
 * return the builder for chaining. show() runs the base show and then registers a callback with
 * UpdateRegistry that launches a WarningFragment built from this builder into containerId through
 * fragmentManager. The builder is Parcelable, but only a presence marker is written, so a builder
 * rebuilt from a parcel has none of its fields set.
 */
package br.com.daldadex.warning

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import common.UpdateRegistry
import common.ClickListener
import common.FragmentLauncher
import support.WarningFragment

class WarningBuilder : BaseComponentBuilder<WarningBuilder>(), Parcelable {
    private var title: String? = null
    private var drawable: Drawable? = null
    private var clickListener: ClickListener? = null
    fun title(): String? {
        return title
    }

    fun title(title: String): WarningBuilder {
        this.title = title
        return this
    }

    fun drawable(): Drawable? {
        return drawable
    }

    fun drawable(drawable: Drawable?): WarningBuilder {
        this.drawable = drawable
        return this
    }

    fun clickListener(clickListener: ClickListener): WarningBuilder {
        this.clickListener = clickListener
        return this
    }

    override fun show() {
        super.show()

        // The callback ignores its list argument. containerId and fragmentManager must be non-null
        // by the time it runs, or the !! calls throw.
        UpdateRegistry.register(arrayOf<Any>()) { _: List<Any> ->
            FragmentLauncher.launch(
                containerId!!,
                fragmentManager!!,
                WarningFragment.newInstance(this@WarningBuilder) as Fragment
            )
        }
    }

    // Only a presence marker is written; the builder's fields are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class WarningBuilderCreator : Parcelable.Creator<WarningBuilder?> {
        override fun createFromParcel(parcel: Parcel): WarningBuilder? {
            // A zero marker yields null. writeToParcel always writes 1, so its parcels yield a
            // fresh, empty builder.
            return if (parcel.readInt() != 0) WarningBuilder() else null
        }

        override fun newArray(size: Int): Array<WarningBuilder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarningBuilder?> = WarningBuilderCreator()
    }
}

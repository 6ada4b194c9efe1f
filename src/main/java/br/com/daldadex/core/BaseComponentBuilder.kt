/*
 * Collects the container id, Context and FragmentManager a component needs through setters that
 * return the subclass type T, so calls chain without casts. show() requires context(...) and
 * fragmentManager(...) to be called first, throwing when either is unset, and then loads the icon
 * font from the app's assets. Parceling writes only a marker int and none of the fields.
 */
package br.com.daldadex.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import support.FontLoader

open class BaseComponentBuilder<T : BaseComponentBuilder<T>> : Parcelable {

    var containerId: Int? = null
        private set
    var context: Context? = null
        private set
    var fragmentManager: FragmentManager? = null
        private set

    open fun containerId(containerId: Int): T {
        this.containerId = containerId
        // The unchecked cast holds as long as each subclass passes itself as T, as the recursive
        // bound expects.
        return this as T
    }

    fun context(context: Context): T {
        this.context = context
        return this as T
    }

    fun fragmentManager(fragmentManager: FragmentManager): T {
        this.fragmentManager = fragmentManager
        return this as T
    }

    /** Checks the builder's host and loads the components' icon font; subclasses then add their fragment. */
    open fun show() {
        if (this.fragmentManager == null) {
            throw Exception("FragmentManager precisa ser inicializado")
        }

        if (context == null) {
            throw Exception("Context precisa ser inicializado")
        }

        FontLoader.load(context!!.assets, "fonts/itaufonts_master_24px_v1.ttf")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only this flag is written; readFromParcel returns a new builder for any nonzero value
        // and null for 0.
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BaseComponentBuilder<*>> = BuilderCreator()
    }

    class BuilderCreator : Parcelable.Creator<BaseComponentBuilder<*>> {
        override fun createFromParcel(parcel: Parcel): BaseComponentBuilder<*>? {
            return readFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<BaseComponentBuilder<*>?> {
            return createArray(size)
        }

        fun createArray(size: Int): Array<BaseComponentBuilder<*>?> {
            return arrayOfNulls(size)
        }

        fun readFromParcel(parcel: Parcel): BaseComponentBuilder<*>? {
            return if (parcel.readInt() != 0) {
                // The result is a plain BaseComponentBuilder whatever subclass was written, with
                // containerId, context and fragmentManager all null.
                BaseComponentBuilder<Nothing>()
            } else {
                null
            }
        }
    }
}

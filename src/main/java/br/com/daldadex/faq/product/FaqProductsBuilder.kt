/*
 * Collects a product list and a product click listener through chained setters that each return
 * this builder, then shows them by handing the builder itself to the products fragment. The
 * display is deferred: show runs the base show, then registers a callback with the update
 * registry, and the fragment replaces the container's content only when that callback fires.
 * Parceling keeps only a presence marker, so a builder restored from a parcel has no products or
 * listener.
 */
package br.com.daldadex.faq.product

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import o.FaqProduct
import support.FragmentReplacer
import o.FaqProductClickListener
import o.FaqProductsFragment
import common.UpdateRegistry

class FaqProductsBuilder : BaseComponentBuilder<FaqProductsBuilder>() {
    var label: String? = null
        private set

    var products: List<FaqProduct>? = null
        private set

    var clickListener: FaqProductClickListener? = null
        private set

    fun products(products: List<FaqProduct>): FaqProductsBuilder {
        this.products = products
        return this
    }

    fun clickListener(clickListener: FaqProductClickListener): FaqProductsBuilder {
        this.clickListener = clickListener
        return this
    }

    override fun show() {
        super.show()
        // Shows the products fragment once the registry calls back
        UpdateRegistry.register(arrayOf(),
            { FragmentReplacer.replace(containerId!!, fragmentManager!!, FaqProductsFragment.newInstance(this) as Fragment) })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class ProductsCreator : Parcelable.Creator<FaqProductsBuilder> {
        override fun createFromParcel(parcel: Parcel): FaqProductsBuilder? {
            // A nonzero marker yields a fresh builder with default fields, and a 0 yields null.
            return if (parcel.readInt() != 0) FaqProductsBuilder() else null
        }

        override fun newArray(size: Int): Array<FaqProductsBuilder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqProductsBuilder> = ProductsCreator()
    }
}

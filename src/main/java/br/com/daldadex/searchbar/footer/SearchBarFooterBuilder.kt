package br.com.daldadex.searchbar.footer

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import o.Callback
import o.CallbackBase
import o.FooterClickListener
import o.FooterFragmentFactory
import o.FragmentNavigator
import o.ResultDispatcher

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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun setup() {
        super.setup()
        // Shows the footer fragment in the builder's container once the callback fires
        ResultDispatcher.instance.register(arrayOf<Any>(), object : CallbackBase(1), Callback {
            override fun invoke(value: Any?): Any? {
                onResult(value as List<Any>)
                return Unit
            }

            fun onResult(list: List<Any>) {
                FragmentNavigator.instance.show(getContainerId()!!, this@SearchBarFooterBuilder.getFragmentManager()!!, FooterFragmentFactory.instance.create(this@SearchBarFooterBuilder) as Fragment)
            }
        })
    }

    class BuilderCreator : Parcelable.Creator<SearchBarFooterBuilder> {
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

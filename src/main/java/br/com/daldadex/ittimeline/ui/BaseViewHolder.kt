package br.com.daldadex.ittimeline.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(
    view: View,
    private val adapter: ITBaseViewHolderData<*>,
    listener: BaseViewHolderClick<*>?
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private val rootView = view
    private var clickListener: BaseViewHolderClick<*>? = null
    private val views = mutableMapOf<Int, View>()

    init {
        if (view is ViewGroup) {
            collectChildViews(view)
        }

        if (listener != null) {
            clickListener = listener
            view.setOnClickListener(this)
        }
    }

    private fun collectChildViews(group: ViewGroup) {
        val childCount = group.childCount

        if (childCount > 0) {
            for (index in 0 until childCount) {
                val nextChild = group.getChildAt(index)

                when (nextChild) {
                    is ViewGroup -> collectChildViews(nextChild)
                    else -> views[nextChild.id] = nextChild
                }
            }
        }
    }

    override fun onClick(view: View) {
        // The holder sees its listener and adapter without their item type (as raw types), so the item goes
        // through as the listener's own type.
        (clickListener as BaseViewHolderClick<Any?>?)?.onClick(
            view,
            adapterPosition,
            adapter.getItem(adapterPosition)
        )
    }

    /**
     * Cacha a view dada sua chave.
     *
     * @param id Chave da view
     */
    private fun cacheView(id: Int) {
        val view = currentView()?.findViewById<View>(id)
        view?.apply {
            views[id] = this
        }
    }

    /**
     * Retorna a view gerencia pela view atual.
     *
     * @return Retorna a view atual.
     */
    private fun currentView() = rootView

    /**
     * Retorna a view a partir do id dado.
     *
     * @param id Id da view
     * @return View
     */
    fun getView(id: Int): View {
        if (!views.containsKey(id)) {
            cacheView(id)
            return views[id] ?: viewNotFound(id)
        }

        return views[id] ?: viewNotFound(id)
    }

    /**
     * Retorna a view, em formato TextView, a partir do ID da view informado.
     *
     * @param id Id do componente
     * @return TextView
     */
    fun getTextView(id: Int): TextView {
        if (!views.containsKey(id)) {
            cacheView(id)
            return views[id] as TextView
        }

        return views[id] as TextView
    }

    /**
     * Retorna a view, em formato ImageView, a partir do ID da view informado.
     *
     * @param id Id do componente
     * @return ImageView
     */
    fun getImageView(id: Int): ImageView {
        if (!views.containsKey(id)) {
            cacheView(id)
            return views[id] as ImageView
        }

        return views[id] as ImageView
    }

    /**
     * Retorna a view, em formato Button, a partir do ID da view informado.
     *
     * @param id Id do componente
     * @return Button
     */
    fun getButton(id: Int): Button {
        if (!views.containsKey(id)) {
            cacheView(id)
            return views[id] as Button
        }

        return views[id] as Button
    }

    /**
     * Retorna a view, em formato FrameLayout, a partir do ID da view informado.
     *
     * @param id Id do componente
     * @return FrameLayout
     */
    fun getFrameLayout(id: Int): FrameLayout {
        if (!views.containsKey(id)) {
            cacheView(id)
            return views[id] as FrameLayout
        }

        return views[id] as FrameLayout
    }

    /**
     * Throw exception with message when View ID is not found.
     *
     * @param id ID of View.
     */
    private fun viewNotFound(id: Int): Nothing {
        val msg = "View ID $id not found."
        throw IllegalStateException(msg)
    }

    interface ITBaseViewHolderData<T> {
        /**
         * Retorna o item.
         *
         * @param index Posicao do item na lista
         */
        fun getItem(index: Int): T
    }
}

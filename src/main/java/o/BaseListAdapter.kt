/*
 * Wraps list binding so each holder's beforeBind hook runs before the subclass's bindHolder, and
 * onRecycled runs after the base adapter's recycling step.
 */
package o

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Adapter base that notifies its holders before binding and after recycling.
 */
abstract class BaseListAdapter<T, VH : BaseViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diffCallback) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.beforeBind()
        bindHolder(holder, position)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    /**
     * Subclasses fill the holder here, after beforeBind has already run.
     */
    protected abstract fun bindHolder(holder: VH, position: Int)
}

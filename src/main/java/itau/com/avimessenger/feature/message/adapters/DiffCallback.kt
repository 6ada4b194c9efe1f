/*
 * Tells DiffUtil how to compare Options entries: two entries count as the same item, with the same
 * contents, exactly when their labels are equal.
 */
package itau.com.avimessenger.feature.message.adapters

import itau.com.avimessenger.feature.message.model.Options

import androidx.recyclerview.widget.DiffUtil

internal class DiffCallback : DiffUtil.ItemCallback<Options>() {

    override fun areItemsTheSame(oldItem: Options, newItem: Options): Boolean {
        return oldItem.label == newItem.label
    }

    override fun areContentsTheSame(oldItem: Options, newItem: Options): Boolean {
        return oldItem.label == newItem.label
    }

}

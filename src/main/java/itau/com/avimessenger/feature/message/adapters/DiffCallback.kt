package itau.com.avimessenger.feature.message.adapters

import itau.com.avimessenger.feature.message.model.Options

import support.ItemDiffer

internal class DiffCallback : ItemDiffer.Callback<Options>() {

    override fun areItemsTheSame(oldItem: Options, newItem: Options): Boolean {
        return oldItem.getLabel() == newItem.getLabel()
    }

    override fun areContentsTheSame(oldItem: Options, newItem: Options): Boolean {
        return oldItem.getLabel() == newItem.getLabel()
    }

}

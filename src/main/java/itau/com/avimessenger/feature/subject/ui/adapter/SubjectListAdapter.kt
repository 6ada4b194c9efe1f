/*
 * Shows a list of Subject items in a RecyclerView, one inflated subject_item row per item, with
 * the subject's icon glyph and its name. The ListAdapter diffs each submitted list with the
 * callback below. onCreateViewHolder inflates a row, onBindViewHolder passes the current item to
 * its holder, and bind fills the views and sets the row container's click listener, content
 * description and button accessibility role.
 */
package itau.com.avimessenger.feature.subject.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.feature.subject.ui.SubjectViewModel
import itau.com.avimessenger.util.Utils
import itau.com.avimessenger.util.customviews.icon.TextIconView
import itau.com.avimessenger.util.setOnAccessibilityChangeTypeToButton

internal class SubjectListAdapter(val viewModel: SubjectViewModel) :
    ListAdapter<Subject, SubjectListAdapter.ItemViewHolder>(object :
        DiffUtil.ItemCallback<Subject>() {
        /**
         * Item identity is full equality, so a subject with any changed compared field is handled
         * as a removal plus an insertion rather than an in-place update, and the contents check
         * then looks only at the name.
         */
        override fun areItemsTheSame(oldItem: Subject, newItem: Subject) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Subject, newItem: Subject) =
            oldItem.name == newItem.name
    }) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.subject_item, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused on every later bind of the recycled row.
         */
        private val mContainerAccessibility =
            itemView.findViewById<ConstraintLayout>(R.id.subject_item_container_accessibility)
        private val mIcon = itemView.findViewById<TextIconView>(R.id.subject_item_icon)
        private var mSubjectName = itemView.findViewById<TextView>(R.id.subject_item_name)

        fun bind(item: Subject) {
            item.icon?.also {
                mIcon.text = Utils.iconItau(it)
            }
            mSubjectName.text = item.name
            mContainerAccessibility.apply {
                // A new listener is created on each bind, so it holds the subject now shown in
                // this row and not one from an earlier bind.
                setOnClickListener(ItemClickListener(this@ItemViewHolder, item))
                // Screen readers announce the subject name as the row's description.
                this.contentDescription = getContentDescription(item)
                setOnAccessibilityChangeTypeToButton()
            }
        }

        private fun getContentDescription(item: Subject): String? {
            return item.name
        }
    }

    // Holds the view holder and the subject that was current when bind created the listener.
    private class ItemClickListener(val viewHolder: ItemViewHolder, val subject: Subject) :
        View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }
}

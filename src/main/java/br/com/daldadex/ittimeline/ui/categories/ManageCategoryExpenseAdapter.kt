/*
 * Shows expense categories in a RecyclerView, using one of two row layouts per item and passing
 * edit taps back to the caller. getItemViewType returns 1 when a category's type equals a decoded
 * constant and 0 otherwise, and onCreateViewHolder inflates the item layout for 0 and the other
 * layout for any other value. A tap on a row's edit control stores that category in
 * CreateCategoryActivity.editCategory before calling listener.editCategory, so the listener can
 * read the field when it runs.
 */
package br.com.daldadex.ittimeline.ui.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.ittimeline.R
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.StringUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

class ManageCategoryExpenseAdapter(var categories: List<ITCategory>?, private val listener: IEditCategory) :
    RecyclerView.Adapter<ManageCategoryExpenseAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = when (viewType) {
            0 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.tml_edit_category_recycler_item, parent, false)
            }

            else -> {
                LayoutInflater.from(parent.context).inflate(R.layout.tml_edit_category_recycler_bank, parent, false)
            }
        }
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itCategory = categories?.get(position)
        if (itCategory != null) {
            holder.bind(itCategory)
        }

        // The click handler looks up the holder's position when the tap happens, not the position
        // it was bound at, so it still finds the right category after rows shift. A null list sets
        // editCategory to null.
        holder.catEdit.setOnClickListener { openEditCategory(holder) }
    }

    private fun openEditCategory(holder: MyViewHolder) {
        CreateCategoryActivity.editCategory = categories?.get(holder.adapterPosition)
        listener.editCategory()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no binding or view-type lookups happen.
        return categories?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (categories?.get(position)?.type == decryptString(charArrayOf(), 47963)) 1 else 0
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val catName: TextView by lazy { itemView.findViewById<TextView>(R.id.edit_category_recyclerItem_textView) }
        private val catIcon: TextView by lazy { itemView.findViewById<TextView>(R.id.edit_category_recyclerItem_icon) }
        val catEdit: TextView by lazy { itemView.findViewById<TextView>(R.id.edit_category_recyclerItem_editCategory) }

        /**
         * This runs once per holder, so the icon colour and the button accessibility role are set
         * when the view is created, not again on each bind.
         */
        init {
            catIcon.setTextColor(ITThemeUtils.getPrimaryContrastColor())
            AccessibilityUtils.setClassAccessibilityView(catEdit, Button::class.java.name)
        }

        fun bind(itCategory: ITCategory) {
            catName.text = itCategory.name
            catIcon.text = StringUtils.formatUnicode(itCategory.metaData.image)
        }
    }

    companion object {
        private const val KEY: Long = 7189165740243420261

        // Decodes an obfuscated string using the given seed.
        private fun decryptString(chars: CharArray, seed: Int): String {
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                // Each character code is XORed with its index times the seed and with KEY, then
                // cut back to a Char.
                result[i] = (chars[i].code.toLong() xor (i * seed).toLong() xor KEY).toInt().toChar()
            }
            return result.concatToString()
        }
    }
}

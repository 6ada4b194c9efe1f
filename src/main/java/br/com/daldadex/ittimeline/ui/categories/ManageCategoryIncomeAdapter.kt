/*
 * Shows a list of income categories in a RecyclerView and lets the user pick one to edit.
 * getItemViewType chooses between two row layouts by comparing each category's type with a string
 * built by the companion's decodeString, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills the name and icon through MyViewHolder and wires the edit control. A
 * click stores the chosen category in CreateCategoryActivity.editCategory before it calls the
 * listener.
 */
package br.com.daldadex.ittimeline.ui.categories

import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.StringUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

import common.R
import common.bindView
import common.onClick

class ManageCategoryIncomeAdapter(private var categories: List<ITCategory>?,
                            private val listener: IEditCategory
) : RecyclerView.Adapter<ManageCategoryIncomeAdapter.MyViewHolder>() {

    /**
     * The list may be null; getItemCount then reports zero rows.
     */
    fun setCategories(categories: List<ITCategory>?) {
        this.categories = categories
    }

    fun getCategories(): List<ITCategory>? {
        return categories
    }

    // Inflates the cells layout from xml when needed
    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): ManageCategoryIncomeAdapter.MyViewHolder {
        // viewType comes from getItemViewType: 0 inflates the item layout, and any other value
        // inflates the bank layout.
        val view = if (viewType == 0) {
            LayoutInflater.from(parent.context).inflate(R.layout.tml_edit_category_recycler_item, parent,
                    false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.tml_edit_category_recycler_bank, parent,
                    false)
        }
        return MyViewHolder(view)
    }

    // Binds each item in the list to a view
    override fun onBindViewHolder (holder: ManageCategoryIncomeAdapter.MyViewHolder, position: Int) {
        val category = categories?.get(position)

        // A null list or a null entry leaves the holder's text unchanged, but the edit click is
        // still wired below.
        category?.let { holder.bind(it) }

        holder.catEdit.onClick {
            // The position is read when the click happens, not captured at bind time, so a click
            // made after the rows have moved still picks the current item. The category is stored
            // before the listener runs, so the listener can read it.
            CreateCategoryActivity.editCategory = getCategories()?.get(holder.adapterPosition)
            listener.editCategory()
        }
    }

    // Gets the number of data in the list
    override fun getItemCount (): Int {
        return categories?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val category = categories?.get(position)

        val type = category?.type

        // Returns 1 only when the category's type equals the string from decodeString. A null list
        // entry or a null type gives 0.
        return if (type == decodeString(byteArrayOf(), null, null,
                        128 - java.lang.Long.signum(Process.getElapsedCpuTime())).intern()) 1 else 0
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val catName by bindView<TextView>(R.id.edit_category_recyclerItem_textView)
        private val catIcon by bindView<TextView>(R.id.edit_category_recyclerItem_icon)
        val catEdit by bindView<TextView>(R.id.edit_category_recyclerItem_editCategory)

        /**
         * These run once per holder, not per bind: the icon gets the theme's contrast color, and
         * the edit view is announced as a Button by accessibility services.
         */
        init {
            catIcon.setTextColor(ITThemeUtils.getPrimaryContrastColor())
            AccessibilityUtils.setClassAccessibilityView(catEdit, Button::class.java.name)
        }

        fun bind (category: ITCategory) {
            catName.text = category.name
            // The stored image value is passed through formatUnicode before it is shown as the
            // icon's text.
            catIcon.text = StringUtils.formatUnicode(category.metaData.image)
        }


    }

    /**
     * This state is shared by every adapter instance and is read by decodeString.
     */
    companion object {
        private var cipherTable: CharArray = charArrayOf()
        private var useCharInput = true
        private var useByteInput = true
        private var cipherBase = 24

        // Decodes an obfuscated string by reading the source in reverse through the lookup table
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = cipherTable
            val base = cipherBase
            if (useByteInput) {
                // The chosen array must not be null, or !! throws.
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = table[bytes[length - 1 - i] + offset] - base
                }
                return String(result)
            }
            if (useCharInput) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = table[chars[length - 1 - i].code - offset] - base
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = table[ints[length - 1 - i] - offset] - base
            }
            return String(result)
        }
    }
}

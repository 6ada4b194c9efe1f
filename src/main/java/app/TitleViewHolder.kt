/*
 * Shows a title in a RecyclerView row. The text view is looked up once when the holder is built.
 * Each bind runs onEmptyText for an empty title, then assigns the text, then always runs
 * onTextSet.
 */
package app

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up once per holder and reused on every bind, so the item layout must contain this id.
     */
    private val titleView: AppCompatTextView = itemView.findViewById(R.id.adapter_barcode_confirm_title)

    fun bind(data: TitleItem) {
        // Runs before the new text is assigned, so the view still holds the previous row's text at
        // this point.
        if (data.title.isEmpty()) {
            titleView.onEmptyText()
        }

        titleView.text = data.title
        // Called after every assignment, including an empty title.
        titleView.onTextSet()
    }

    companion object {
        private const val seed = -333898430070118256L

        // Decodes an obfuscated string; the first four decoded chars are a header and are skipped.
        private fun decode(cArray: CharArray, offset: Int): String {
            val arrayOfChar: CharArray = CharArrayDecoder.decode(seed, cArray, offset)
            for (i in 4 until arrayOfChar.size) {
                arrayOfChar[i] = (arrayOfChar[i].code.toLong() xor arrayOfChar[i % 4].code.toLong() xor ((i - 4) * seed)).toInt().toChar()
            }
            return String(arrayOfChar, 4, arrayOfChar.size - 4)
        }
    }
}

/*
 * Shows a bank institution's image in a RecyclerView row by decoding a Base64 string into a
 * bitmap.
 */
package o

import common.bindView
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the image view for bank institutions
 */
class InstitutionImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val imageView: ImageView by bindView(R.id.img_institutions)

    fun bindImage(imgBase64: String) {
        // Decoding runs on every bind, before the bitmap is set on the view.
        val imgBitMap = Base64Decoder.decodeToBitmap(imgBase64)
        imageView.setImageBitmap(imgBitMap)
    }
}

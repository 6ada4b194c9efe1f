/*
 * Shows one LikertModel as a tappable row. bind copies the image and description into the views,
 * styles the row from the selected flag and wires a tap to toggle. toggle flips the flag, restyles
 * the row and hands the same model instance to the caller's callback, so the caller sees the
 * updated flag.
 */
package o

import common.bindView
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

class LikertViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * This is set by bind, which must run before the tap handler can reach toggle.
     */
    private lateinit var reactLikertModel: LikertModel
    private val context = itemView.context
    private val reactLayout: LinearLayout by bindView(R.id.id_opb_react_cell)
    private val reactTitle: TextView by bindView(R.id.id_opb_tv_react)
    private val reactImage: AppCompatImageView by bindView(R.id.id_opb_img_react)

    fun bind(reactLikertModel: LikertModel, reactSelected: (LikertModel) -> Unit) {
        this.reactLikertModel = reactLikertModel
        reactImage.setImageDrawable(reactLikertModel.image)
        reactTitle.text = reactLikertModel.description
        if (reactLikertModel.selected) {
            applySelected()
        } else {
            applyUnselected()
        }
        reactLayout.bindClick {
            toggle(reactSelected)
        }
    }

    private fun toggle(onSelected: (LikertModel) -> Unit) {
        if (reactLikertModel.selected) {
            reactLikertModel.selected = false
            applyUnselected()
            onSelected(reactLikertModel)
        } else {
            applySelected()
            reactLikertModel.selected = true
            onSelected(reactLikertModel)
        }
    }

    /**
     * Both style methods set the image background and the title typeface. This way a recycled row
     * never keeps the look of the item it showed before.
     */
    private fun applyUnselected() {
        reactImage.background = null
        reactTitle.typeface = FontHelper.typeface(context, R.font.itau_text_app_regular)
        // Theme state and contentDescription change only when ThemeHelper.isEnabled returns true
        // for this context.
        if (ThemeHelper.isEnabled(context))
        {
            ThemeHelper.reset(reactLayout)
            ThemeHelper.setChecked(reactLayout, reactLikertModel.selected)
            reactLayout.
            contentDescription = reactLikertModel.description
        }
    }

    private fun applySelected() {
        val ctx: Context = itemView.context

        reactImage.background = drawable(context, R.drawable.tml_opb_stroke_likert_select)
        reactTitle.typeface = FontHelper.typeface(context, R.font.itau_text_app_bold)
        if (ThemeHelper.isEnabled(ctx))
        {
            ThemeHelper.reset(reactLayout)
            ThemeHelper.setSelected(reactLayout, reactLikertModel.selected)
            reactLayout.
            contentDescription = reactLikertModel.description
        }
    }
}

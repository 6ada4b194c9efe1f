/*
 * Fills one RecyclerView row from an ItauEffectuationV2Model. bind looks up the row's views, shows
 * the icon text in a font loaded from the context's assets, and sets the key and the title. The
 * constructor's context is kept only for that font lookup.
 */
package app

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils
import com.daldadex.sdk.android.voxel.component.widget.model.ItauEffectuationV2Model

class EffectuationDefaultViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
    private val context: Context

    init {
        this.context = context
    }

    fun bind(model: ItauEffectuationV2Model) {
        val container: ConstraintLayout = itemView.findViewById(R.id.itau_effectuation_v2_adapter_default_container)
        val icon: AppCompatTextView = itemView.findViewById(R.id.itau_effectuation_v2_adapter_default_icon)
        val key: AppCompatTextView = itemView.findViewById(R.id.itau_effectuation_v2_adapter_default_key)
        val name: AppCompatTextView = itemView.findViewById(R.id.itau_effectuation_v2_adapter_information_name)
        // The icon is set as text, so what it shows depends on this font. The font comes from the
        // constructor's context, while the accessibility string below uses the item view's own
        // context.
        icon.setTypeface(TypefaceUtils.loadItauFont(context.assets))
        icon.setText(model.icon)
        key.setText(model.key)
        name.setText(model.title)
        // Accessibility reads the key and the name as one phrase
        container.setContentDescription(itemView.getContext().getString(R.string.itau_effectuation_accessibility_space, model.key, model.title))
    }
}

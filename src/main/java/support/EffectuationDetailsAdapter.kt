package support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.EffectuationDefaultViewHolder
import com.daldadex.sdk.android.voxel.component.widget.model.ItauEffectuationV2Model

/**
 * The detail lines of voxel's ItauEffectuationV2View (fromListDetails): one row a model, each bound by
 * app.EffectuationDefaultViewHolder (icon, key and name).
 */
class EffectuationDetailsAdapter(
    private val context: Context,
    private val items: List<ItauEffectuationV2Model>
) : RecyclerView.Adapter<EffectuationDefaultViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectuationDefaultViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.itau_effectuation_v2_adapter_default, parent, false)
        return EffectuationDefaultViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: EffectuationDefaultViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}

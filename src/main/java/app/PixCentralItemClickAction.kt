/*
 * Acts as a no-argument click handler that passes the model's action to the holder's item click
 * callback.
 */
package app

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel

internal class PixCentralItemClickAction(private val holder: PixCentralItemViewHolder,
                                    private val model: PixCentralItemsModel) : () -> Unit {
    override operator fun invoke() {
        // The callback is read from the holder when the click happens, not when this object is
        // built.
        holder.getOnItemClick().invoke(model.getAction())
    }
}

/*
 * Callback contract for receiving DataModel updates tagged with their UpdateSource, and for being
 * told to reset.
 */
package common

import br.com.daldadex.feature.jornada.partida.app.model.DataModel

interface DataModelListener {
    fun update(swipe: UpdateSource, model: DataModel)
    fun reset()
}

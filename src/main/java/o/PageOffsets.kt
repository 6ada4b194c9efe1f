/*
 * Holds a shared, nullable CountryDDIModel and ItemPosition as mutable process-wide state.
 */
package o

import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel

object PageOffsets {

    var model: CountryDDIModel? = null
    var position: ItemPosition? = null

}

/*
 * Declares a suspend call that takes a string value and returns HolderContact.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.HolderContact

public interface CustomViewPager {
    public suspend fun saveMobilePhone(
        value: String
    ): HolderContact

}

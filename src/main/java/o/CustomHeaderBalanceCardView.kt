/*
 * Declares a single suspending call that yields a HolderContact.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.HolderContact

internal interface CustomHeaderBalanceCardView {

    suspend fun loadContact(): HolderContact
}

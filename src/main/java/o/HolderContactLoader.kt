/*
 * Implements ContactLoader by returning the data of the holder repository's fetch result.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.HolderContact

class HolderContactLoader(private val holderRepository: HolderRepository) : ContactLoader {
    override suspend fun load(): HolderContact {
        return holderRepository.fetch().data()
    }

}

/*
 * Implements ZalsaviaEnum by returning the wrapped repository's timeline list unchanged.
 */
package o

import br.com.daldadex.ittimeline.model.timeline.ITLis

class ZalsaviaEnumDelegate(private val externalRepository: ZalsaviaEnum) :
    ZalsaviaEnum {

    override suspend fun fetchTimelineList(): ITLis {
        return externalRepository.fetchTimelineList()
    }

}

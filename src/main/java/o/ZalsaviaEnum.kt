package o

import br.com.daldadex.ittimeline.model.timeline.ITLis

/**
 * The timeline's overdraft limit (LIS) data, as the host app hands it in.
 */
interface ZalsaviaEnum {

    suspend fun fetchTimelineList(): ITLis
}

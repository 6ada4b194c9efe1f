package support

import br.com.daldadex.pf.api.model.Lis
import br.com.daldadex.ittimeline.model.timeline.ITLis

import com.google.gson.Gson

class TimelineLisMapper {

    fun toTimelineLis(lis: Lis?): ITLis {
        val itLis = ITLis()
        lis?.let { lisResponse ->
            itLis.setITLisResponse(
                Gson().toJson(lisResponse)
            )
            itLis.setAvailable(
                lisResponse.available
            )
            itLis.setAdditional(
                lisResponse.additional
            )
            itLis.setLis(
                lisResponse.lis
            )
            itLis.setTotal(
                lisResponse.total
            )
            itLis.setUsed(
                lisResponse.used
            )
            itLis.setStatusLis(
                lisResponse.statusLis
            )
            itLis.setMessageConsciouslyUse(
                lisResponse.messageConsciouslyUse
            )
        }
        return itLis
    }

}

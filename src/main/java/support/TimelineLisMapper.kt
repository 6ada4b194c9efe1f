/*
 * Builds a fresh ITLis from a nullable Lis, storing the whole response as Gson JSON alongside its
 * limit, status and message fields. A null input returns an ITLis on which no setter was called.
 */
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
                lisResponse.availableLimit
            )
            itLis.setAdditional(
                lisResponse.additionalLimit
            )
            itLis.setLis(
                lisResponse.limitLis
            )
            itLis.setTotal(
                lisResponse.totalLimit
            )
            itLis.setUsed(
                lisResponse.limitUsed
            )
            itLis.setStatusLis(
                lisResponse.status
            )
            // mensagemUsoConsciente is copied as is into the message setter.
            itLis.setMessageConsciouslyUse(
                lisResponse.mensagemUsoConsciente
            )
        }
        return itLis
    }

}

/*
 * Builds tracking data by passing the response's topics and messages to their list mappers.
 */
package o

import br.com.daldadex.contestacao.data.model.TrackingZalsaviaData

object TrackingZalsaviaMapper {
    fun map(model: TrackingZalsaviaResponse) =
        TrackingZalsaviaData(
            TopicListMapper.map(model.getTopics()),
            ZalsaviaMessageListMapper.map(model.getMessages())
        )
}

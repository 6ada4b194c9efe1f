package o

import o.TrackingZalsaviaData

object TrackingZalsaviaMapper {
    fun map(model: TrackingZalsaviaResponse) =
        TrackingZalsaviaData(
            TopicListMapper.map(model.getTopics()),
            ZalsaviaMessageListMapper.map(model.getMessages())
        )
}

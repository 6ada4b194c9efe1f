/*
 * Converts a list of Topic into TopicData by passing each element through TopicDataMapper. Order
 * is kept, and an empty input gives an empty list.
 */
package app

import br.com.daldadex.contestacao.data.model.TopicData
import java.util.ArrayList

object TopicListMapper {

    fun convert(from: ArrayList<Topic>): ArrayList<TopicData> {
        val topicListMapped = arrayListOf<TopicData>()
        from.forEach {topic ->
            topicListMapped.add(TopicDataMapper.map(topic))
        }
        return topicListMapped
    }
}

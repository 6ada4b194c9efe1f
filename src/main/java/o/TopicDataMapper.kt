/*
 * Builds topic data from a topic response's id, title and description getters.
 */
package o

import br.com.daldadex.contestacao.data.model.TopicData

object TopicDataMapper {
    fun map(model: TopicResponse) =
        TopicData(
            model.getId(),
            model.getTitle(),
            model.getDescription()
        )
}

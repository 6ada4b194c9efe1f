/*
 * Converts option responses into a new ArrayList of option data, one per element in input order;
 * empty input gives an empty list.
 */
package o

import br.com.daldadex.contestacao.data.model.QuestionOptionData

object QuestionOptionListMapper {
    fun map(model: List<QuestionOptionResponse>): ArrayList<QuestionOptionData> {
        val resultList = ArrayList<QuestionOptionData>()
        model.forEach { questionOption ->
            resultList.add(QuestionOptionMapper.map(questionOption))
        }
        return resultList
    }
}

/*
 * Copies an option response into option data, turning null question content into an empty string
 * and null details into an empty list.
 */
package o

import br.com.daldadex.contestacao.data.model.QuestionOptionData

object QuestionOptionMapper {
    fun map(model: QuestionOptionResponse) =
        QuestionOptionData(
            model.code,
            model.nextQuestion,
            model.description,
            model.reasonCode,
            model.final,
            model.questionContent ?: "",
            model.questionDetails ?: arrayListOf()
        )
}

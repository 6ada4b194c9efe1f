package o

import br.com.daldadex.contestacao.data.model.QuestionOptionData

object QuestionOptionMapper {
    fun map(model: QuestionOptionResponse) =
        QuestionOptionData(
            model.getId(),
            model.getTitle(),
            model.getDescription(),
            model.getType(),
            model.getSelected(),
            model.getComplement() ?: "",
            model.getOptions() ?: arrayListOf()
        )
}

package o

import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel

interface FrequentlyQuestionsRepository {
    fun loadFrequentlyQuestions(continuation: `access$addToQueue`<in List<FrequentlyQuestionsModel>>): Any?
}

/*
 * Passes the frequently-asked-questions lookup straight to the repository and suspends until it
 * returns, with no filtering or mapping.
 */
package o

import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel

class FrequentlyQuestionsUseCase(private val repository: FrequentlyQuestionsRepository) : FrequentlyQuestionsProvider {
    override suspend fun getFrequentlyQuestions(): List<FrequentlyQuestionsModel> {
        return this.repository.getFrequentlyQuestions()
    }
}

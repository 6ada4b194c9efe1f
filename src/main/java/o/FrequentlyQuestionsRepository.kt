/*
 * Contract for loading frequently asked question models, with the resulting list delivered through
 * the continuation.
 */
package o

import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel
import kotlin.coroutines.Continuation

interface FrequentlyQuestionsRepository {
    fun loadFrequentlyQuestions(continuation: Continuation<in List<FrequentlyQuestionsModel>>): Any?
}

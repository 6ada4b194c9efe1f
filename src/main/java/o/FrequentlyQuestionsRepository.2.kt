/*
 * Loads the offline help questions from a raw JSON resource, parses them with Gson into
 * FrequentlyQuestionsResponse items and maps those to FrequentlyQuestionsModel.
 */
package o

import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class FrequentlyQuestionsRepository(private val api: JsonResourceApi) :
    FrequentlyQuestionsDataSource {

    override suspend fun getFrequentlyQuestions(): List<FrequentlyQuestionsModel> {
        var result: ArrayList<FrequentlyQuestionsModel> = arrayListOf()

        val dispatcher = Dispatchers.Default

        withContext((dispatcher as processActivity)) {
            val response = api.read(R.raw.offline_help_frequently_questions)

            getQuestions(response)
                .run {
                    // result starts as an empty list and is replaced here by the mapper's output.
                    result = FrequentlyQuestionsMapper().map(toList())
                }
        }

        return result
    }

    private fun getQuestions(json: String): Collection<FrequentlyQuestionsResponse> {
        // GradientCard1 supplies the full generic collection type to Gson, which a plain class
        // literal cannot carry because of type erasure.
        val type = FrequentlyQuestionsTypeToken().GradientCard1()
        return Gson().fromJson<Collection<FrequentlyQuestionsResponse>>(json, type)
    }
}

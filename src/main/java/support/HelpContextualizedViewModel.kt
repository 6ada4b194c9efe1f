package support

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.attendance.helpcontextualized.model.HelpContextualizedAnswerModel
import br.com.daldadex.pf.feature.attendance.helpcontextualized.viewstate.TypeHelpContextualized
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

/**
 * Holds a single read-only state stream that startHelp fills from the repository, plus two lookups
 * over an answer list that touch no state.
 */
class HelpContextualizedViewModel(private val repository: HelpContextualizedRepository) : BaseViewModel() {

    /**
     * Only this class writes the state; observers read it through state, which exposes the same
     * object typed as LiveData.
     */
    private val mutableState = MutableLiveData<CategoryState>()
    private val stateData: LiveData<CategoryState> = mutableState
    val state: LiveData<CategoryState> get() = stateData

    // Loads the help content for the given type; parse and state errors end in the default failure.
    fun startHelp(contextualized: TypeHelpContextualized?): Job = launch {
        // A missing type ends in the default failure without calling the repository.
        if (contextualized == null) {
            mutableState.value = CategoryState.Failure.Default
            return@launch
        }
        // Only these three exception types become Failure.Default; any other thrown by fetchHelp
        // is not caught here.
        try {
            mutableState.value = CategoryState.Success(repository.fetchHelp(contextualized.code))
        } catch (e: JsonIOException) {
            mutableState.value = CategoryState.Failure.Default
        } catch (e: JsonSyntaxException) {
            mutableState.value = CategoryState.Failure.Default
        } catch (e: IllegalStateException) {
            mutableState.value = CategoryState.Failure.Default
        }
    }

    /**
     * Keeps list order, so the first match wins: with phones a, b, a and argument a, the first
     * element comes back.
     */
    fun findAnswer(phone: String, responses: List<HelpContextualizedAnswerModel>): HelpContextualizedAnswerModel? {
        val answersFound = arrayListOf<HelpContextualizedAnswerModel>()
        (responses.forEach { res ->
            if (res.phone == phone) {
                answersFound.add(res)
            }
        })

        // Returns null when the list is empty or nothing matches.
        return answersFound.getOrNull(0)
    }

    fun phoneAt(responses: List<HelpContextualizedAnswerModel>, index: Int): CharSequence? {
        // An index outside the list gives null: with two answers, index 2 or -1 returns null.
        return responses.getOrNull(index)?.phone
    }

}

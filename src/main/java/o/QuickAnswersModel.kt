/*
 * Keeps quick answers for observers in two LiveData holders: setQuickAnswers posts the whole list
 * and, for each GenericQuickAnswers item, posts its options to a second holder, and genericOptions
 * and quickAnswers return those holders. Every method steps two shared companion counters modulo
 * 128 and checks the parity of a step before going on. postValue hands the value to the main
 * thread, so the setter may be called from a background thread.
 */
package o

import br.com.daldadex.textvoice.features.quicks.model.GenericQuickAnswerOptions
import br.com.daldadex.textvoice.features.quicks.model.GenericQuickAnswers
import br.com.daldadex.textvoice.features.quicks.model.QuickAnswer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class QuickAnswersModel : ViewModel() {

    fun genericOptions(): MutableLiveData<ArrayList<GenericQuickAnswerOptions>> {
        cardSelectedIndex = (stateIndex + 49) % 128
        val liveData = genericOptionsLiveData
        val step = stateIndex + 47
        cardSelectedIndex = step % 128
        // From the initial stateIndex 1, step is 48, even, so the holder is returned.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return liveData
    }

    fun quickAnswers(): MutableLiveData<ArrayList<QuickAnswer>> {
        cardSelectedIndex = (stateIndex + 57) % 128
        val liveData = quickAnswersLiveData
        val step = stateIndex + 1
        cardSelectedIndex = step % 128
        // From the initial stateIndex 1, step is 2, even, so the holder is returned.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return liveData
    }

    fun setQuickAnswers(quickAnswers: ArrayList<QuickAnswer>) {
        cardSelectedIndex = (stateIndex + 85) % 128
        val iterator = quickAnswers.iterator()
        while (iterator.hasNext()) {
            // From the initial stateIndex 1, step is 86 on each pass, even, so the loop continues.
            val step = stateIndex + 85
            cardSelectedIndex = step % 128
            val answer = iterator.next()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // Only GenericQuickAnswers items feed the options holder; if several are posted before
            // the main thread runs, observers see only the last options list.
            if (answer is GenericQuickAnswers) {
                postGenericOptions(answer)
            }
        }
        // The full list, generic items included, is posted after the loop has posted any options.
        quickAnswersLiveData.postValue(quickAnswers)
        val step = cardSelectedIndex + 119
        stateIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun postGenericOptions(genericQuickAnswers: GenericQuickAnswers) {
        stateIndex = (cardSelectedIndex + 89) % 128
        genericOptionsLiveData.postValue(genericQuickAnswers.options)
        stateIndex = (cardSelectedIndex + 37) % 128
    }

    /**
     * Created once per model instance and holds no value until the first post.
     */
    private val genericOptionsLiveData = MutableLiveData<ArrayList<GenericQuickAnswerOptions>>()
    private val quickAnswersLiveData = MutableLiveData<ArrayList<QuickAnswer>>()

    // Counters that decide the guarded branches above
    private companion object {
        @JvmField
        var cardSelectedIndex: Int = 0
        @JvmField
        var stateIndex: Int = 1
    }
}

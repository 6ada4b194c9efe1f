package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.ittimeline.util.PrefUtils

/**
 * The view model of the timeline's coach mark (CoachMarkActivity, CoachMarkPixActivity and their
 * pages, through IPageCommunicate): loadPages makes the pages ready to show, and isCardAvailable
 * tells the first page whether the client has a credit card (the flag the timeline keeps in
 * PrefUtils), which picks the card images it shows.
 */
class CoachMarkViewModel(application: Application) : AndroidViewModel(application) {

    private val stateData = MutableLiveData<CoachMarkState>()
    val state: LiveData<CoachMarkState> = stateData

    fun loadPages() {
        stateData.value = CoachMarkState.Ready
    }

    fun isCardAvailable(): Boolean = PrefUtils.isCreditCardEnabled(getApplication())
}

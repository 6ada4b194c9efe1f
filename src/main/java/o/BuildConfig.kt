package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BuildConfig : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val fragment: RewardsProgramTimelineFragment = InterBankItemView_.CardSelected(RewardsProgramTimelineFragment::class.java)

        return effectuationSync(getListCardsElegibles(fragment), Business()) as T
    }
}

/*
 * ViewModel factory that fetches a RewardsProgramTimelineFragment from BackendClient.api, wraps
 * it, and returns an effectuationSync.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BuildConfig : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val fragment: RewardsProgramTimelineFragment = BackendClient.api(RewardsProgramTimelineFragment::class.java)

        // modelClass is not checked, so the same kind of object is cast to T whatever class is
        // asked for.
        return effectuationSync(getListCardsElegibles(fragment), Business()) as T
    }
}

/*
 * Exposes menu profile items as read-only LiveData. refresh loads the items from the repository
 * and posts them wrapped in UiState.Content.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

public class MenuProfileViewModel(private val view: MenuProfileRepository): BaseViewModel() {

    private val liveData = MutableLiveData<UiState<List<MenuProfileItem>>>()
    val pages: LiveData<UiState<List<MenuProfileItem>>>
        get() = liveData

    fun refresh() = liveData.postValue(UiState.Content(view.loadItems()))
}

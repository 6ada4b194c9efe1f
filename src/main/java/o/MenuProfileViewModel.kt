package o

import androidx.lifecycle.LiveData

public class MenuProfileViewModel(private val view: MenuProfileRepository): BaseViewModel() {

    private val liveData = StateLiveData<UiState<List<MenuProfileItem>>>()
    val pages: LiveData<UiState<List<MenuProfileItem>>>
        get() = liveData

    fun refresh() = liveData.postValue(UiState.Content(view.loadItems()))
}

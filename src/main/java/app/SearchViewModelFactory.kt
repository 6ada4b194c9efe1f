package app

import androidx.fragment.app.FragmentActivity

/**
 *
 *  ViewModelFactory for SearchViewModel
 *
 **/
class SearchViewModelFactory(private val activity: FragmentActivity) : ModelProvider.Factory {

    override fun <T : BaseViewModel?> create(aClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SearchViewModel(activity.application) as T
    }
}

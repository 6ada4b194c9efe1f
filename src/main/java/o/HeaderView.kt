package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class HeaderView(private val itemsSource: HeaderItemsSource) : ViewModel() {

    private val mutableResources =
        removeOnContextAvailableListener<Resource<List<HeaderItem>>>()
    private val listResources =
        removeOnContextAvailableListener<Resource<List<HeaderItem>>>()

    val headerResources: LiveData<Resource<List<HeaderItem>>>
        get() {
            return mutableResources
        }

    fun refresh() {
        itemsSource.items()
        mutableResources.postValue(Resource.Success(itemsSource.items()))
    }
}

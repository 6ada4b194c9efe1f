package o

import androidx.lifecycle.LiveData

class HeaderView(private val itemsSource: HeaderItemsSource) : ActivityResult() {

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

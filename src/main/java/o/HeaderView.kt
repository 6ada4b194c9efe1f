/*
 * ViewModel that, on each refresh, publishes the items from itemsSource to headerResources as a
 * Success resource.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.Resource
import androidx.lifecycle.MutableLiveData

class HeaderView(private val itemsSource: HeaderItemsSource) : ViewModel() {

    private val mutableResources =
        MutableLiveData<Resource<List<HeaderItem>>>()
    private val listResources =
        MutableLiveData<Resource<List<HeaderItem>>>()

    val headerResources: LiveData<Resource<List<HeaderItem>>>
        get() {
            return mutableResources
        }

    fun refresh() {
        itemsSource.items()
        // postValue lets refresh run off the main thread, and observers see only the latest of
        // several quick posts.
        mutableResources.postValue(Resource.Success(itemsSource.items()))
    }
}

/*
 * Exposes category loading to observers as LiveData. fetchCategories posts a Loading state, then
 * runs categoriesUseCase.fetch in a coroutine on the main dispatcher and posts either Success or
 * Error. The coroutine scope is tied to job and is cancelled in onCleared, so pending fetches stop
 * once the ViewModel is discarded.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel

class CategoriesViewModel(private val categoriesUseCase: CategoriesUseCase) : ViewModel() {
    private val job = Job()
    /**
     * The main dispatcher lets the coroutine assign _categories.value directly, since LiveData
     * requires value assignment on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val _categories = MutableLiveData<CategoriesResult>()

    val categories: LiveData<CategoriesResult>
        get() = _categories

    fun fetchCategories(
        filterId:String?=null,
        filterName:String?=null,
        filters:OpBFiltersObject? = null,
        categoryList: List<OpBCategoryOliviaElement>? = null,
        isLoading:Boolean =true
    ) {

        // Set synchronously before launch, so observers always see Loading before any result.
        _categories.value = CategoriesResult.Loading(isLoading)
        scope.launch {
            try {
                val response = categoriesUseCase.fetch(filterId = filterId,filterName,filters,categoryList)
                _categories.value = CategoriesResult.Success(response)
            } catch (e: Exception) {
                _categories.value = CategoriesResult.Error(e)
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}

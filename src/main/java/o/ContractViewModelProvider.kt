/*
 * Runs a category update through DetailUpdateCategoryUseCase and publishes its progress as
 * CategoryUpdateState through LiveData. Each call to updateCategory emits Loading first, then
 * either Success, which carries the response and the chosen element, or Error if the use case
 * throws.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailStatementModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class ContractViewModelProvider(
    private val detailUpdateCategoryUseCase: DetailUpdateCategoryUseCase
) :
    ViewModel() {

    private val _state = MutableLiveData<CategoryUpdateState>()
    val state: LiveData<CategoryUpdateState> = _state

    private val job = Job()
    /**
     * Every coroutine launched by updateCategory is a child of this job and runs on the main
     * dispatcher.
     */
    private val context = Dispatchers.Main + job

    fun updateCategory(
        flag: Boolean,
        statementDetail: OpBDetailStatementModel,
        categoryElement: OpBCategoryOliviaElement
    ) {
        CoroutineScope(context).launch {
            // Assigning value directly is allowed here because the coroutine runs on
            // Dispatchers.Main.
            _state.value = CategoryUpdateState.Loading

            try {
                val response = detailUpdateCategoryUseCase.updateCategory(flag, statementDetail, categoryElement)

                _state.value = CategoryUpdateState.Success(
                    response,
                    categoryElement
                )
            } catch (exception: Exception) {
                // Any Exception, cancellation included, becomes Error without the exception
                // details.
                _state.value = CategoryUpdateState.Error
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        context.Data()
    }
}

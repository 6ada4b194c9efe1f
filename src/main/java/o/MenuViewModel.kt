/*
 * Fetches menu items and the menu error from MenuInteractor and publishes each outcome as
 * LiveData. Each load launches its own coroutine on Dispatchers.Main, so LiveData values are set
 * on the main thread.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MenuViewModel(
    private val interactor: MenuInteractor
) : BaseViewModel() {

    private val _items = MutableLiveData<MenuResult>()
    val items: LiveData<MenuResult> = _items

    private val _state = MutableLiveData<MenuState>()
    val state: LiveData<MenuState> = _state

    fun loadItems() {
        CoroutineScope(coroutineContext).launch(Dispatchers.Main) {
            try {
                val result = interactor.getMenuItems()
                // An empty list is reported as Empty rather than as a Success with no items.
                if (result.isEmpty()) {
                    _items.value = MenuResult.Empty
                } else {
                    _items.value = MenuResult.Success(
                        items = result
                    )
                }
            } catch (exception: BackendException) {
                // Only BackendException is caught here; any other exception propagates out of the
                // coroutine.
                _items.value = MenuResult.Error
            }
        }
    }

    /**
     * This is the reverse of loadItems: a returned error response becomes the Error state, while a
     * BackendException yields Empty.
     */
    fun loadState() {
        CoroutineScope(coroutineContext).launch(Dispatchers.Main) {
            try {
                val error = interactor.getMenuError()
                _state.value = MenuState.Error(
                    error = error
                )
            } catch (exception: BackendException) {
                _state.value = MenuState.Empty
            }
        }
    }
}

/*
 * Maps an account type to a visual style and publishes it as read-only LiveData: ITAU_PERSONNALITE
 * gets Alternate and every other type gets Default.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

class AppTypeViewModel : BaseViewModel() {

    private val mutableState = MutableLiveData<AppStyle>()

    /**
     * Outside observers see only this read-only view, and mutableState stays the single writer.
     */
    val state: LiveData<AppStyle> = mutableState

    /**
     * Assigning LiveData.value must happen on the main thread.
     */
    fun setAppType(appType: ItauAccountType) {
        if (appType == ItauAccountType.ITAU_PERSONNALITE) {
            mutableState.value = AppStyle.Alternate
        } else {
            mutableState.value = AppStyle.Default
        }
    }
}

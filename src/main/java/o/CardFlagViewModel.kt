/*
 * Exposes an EndColor stream as read-only LiveData and keeps the mutable source private to the
 * view model.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CardFlagViewModel : ViewModel() {
    private val mutableEndColor = MutableLiveData<EndColor>()
    val endColor: LiveData<EndColor> = mutableEndColor
}

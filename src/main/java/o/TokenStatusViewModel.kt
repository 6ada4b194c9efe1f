/*
 * Loads the token status on request and exposes it as LiveData; a LoadTokenStatus event or a
 * direct call queries infoTokenBusiness, and other events are ignored.
 */
package o

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class TokenStatusViewModel @Inject constructor(
    private val infoTokenBusiness: InfoTokenBusiness
) : EventViewModel<ITCategoryMetadata>() {

    private val tokenStatus = MutableLiveData<TokenStatus>()

    /**
     * Read-only view of tokenStatus for observers; postValue lets updates come from any thread.
     */
    val eventTracker: LiveData<TokenStatus> = tokenStatus

    override fun onEvent(data: ITCategoryMetadata) {
        when (data) {
            is ITCategoryMetadata.LoadTokenStatus -> loadTokenStatus()
            else -> {}
        }
    }

    /** Posts the token status when the lookup succeeded with a value. */
    fun loadTokenStatus() {
        (infoTokenBusiness.getTokenStatus() as? Outcome.Success)?.let { success ->
            (success.value() as TokenStatus?)?.let { status ->
                tokenStatus.postValue(status)
            }
        }
    }
}

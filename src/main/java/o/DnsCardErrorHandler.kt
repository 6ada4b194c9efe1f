/*
 * Reacts to any backend failure by marking the view model's card as selected and its DNS status as
 * failed.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

internal class DnsCardErrorHandler(private val dnsCardViewModel: DnsCardViewModel) :
    (BackendException) -> Unit {
    /**
     * Being a function type lets this handler be passed straight as an error callback.
     */
    override fun invoke(e: BackendException) {
        onError(e)
    }

    fun onError(e: BackendException) {
        dnsCardViewModel.cardSelectedListener.value = DnsCardViewModel.CardState.Selected
        dnsCardViewModel.dnsCardState.value = DnsCardViewModel.DnsState.Failed
    }
}

/*
 * Fetches country data through the interactor in coroutines and publishes the outcome through two
 * LiveData streams. Successful results go to cardState, and failures or missing keys go to
 * dnsState. Observers are exposed only to read-only views of the mutable holders. fetchCards also
 * sets the shared loading state around its call, but fetchByKey leaves it unchanged.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class CountryDDIViewModel(
  private val interactor: CountryInteractor
) : BaseViewModel() {

  private val mutableCardState = MutableLiveData<CountryDDIState.CardDTO>()
  private val cardStateData: LiveData<CountryDDIState.CardDTO> = mutableCardState

  val cardState: LiveData<CountryDDIState.CardDTO>
    get() = cardStateData

  private val mutableDnsState = MutableLiveData<CountryDDIEvent.DnsDTO>()
  private val dnsStateData: LiveData<CountryDDIEvent.DnsDTO> = mutableDnsState

  val dnsState: LiveData<CountryDDIEvent.DnsDTO>
    get() = dnsStateData

  fun fetchCards() {
    launch(launchContext()) {
      // Loading is set before the suspending call. Loaded is set after either branch, so a Failure
      // result also ends the loading state.
      loadingState().value = LoadingState.Loading
      val result = interactor.loadCountries()

      when (result) {
        is CountryDDIResult.CardResult.Success -> {
          mutableCardState.value = CountryDDIState.CardDTO.Loaded(result.payload())
        }
        is CountryDDIResult.CardResult.Failure -> {
          // Only the error's message is forwarded, and it may be null.
          mutableDnsState.value = CountryDDIEvent.DnsDTO.Error(result.error().message)
        }
      }

      loadingState().value = LoadingState.Loaded
    }
  }

  fun fetchByKey(key: String) {
    launch(launchContext()) {
      val result = interactor.fetchByKey(key)

      when (result) {
        is CountryDDIResult.KeyResult.Found -> {
          mutableCardState.value = CountryDDIState.CardDTO.Found(result.value())
        }
        is CountryDDIResult.KeyResult.Empty -> {
          // NotFound is an object, so every empty result posts the same value.
          mutableDnsState.value = CountryDDIEvent.DnsDTO.NotFound
        }
      }
    }
  }

}

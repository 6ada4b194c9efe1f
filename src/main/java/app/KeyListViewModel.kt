/*
 * Loads and changes payment key data through a KeyRepository and reports each outcome as a
 * KeyListState on one shared observable holder. Each public method starts a coroutine with the
 * inherited launch, waits for one repository call and then sets the holder, so observers of pages
 * see whichever call finished last. The load methods share one mapping: a null response becomes an
 * empty Success, a BackendException with status 500 becomes ServerError, and any other
 * BackendException becomes an empty Success. A successful key request or registration then starts
 * loadKeys so the list is refreshed.
 */
package app

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RegisterTypeAccountEnum
import kotlinx.coroutines.launch
import java.util.ArrayList

class KeyListViewModel(elegibles: KeyRepository) : TorteTixQrCodeModel() {
    private val repository: KeyRepository
    private val dataHolder: StateLiveData<KeyListState>
    /**
     * Holds the same object as dataHolder but typed as LiveData, so callers reading pages can
     * observe the state but not set it.
     */
    private val dataLive: LiveData<KeyListState>

    init {
        this.repository = elegibles
        this.dataHolder = StateLiveData<KeyListState>()
        this.dataLive = this.dataHolder
    }

    val eligibles: KeyRepository
        get() = this.repository

    val pages: LiveData<KeyListState>
        get() = this.dataLive

    /**
     * loadKeys launches its own coroutine, so its errors are handled there and this catch covers
     * only sendKeyRequest. A failed send publishes Failure whatever its status code, and the list
     * is not reloaded.
     */
    fun submitKeyRequest(cognitoId: String, uuidTransaction: String, channel: String) {
        launch {
            try {
                eligibles.sendKeyRequest(cognitoId, uuidTransaction, channel)
                // Reload the key list once the request went through
                loadKeys(cognitoId, uuidTransaction, channel)
            } catch (e: BackendException) {
                dataHolder.setValue(KeyListState.Failure(e))
            }
        }
    }

    fun loadKeys(cognitoId: String, uuidTransaction: String, channel: String) {
        launch {
            try {
                val response = eligibles.returnValueFromCard(cognitoId, uuidTransaction, channel)
                // A null response is not treated as an error: it publishes Success with a new
                // empty list.
                if (response == null) {
                    dataHolder.setValue(KeyListState.Success(ArrayList()))
                } else {
                    dataHolder.setValue(KeyListState.Success(response.keyList))
                }
            } catch (e: BackendException) {
                // Only server errors are reported; any other failure shows an empty list
                if (e.statusCode == 500) {
                    dataHolder.setValue(KeyListState.ServerError(e))
                } else {
                    dataHolder.setValue(KeyListState.Success(ArrayList()))
                }
            }
        }
    }

    fun loadRegisteredKeys(cognitoId: String, uuidTransaction: String, channel: String) {
        launch {
            try {
                val response = eligibles.returnRegisteredKeys(cognitoId, uuidTransaction, channel)
                if (response == null) {
                    dataHolder.setValue(KeyListState.Success(ArrayList()))
                } else {
                    dataHolder.setValue(KeyListState.Success(response.keyList))
                }
            } catch (e: BackendException) {
                // Only server errors are reported; any other failure shows an empty list
                if (e.statusCode == 500) {
                    dataHolder.setValue(KeyListState.ServerError(e))
                } else {
                    dataHolder.setValue(KeyListState.Success(ArrayList()))
                }
            }
        }
    }

    fun loadListCards() {
        launch {
            try {
                val listCards = eligibles.returnListCards()
                if (listCards == null) {
                    dataHolder.setValue(KeyListState.Success(ArrayList()))
                } else {
                    dataHolder.setValue(KeyListState.Success(listCards.keyList))
                }
            } catch (e: BackendException) {
                // For example, status 404 publishes Success with an empty list, while status 500
                // publishes ServerError carrying the exception. Exceptions other than
                // BackendException are not caught here.
                if (e.statusCode == 500) {
                    dataHolder.setValue(KeyListState.ServerError(e))
                } else {
                    dataHolder.setValue(KeyListState.Success(ArrayList()))
                }
            }
        }
    }

    /**
     * Works like submitKeyRequest: on success it refreshes through loadKeys, not the
     * registered-keys list, and a BackendException publishes Failure.
     */
    fun registerKey(cognitoId: String, uuidTransaction: String, channel: String, keyRegisterTypeAccount: RegisterTypeAccountEnum) {
        launch {
            try {
                eligibles.registerKey(cognitoId, uuidTransaction, channel, keyRegisterTypeAccount)
                loadKeys(cognitoId, uuidTransaction, channel)
            } catch (e: BackendException) {
                dataHolder.setValue(KeyListState.Failure(e))
            }
        }
    }

    /**
     * The access response goes through the same holder and state type as the key lists, using its
     * keyList, so it replaces whatever list was shown before.
     */
    fun loadAccessValue(cognitoId: String, uuidTransaction: String, channel: String) {
        launch {
            try {
                val userAccess = eligibles.returnValueFromAccess(cognitoId, uuidTransaction, channel)
                if (userAccess == null) {
                    dataHolder.setValue(KeyListState.Success(ArrayList()))
                } else {
                    dataHolder.setValue(KeyListState.Success(userAccess.keyList))
                }
            } catch (e: BackendException) {
                if (e.statusCode == 500) {
                    dataHolder.setValue(KeyListState.ServerError(e))
                } else {
                    dataHolder.setValue(KeyListState.Success(ArrayList()))
                }
            }
        }
    }
}

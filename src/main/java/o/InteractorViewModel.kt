/*
 * Turns backend responses into OptinViewState values for an opt-in screen. loadRegistration
 * fetches a registration through OptinInteractor and stores it. handleRegistration then calls
 * loadNotifications or loadActiveNotifications, and each step starts from the previous callback.
 * Results arrive asynchronously and are delivered with postValue. An error posts a state only when
 * its operationKey matches the request that was made, and status 204 becomes an Empty state. The
 * companion counters are shared by every instance and are updated by most methods.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import androidx.lifecycle.ViewModel

class InteractorViewModel(private val interactor: OptinInteractor) : ViewModel() {

    /**
     * Holds the most recent registration. loadRegistration stores each non-null result here before
     * it chooses which notification request to make.
     */
    private var registration: Registration? = null
    private val mutableState = MutableLiveData<OptinViewState>()
    /**
     * Read-only view of mutableState. Both names refer to the same LiveData, so values posted
     * through mutableStateData appear here.
     */
    private val state: LiveData<OptinViewState> = this.mutableState

    /**
     * Writable handle that all callbacks below post through. Because it is public, outside code
     * can post states too.
     */
    val mutableStateData: MutableLiveData<OptinViewState>
        get() {
            val i = oddGuard + 67
            evenGuard = i % 128
            if (i % 2 != 0) {
                (null as InteractorViewModel?)!!.superHashCode()
            }
            return this.mutableState
        }

    val stateData: LiveData<OptinViewState>
        get() {
            val i = oddGuard + 111
            evenGuard = i % 128
            val data = this.state
            val i2 = oddGuard + 93
            evenGuard = i2 % 128
            if (i2 % 2 != 0) {
                (null as InteractorViewModel?)!!.superHashCode()
            }
            return data
        }

    fun currentRegistration(): Registration? {
        val i = evenGuard + 87
        oddGuard = i % 128
        val current = this.registration
        val i2 = oddGuard + 99
        evenGuard = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return current
    }

    fun updateRegistration(p0: Registration?) {
        val i = evenGuard + 53
        oddGuard = i % 128
        this.registration = p0
        val i2 = evenGuard + 97
        oddGuard = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * requestType and activeFlow are not sent with the registration request. The callback captures
     * them and passes them to handleRegistration. platformCode and deviceHash are used only for
     * this fetch.
     */
    fun loadRegistration(clientId: String, requestType: Int, platformCode: String, deviceHash: String,
                         activeFlow: Boolean) {
        this.interactor.fetchRegistration(clientId, platformCode, deviceHash, object : RequestCallback<Registration> {
            override fun onSuccess(p0: Registration?) {
                handleResult(p0)
            }

            // A null registration ends the flow with Empty and leaves the stored registration
            // unchanged.
            private fun handleResult(p0: Registration?) {
                if (p0 != null) {
                    this@InteractorViewModel.updateRegistration(p0)
                    this@InteractorViewModel.handleRegistration(p0, activeFlow, clientId, requestType)
                } else {
                    this@InteractorViewModel.mutableStateData.postValue(OptinViewState.Empty())
                }
            }

            // A state is posted only when the key passes both the hashCode test and equality with
            // getRecuperaDetalheCadastro. A null exception, a null key or any other key posts
            // nothing, so observers keep the previous state.
            override fun onError(p0: BackendException?) {
                val string = p0?.operationKey
                if (string != null && string.hashCode() == 102720661) {
                    if (string.equals("getRecuperaDetalheCadastro")) {
                        // HTTP 204 means no content, so it maps to Empty instead of Failure.
                        if (p0!!.statusCode != 204) {
                            this@InteractorViewModel.mutableStateData.postValue(OptinViewState.Failure(p0))
                        } else {
                            this@InteractorViewModel.mutableStateData.postValue(OptinViewState.Empty())
                        }
                    }
                }
            }
        }
        )

        val i1 = oddGuard + 105
        evenGuard = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 8 / 0
        }
    }

    /**
     * Only the first item's status is read. An enabled and confirmed item with activeFlow true
     * calls loadActiveNotifications. An item with activeFlow false, an unconfirmed or disabled
     * item, or an empty item list falls through to loadNotifications. Null details post nothing,
     * so the state is not updated.
     */
    fun handleRegistration(registration: Registration, activeFlow: Boolean, clientId: String, requestType: Int) {
        val details = registration.details()
        if (details != null) {
            val i1 = evenGuard + 93
            oddGuard = i1 % 128
            if (details.items().isNotEmpty()) {
                val i3 = evenGuard + 19
                oddGuard = i3 % 128
                val enabled = details.items().first().status().isEnabled()
                if (i3 % 2 == 0) {
                    (null as InteractorViewModel?)!!.superHashCode()
                }
                if (enabled) {
                    val i4 = evenGuard + 11
                    oddGuard = i4 % 128
                    val confirmed = details.items().first().status().isConfirmed()
                    if (i4 % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    if (confirmed) {
                        val i5 = evenGuard + 105
                        oddGuard = i5 % 128
                        if (activeFlow) {
                            loadActiveNotifications(clientId, requestType)
                            return
                        }
                    }
                }
            }
            loadNotifications(clientId, requestType)
        }
    }

    /**
     * Posts Data when the result has at least one notification. It posts Empty for a null result,
     * a null list or an empty list.
     */
    fun loadNotifications(clientId: String, requestType: Int) {
        interactor.fetchNotifications(clientId, requestType, object : RequestCallback<NotificationList> {
            override fun onSuccess(p0: NotificationList?) {
                if (p0 != null) {
                    if (p0.notifications().isNullOrEmpty()) {
                        this@InteractorViewModel.mutableStateData.postValue(OptinViewState.Empty())
                        return
                    } else {
                        this@InteractorViewModel.mutableStateData.postValue(OptinViewState.Data(p0))
                        return
                    }
                }
                this@InteractorViewModel.mutableStateData.postValue(OptinViewState.Empty())
            }

            // Uses the same filter as the registration error, keyed on getListaNotificacoes. Any
            // other key leaves the state unchanged.
            override fun onError(p0: BackendException?) {
                val zs = p0?.operationKey
                if (zs != null && zs.hashCode() == 581301854) {
                    if (zs.equals("getListaNotificacoes")) {
                            if (p0!!.statusCode != 204) {
                                this@InteractorViewModel.mutableStateData.postValue(OptinViewState.Failure(p0))
                            } else {
                                this@InteractorViewModel.mutableStateData.postValue(OptinViewState.Empty())
                            }

                    }
                }
            }
        }
        )

        val i2 = evenGuard + 57
        oddGuard = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 37 / 0
        }
    }

    /**
     * Same request as loadNotifications, but it posts only the Active variants, so observers can
     * tell which flow produced a state.
     */
    fun loadActiveNotifications(clientId: String, requestType: Int) {
        interactor.fetchNotifications(clientId, requestType, object : RequestCallback<NotificationList> {
                override fun onSuccess(p0: NotificationList?) {
                    if (p0 != null) {
                        if (p0.notifications().isNullOrEmpty()) {
                            this@InteractorViewModel.mutableStateData.postValue(OptinViewState.ActiveEmpty())
                            return
                        } else {
                            this@InteractorViewModel.mutableStateData.postValue(OptinViewState.ActiveData(p0))
                            return
                        }
                    }
                    this@InteractorViewModel.mutableStateData.postValue(OptinViewState.ActiveEmpty())
                }

                // Uses the same filter and 204 rule as loadNotifications, posting ActiveFailure or
                // ActiveEmpty.
                override fun onError(p0: BackendException?) {
                    val zs = p0?.operationKey
                    if (zs != null && zs.hashCode() == 581301854) {
                        if (zs.equals("getListaNotificacoes")) {
                            if (p0!!.statusCode != 204) {
                                this@InteractorViewModel.mutableStateData.postValue(OptinViewState.ActiveFailure(p0))
                            } else {
                                this@InteractorViewModel.mutableStateData.postValue(OptinViewState.ActiveEmpty())
                            }
                        }
                    }
                }
            }
        )

        val i1 = evenGuard + 111
        oddGuard = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Passes the call straight through to the interactor. The outcome goes to the caller's
     * callback and never reaches the LiveData.
     */
    fun registerPushId(clientId: String, idPush: String, request: PushRequest, callback: RequestCallback<PushResult>) {
        val i = oddGuard + 111
        evenGuard = i % 128
        this.interactor.registerPushId(clientId, idPush, request, callback)
        val i2 = evenGuard + 81
        oddGuard = i2 % 128
    }

    /**
     * Calls the inherited hashCode directly, bypassing any override in this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Opaque-predicate counters: oddGuard always stays odd and evenGuard even,
        // so the branches that throw are never taken.
        private var oddGuard = 1
        private var evenGuard = 0
    }

}

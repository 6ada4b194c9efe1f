package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.instant.core.base.BaseErrorData
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import kotlinx.coroutines.launch
import java.net.URLEncoder
import o.PixCentralEvent
import o.PixCentralRepository
import o.TimedTransactionEvent

/**
 * The Pix central screen's state: the customer's Pix keys and the QR code of the chosen one, the
 * sections of the Pix central's menu (transactions, consult, help), the unread notifications, the
 * timed transactions and the Pix status of the device, each read through the [repository].
 */
class PixCentralViewModel(
    private val repository: PixCentralRepository,
    private val itemsMapper: PixCentralItemsMapper,
    private val keysMapper: PixCentralKeysMapper
) : ViewModel() {

    private val mutableKeysState = MutableLiveData<PixCentralKeysState>()
    val keysState: LiveData<PixCentralKeysState> = mutableKeysState

    private val mutableSectionsState = MutableLiveData<PixCentralEvent>()
    val sectionsState: LiveData<PixCentralEvent> = mutableSectionsState

    private val mutableTimedTransactionsState = MutableLiveData<TimedTransactionEvent>()
    val timedTransactionsState: LiveData<TimedTransactionEvent> = mutableTimedTransactionsState

    private val mutableScreenState = MutableLiveData<PixCentralScreenState>()
    val screenState: LiveData<PixCentralScreenState> = mutableScreenState

    private val mutableStatusState = MutableLiveData<PixCentralStatusState>()
    val statusState: LiveData<PixCentralStatusState> = mutableStatusState

    private var keys: List<PixCentralKeysModel> = emptyList()
    private var selectedKey: PixCentralKeysModel? = null
    private var timedTransactions: ArrayList<PaymentTimerModel> = ArrayList()
    private var segment: String = ""
    private var clientId: String = ""

    /** Reads the customer's keys and shows the first one with its QR code, or the empty key card. */
    fun loadKeys() {
        mutableScreenState.value = PixCentralScreenState.Loading
        viewModelScope.launch {
            try {
                keys = keysMapper.map(repository.fetchKeys(accountValue(), KEYS_URL, VERSION))
                mutableScreenState.value = PixCentralScreenState.Success
                val first = keys.firstOrNull()
                if (first == null) {
                    mutableKeysState.value = PixCentralKeysState.Empty
                } else {
                    val pixKey = PixCentralModel.PixKey(first.name, first.key, first.qrcode, first.type.value, null)
                    mutableKeysState.value = PixCentralKeysState.KeyLoaded(PixCentralModel(pixKey), keys.size > 1)
                    selectKey(first, PixCentralSdk.accountDigit())
                }
            } catch (e: Exception) {
                mutableScreenState.value = PixCentralScreenState.Success
                mutableScreenState.value = PixCentralScreenState.Error(errorData(e))
            }
        }
    }

    /** Reads the QR code of [key] (a key of the account with the check digit [accountDigit]) and shows it. */
    fun selectKey(key: PixCentralKeysModel, accountDigit: String) {
        selectedKey = key
        mutableScreenState.value = PixCentralScreenState.KeyLoading
        viewModelScope.launch {
            try {
                val url = QR_CODE_URL + "?chave=" + URLEncoder.encode(key.key.orEmpty(), "UTF-8") + "&dac=" + accountDigit
                key.qrcode = keysMapper.qrCode(repository.fetchQrCode(VERSION, url))
                mutableKeysState.value = PixCentralKeysState.KeySelected(key)
                mutableScreenState.value = PixCentralScreenState.KeyLoaded
            } catch (e: Exception) {
                mutableScreenState.value = PixCentralScreenState.KeyLoaded
                mutableScreenState.value = PixCentralScreenState.Error(errorData(e))
            }
        }
    }

    /** Lists the keys to choose from; with none, offers to add one. */
    fun openKeys() {
        mutableKeysState.value =
            if (keys.isEmpty()) PixCentralKeysState.AddKey else PixCentralKeysState.KeyList(keys)
    }

    /** Opens the sharing of the key shown. */
    fun shareKey() {
        selectedKey?.let { mutableSectionsState.value = PixCentralEvent.OpenShare(it) }
    }

    /** Shows the menu's transactions and consult sections. */
    fun loadItems() {
        viewModelScope.launch {
            mutableSectionsState.value = PixCentralEvent.FetchItemsTransactions(itemsMapper.section(repository.transactionsItem()))
            mutableSectionsState.value = PixCentralEvent.FetchItemsConsult(itemsMapper.section(repository.consultItem()))
        }
    }

    fun loadHelpChatOptions() {
        viewModelScope.launch {
            mutableSectionsState.value = PixCentralEvent.FetchItemsChat(itemsMapper.section(repository.chatItem()))
        }
    }

    fun loadHelpOtherOptions() {
        viewModelScope.launch {
            mutableSectionsState.value = PixCentralEvent.FetchItemsHelp(itemsMapper.section(repository.helpItem()))
        }
    }

    /** Shows on the bell whether any notification is unread; a failed request shows none. */
    fun loadNotifications() {
        viewModelScope.launch {
            val unread = try {
                repository.notificationCounts().any { it.unread > 0 }
            } catch (e: Exception) {
                false
            }
            mutableSectionsState.value = PixCentralEvent.UnreadNotifications(unread)
        }
    }

    /**
     * Reads the timed transactions of the account ([agency], [account], [accountDigit]: the account whose
     * Pix central this is) and shows their count, or hides the card when there are none or they can't
     * be read.
     */
    fun loadTimedTransactions(agency: String, account: String, accountDigit: String) {
        viewModelScope.launch {
            timedTransactions = try {
                itemsMapper.timedTransactions(repository.timerTransaction())
            } catch (e: Exception) {
                ArrayList()
            }
            mutableTimedTransactionsState.value =
                if (timedTransactions.isEmpty()) TimedTransactionEvent.CloseTimedTransactions
                else TimedTransactionEvent.ShowTimedTransactions(itemsMapper.count(timedTransactions))
        }
    }

    fun openTimedTransactions() {
        mutableTimedTransactionsState.value = TimedTransactionEvent.OpenTimedTransactionsList(timedTransactions)
    }

    /** Keeps the customer's segment and client id, which the status check sends. */
    fun loadConfiguration(segment: String, clientId: String) {
        this.segment = segment
        this.clientId = clientId
    }

    /** Asks the Pix status of this device; the host app acts when the answer asks for it. */
    fun checkStatus(channel: String, origin: String, deviceId: String) {
        viewModelScope.launch {
            try {
                if (repository.status(channel, origin, deviceId, segment, clientId).actionRequired) {
                    mutableStatusState.value = PixCentralStatusState.ActionRequired
                }
            } catch (e: Exception) {
                // the status stays as it was: the customer goes on
            }
        }
    }

    private fun accountValue(): String =
        PixCentralSdk.agency() + PixCentralSdk.account() + PixCentralSdk.accountDigit()

    private fun errorData(e: Exception): BaseErrorData =
        BaseErrorData(
            R.drawable.ic_instant_payment_alert,
            R.string.instant_payment_error_title_wrong,
            (e as? BackendException)?.errorCode ?: e.javaClass.simpleName,
            R.string.instant_payment_try_again
        )

    companion object {
        private const val VERSION = "v1"
        private const val KEYS_URL = "pix/central/chaves"
        private const val QR_CODE_URL = "pix/central/qrcode"
    }
}

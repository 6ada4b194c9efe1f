package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.whatsapp.model.WhatsAppModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class ContactsViewModel(
    private val cardListSource: OpenCardsSource,
    private val loadingSource: LoadingSource,
    private val accentColor: TextAccentColor,
    private val title: String
) : BaseViewModel() {

    private val selectedContact: StateLiveData<WhatsAppModel> = MutableLiveData()
    private val contacts = StateLiveData<List<WhatsAppModel>>()
    private val loadErrorEvent: StateLiveData<BackendException> = MutableLiveData()
    val loadError: LiveData<BackendException> = loadErrorEvent
    private val actionErrorEvent: StateLiveData<BackendException> = MutableLiveData()
    val actionError: LiveData<BackendException> = actionErrorEvent
    private var inputText: String? = null
    private var dataChanged: Boolean = false
    private var firstAccess: Boolean = true

    fun getSelectedContact(): StateLiveData<WhatsAppModel> {
        return selectedContact
    }

    fun getContacts(): StateLiveData<List<WhatsAppModel>> {
        return contacts
    }

    fun setInputText(inputText: String?) {
        this.inputText = inputText
    }

    fun getInputText(): String? {
        return inputText
    }

    fun setDataChanged(dataChanged: Boolean) {
        this.dataChanged = dataChanged
    }

    fun isDataChanged(): Boolean {
        return dataChanged
    }

    fun setFirstAccess(firstAccess: Boolean) {
        this.firstAccess = firstAccess
    }

    fun isFirstAccess(): Boolean {
        return firstAccess
    }

    fun loadCards(): Job = launch {
        try {
            contacts.value = cardListSource.getContacts(title)
        } catch (e: BackendException) {
            loadErrorEvent.value = e
        }
    }

    fun loadCard(id: WhatsAppModel): Job = launch {
        try {
            cardListSource.saveContact(id)
            selectedContact.value = id
        } catch (e: BackendException) {
            actionErrorEvent.value = e
        }
    }

    companion object
}

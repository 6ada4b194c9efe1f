/*
 * Loads contacts for a fixed title from the cards source and publishes them as LiveData, and saves
 * a chosen contact before publishing it as the selection. Load and save failures go to separate
 * error LiveData so observers can tell them apart. Input text and two flags are plain fields that
 * the screen reads and writes.
 */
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

    /**
     * Set only after saveContact returns normally, so observers never see a selection whose save
     * failed.
     */
    private val selectedContact: MutableLiveData<WhatsAppModel> = MutableLiveData()
    private val contacts = MutableLiveData<List<WhatsAppModel>>()
    /**
     * Private and exposed read-only as loadError, so only this class posts load errors.
     */
    private val loadErrorEvent: MutableLiveData<BackendException> = MutableLiveData()
    val loadError: LiveData<BackendException> = loadErrorEvent
    private val actionErrorEvent: MutableLiveData<BackendException> = MutableLiveData()
    val actionError: LiveData<BackendException> = actionErrorEvent
    private var inputText: String? = null
    private var dataChanged: Boolean = false
    /**
     * Starts true, and only setFirstAccess changes it.
     */
    private var firstAccess: Boolean = true

    fun getSelectedContact(): MutableLiveData<WhatsAppModel> {
        return selectedContact
    }

    fun getContacts(): MutableLiveData<List<WhatsAppModel>> {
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

    /**
     * Runs as a coroutine in this view model's scope, and the returned Job lets callers cancel or
     * join it. On BackendException the contact list keeps its previous value.
     */
    fun loadCards(): Job = launch {
        try {
            contacts.value = cardListSource.getContacts(title)
        } catch (e: BackendException) {
            loadErrorEvent.value = e
        }
    }

    /**
     * If saveContact throws BackendException, the selection stays unchanged and the error goes to
     * actionError. Other exception types are not caught here.
     */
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

/*
 * Backs the subject selection screen: it exposes the repository's subject and welcome LiveData,
 * and turns a subject click into a sequence of outgoing messages. Selecting a subject stores it in
 * MessengerSession, tracks the click, fetches the subject's pending items and sends each data-less
 * item with a short pause between them. It then marks the session and signals success through both
 * subjectEmitted and subjectViewEvent. joinContact separately sends the session's selected contact
 * to the contact repository.
 */
package itau.com.avimessenger.feature.subject.ui

import androidx.lifecycle.LiveData

import itau.com.avimessenger.feature.base.BaseViewModel
import itau.com.avimessenger.feature.message.repository.MessageRepository
import itau.com.avimessenger.feature.subject.mapper.SubjectMapper
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.feature.subject.repository.SubjectRepository
import itau.com.avimessenger.feature.subject.ui.viewevent.SubjectViewEvent
import itau.com.avimessenger.util.LiveEvent
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.toPascalCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import support.ContactMapper
import support.ContactRepository

internal class SubjectViewModel(
        private val subjectRepository: SubjectRepository,
        private val messageRepository: MessageRepository,
        private val contactRepository: ContactRepository,
        private val subjectMapper: SubjectMapper,
        private val contactMapper: ContactMapper

) : BaseViewModel() {


    companion object {
        /**
         * Pause in milliseconds between consecutive outgoing messages.
         */
        private const val DELAY = 100L
    }

    /**
     * Initialised with the ViewModel, so each repository load is started once per instance.
     */
    val resultSubject = subjectRepository.loadSubject()
    val resultWelcome = subjectRepository.loadWelcome()

    /**
     * Mutable only inside the ViewModel; observers see it through the read-only subjectViewEvent.
     */
    private val subjectEvent = LiveEvent<SubjectViewEvent>()
    val subjectViewEvent: LiveData<SubjectViewEvent> = subjectEvent

    val selectSubjectEvent = contactRepository.selectSubjectEvent()
    /**
     * Receives true after a selection completes and false when it fails with
     * IllegalStateException.
     */
    val subjectEmitted : LiveEvent<Boolean> = LiveEvent()


    fun onClickSelectedSubject(subjectSelected: Subject) {
        selectSubject(subjectSelected)
    }

    private fun selectSubject(subject: Subject) {
        // Set before the coroutine starts, so the session keeps this subject even if the later
        // steps fail.
        MessengerSession.selectedSubject = subject

        // Runs on the UI context; getItemNext switches to the IO dispatcher itself.
        launch(context = BaseViewModel.UI) {
            try {
                val itemsNextSubject = subjectRepository.getItemNext(subject.id)
                // Tracking happens before any message is sent.
                trackSelectedSubject(subject)

                // Sends the pending items one by one, stopping at the first one that already has data
                itemsNextSubject?.apply {
                    // For items whose data is [null, null, set, null], the first two are sent with
                    // a 100 ms pause after each, and the fourth is never sent.
                    for (item in this) {
                        if (item.data == null) {
                            val subjectNext =
                                    subjectMapper.fromItemNextSubjectToRequestNextSubjectJson(item)
                            messageRepository.onMessageFor(event = item.event, data = subjectNext)
                            delay(DELAY)
                        } else break
                    }
                }
                // Reached even when the list is null or empty, so nothing sent still counts as
                // success.
                MessengerSession.overflow = true
                resetIsSubject()
                subjectEmitted.postValue(true)
                subjectEvent.value = SubjectViewEvent.SelectedSubjectEvent

            } catch (e: IllegalStateException) {
                subjectEmitted.postValue(false)
                subjectEvent.value = SubjectViewEvent.ConfigErrorEvent
            }
        }
    }

    private fun trackSelectedSubject(subjectSelected: Subject) {
        val contactName = MessengerSession.contactSelected?.name
        // When no contact is selected, the null name becomes the string "null" before
        // Pascal-casing.
        val nameContact = contactName.toString().toPascalCase()
        val subjectName = subjectSelected.name.toPascalCase()

        // The screen is the contact name plus ":Especialista", and the action appends ":" and the
        // subject name.
        AnalyticsUtil.trackClick(
                screen = "$nameContact:Especialista",
                action = "$nameContact:Especialista:$subjectName"
        )

    }

    private fun resetIsSubject(){
        // Posts false to the contact repository's subjectEmitted LiveData.
        contactRepository.subjectEmitted()
                .postValue(false)
    }

    fun joinContact() {
            // With no contact selected, nothing is sent and no event fires.
            MessengerSession.contactSelected?.apply {
                try {
                    val json = contactMapper.toContactJson(this.data())
                    contactRepository.sendContact(event = "join_contact", data = json)
                } catch (e: IllegalArgumentException) {
                    subjectEvent.value = SubjectViewEvent.ConfigErrorEvent
                }

            }
    }
}

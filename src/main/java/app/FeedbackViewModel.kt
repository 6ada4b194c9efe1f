/*
 * Drives a feedback screen. It reports screen views and button presses to the tracker from
 * AppServices, counts reader toggles to publish whether every reader is selected, and records
 * per-id selections that become the reader names sent with the feedback. back and send both report
 * the selections, but only back fires the events trigger, while send opens the feedback dialog
 * instead.
 */
package app

import androidx.lifecycle.ViewModel

class FeedbackViewModel : ViewModel() {

    private val _events = SingleEvent<Unit>()
    val events: SingleEvent<Unit> get() = _events

    private val _hasSelection = StateLiveData<Boolean>()
    val hasSelection: StateLiveData<Boolean> get() = _hasSelection

    private var selectedCount = 0
    private val selections = mutableMapOf<Int, Boolean>()

    fun openFeedback() {
        AppServices.tracker()?.track(ScreenEvent.FEEDBACK_SCREEN)
    }

    fun back() {
        sendFeedback(false)
        _events.trigger()
    }

    fun dismiss() {
        AppServices.tracker()?.send(ButtonEvent.FEEDBACK_DISMISS)
        _events.trigger()
    }

    fun onReaderToggled(selected: Boolean) {
        // This count is kept apart from selections, and setSelected never changes it; with three
        // readers, going from 2 to 3 posts true, going from 3 to 2 posts false, and going from 2
        // to 1 posts nothing.
        selectedCount += if (selected) 1 else -1
        when {
            selectedCount == AppServices.readerCount() -> _hasSelection.postValue(true)
            !selected && selectedCount == AppServices.readerCount() - 1 -> _hasSelection.postValue(false)
        }
    }

    fun setSelected(id: Int, value: Boolean) {
        selections[id] = value
    }

    fun isSelected(id: Int): Boolean {
        return selections[id] ?: false
    }

    fun send() {
        sendFeedback(true)
        AppServices.feedbackDialog()?.show()
    }

    fun disableStatus() {
        AppServices.tracker()?.send(ButtonEvent.FEEDBACK_STATUS_DISABLED)
    }

    fun openDialog() {
        AppServices.tracker()?.track(ScreenEvent.FEEDBACK_DIALOG)
    }

    private fun sendFeedback(answered: Boolean) {
        val selectedReaders = selectedReaders()
        if (selectedReaders.isNotEmpty()) {
            AppServices.tracker()?.sendValues(ButtonEvent.FEEDBACK_STATUS, selectedReaders)
        }
        if (answered) {
            AppServices.tracker()?.send(ButtonEvent.FEEDBACK_SEND_ANSWER)
        } else {
            AppServices.tracker()?.send(ButtonEvent.FEEDBACK_BACK)
        }
    }

    private fun selectedReaders(): List<String> {
        // Ids are 1-based positions, so id 1 maps to the first reader name.
        return selections.filter { it.value }.keys.map { AppServices.readerNames()[it - 1] }
    }
}

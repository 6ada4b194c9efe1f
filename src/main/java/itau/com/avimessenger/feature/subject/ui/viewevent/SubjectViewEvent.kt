/*
 * Defines the view events emitted by the subject selection screen.
 */
package itau.com.avimessenger.feature.subject.ui.viewevent

sealed class SubjectViewEvent {
    object SelectedSubjectEvent: SubjectViewEvent()
    object ConfigErrorEvent: SubjectViewEvent()
}

/*
 * Holds speech recognition state for the UI as LiveData. createRecognizer builds a
 * SpeechRecognizer whose listener is the passed Context, prepareIntent builds the recognize-speech
 * Intent, and updateListening starts listening with them when not already listening. Every update
 * goes through postValue, so callers may run on any thread and observers receive the values on the
 * main thread.
 */
package o

import android.content.Context
import android.content.Intent
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import androidx.lifecycle.MutableLiveData

class SpeechController : BaseViewModel() {
    val listening = MutableLiveData<Boolean>()
    val speechRecognizer = MutableLiveData<SpeechRecognizer>()
    val recognitionIntent = MutableLiveData<Intent>()

    /**
     * Does nothing when already listening. Otherwise it starts rec with the intent, skipping that
     * call if rec is null, and still posts true.
     */
    fun updateListening(isListening: Boolean, rec: SpeechRecognizer?, intent: Intent?) {
        if (!isListening) {
            rec?.startListening(intent)
            listening.postValue(true)
        }
    }

    /**
     * The context must implement RecognitionListener, or the cast throws ClassCastException. A
     * null recognizer is posted as it is.
     */
    fun createRecognizer(context: Context) {
        val sr = SpeechRecognizer.createSpeechRecognizer(context)
        sr?.setRecognitionListener(context as RecognitionListener)
        speechRecognizer.postValue(sr)
    }

    fun prepareIntent(context: Context) {
        val i = Intent("android.speech.action.RECOGNIZE_SPEECH")
        i.putExtra("android.speech.extra.LANGUAGE", "")
        i.putExtra("calling_package", context.packageName)
        i.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        i.putExtra("android.speech.extra.PARTIAL_RESULTS", true)
        recognitionIntent.postValue(i)
    }
}

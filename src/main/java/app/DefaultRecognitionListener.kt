package app

import android.os.Bundle
import android.speech.RecognitionListener

// Empty defaults so implementers only need the callbacks they care about.
interface DefaultRecognitionListener : RecognitionListener {
    override fun onBeginningOfSpeech() {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onEvent(
        eventType: Int,
        params: Bundle?,
    ) {
    }
}

/*
 * Runs a voice search screen: it asks a SpeechController view model for a recognizer, then for a
 * recognizer intent, then starts listening, and takes recognizer callbacks through
 * DefaultRecognitionListener. Each LiveData emission starts the next step, so the recognizer must
 * arrive before prepareIntent and the intent before updateListening. Partial results are shown
 * live, the final first alternative goes back to the caller with RESULT_OK, and hard errors go
 * back with RESULT_CANCELED and a message. The isListening and waitingForReady flags are shared by
 * the listening observer, the recognition callbacks and showVoiceError, which clears them so the
 * user can retry.
 */
package br.com.daldadex.textvoice.features.voice.core.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.ExpandableListView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.core.base.BaseActivity
import o.AccessibilityHelper
import common.R
import common.SegmentTheme
import common.SimpleCountDownTimer
import app.DefaultRecognitionListener
import support.PairCipher
import o.ViewUtils
import o.SpeechController
import kotlinx.android.synthetic.main.activity_component_voice.*
import androidx.lifecycle.ViewModelProviders
import o.ViewListeners
import java.util.Locale
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat

class VoiceActivity : BaseActivity(), DefaultRecognitionListener {
    private val tag: String = VoiceActivity::class.java.simpleName
    /**
     * Applied to the transitional text on every partial result, so it always shows at full
     * opacity.
     */
    private val transitionalTextAlpha = 1.0f
    /**
     * With the 1000 ms interval, the ready timer ticks at most twice and fires onFinish after 2 s
     * unless a partial result cancels it first.
     */
    private val countDownMillis = 2000L
    private val countDownIntervalMillis = 1000L
    /**
     * Limit on recognized text: live partial text past 60 chars stops listening, and a final
     * result past 60 chars is rejected with an error message.
     */
    private val maxChars = 60

    // Set while listening has started but the recognizer is not ready yet
    private var waitingForReady = false
    private lateinit var textToSpeech: TextToSpeech

    /**
     * Passed to viewModel.updateListening on every icon tap and on every new intent. It becomes
     * true when listening is reported and false again in showVoiceError.
     */
    var isListening = false
        private set

    private var speechRecognizer: SpeechRecognizer? = null
    private lateinit var viewModel: SpeechController
    private var countDownTimer: CountDownTimer? = null
    private var recognizerIntent: Intent? = null

    companion object {
        private var firstKey = '\u0000'
        private var secondKey = '\u0000'
        private var thirdKey = '\u0000'
        private var fourthKey = '\u0000'

        /**
         * Runs before decode can be called, so the four keys are set before any use.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            thirdKey = '\ufaf2'
            secondKey = '\u839e'
            fourthKey = '\u2a6d'
            firstKey = '\uabeb'
        }

        // Decodes an obfuscated string two characters at a time
        private fun decode(chars: CharArray, length: Int): String {
            val decoded = CharArray(chars.size)
            val block = CharArray(2)
            var index = 0
            while (index < chars.size) {
                block[0] = chars[index]
                block[1] = chars[index + 1]
                PairCipher.decrypt(block, firstKey, secondKey, thirdKey, fourthKey)
                decoded[index] = block[0]
                decoded[index + 1] = block[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_component_voice)

        // The segment extra is optional. Without it, theme, background and icon colour stay as the
        // layout defines them.
        intent?.extras?.getString("segment")?.let { segment ->
            SegmentTheme.applyTheme(this, segment)
            background_gradient_search.setBackgroundResource(SegmentTheme.getBackgroundResource(segment))
            iconVoiceSearchButton.setTextColor(ContextCompat.getColor(this, SegmentTheme.getIconColorResource(segment)))
        }

        ViewUtils.setupItemView(voiceCloseButton)
        ViewUtils.setupItemView(iconVoiceSearchButton)
        ViewUtils.prepareTitle(helpSearchVoiceTextView)

        // Observers are attached before createRecognizer so the first recognizer emission is not
        // missed.
        viewModel = ViewModelProviders.of(this).get(SpeechController::class.java)
        observeViewModel()
        setupClickListeners()
        notifyVoiceSearchOpened()
        viewModel.createRecognizer(this)
    }

    /**
     * Clears the shared query first, then reports that voice search opened. Nothing is sent if no
     * listener is set.
     */
    private fun notifyVoiceSearchOpened() {
        SearchApplication.searchListener?.onQueryChanged("")
        SearchApplication.searchListener?.onVoiceSearchOpened()
    }

    private fun setupClickListeners() {
        ViewUtils.setupItemView(iconVoiceSearchButton)

        ViewListeners.setOnClickListener(iconVoiceSearchButton, View.OnClickListener {
            // Lets the view model decide from the current flag whether to start or stop, using the
            // stored recognizer and intent. Either may still be null before their emissions
            // arrive.
            viewModel.updateListening(isListening, speechRecognizer, recognizerIntent)
        })

        ViewListeners.setOnClickListener(voiceCloseButton, View.OnClickListener {
            closeScreen()
        })
    }

    private fun observeViewModel() {
        viewModel.speechRecognizer.observe(this, recognizerObserver())
        viewModel.recognitionIntent.observe(this, intentObserver())
        viewModel.listening.observe(this, listeningObserver())
    }

    private fun recognizerObserver(): Observer<SpeechRecognizer> =
        object : Observer<SpeechRecognizer> {
            override fun onChanged(recognizer: SpeechRecognizer) {
                speechRecognizer = recognizer
                // Second step of the chain: once a recognizer exists, the view model builds the
                // intent that intentObserver receives.
                viewModel.prepareIntent(this@VoiceActivity)
            }
        }

    private fun intentObserver(): Observer<Intent> =
        object : Observer<Intent> {
            override fun onChanged(intent: Intent) {
                recognizerIntent = intent
                // Last step of the chain. It also runs on any later intent emission.
                viewModel.updateListening(isListening, speechRecognizer, recognizerIntent)
            }
        }

    private fun listeningObserver(): Observer<Boolean> =
        object : Observer<Boolean> {
            // The emitted value is ignored, so any emission, even false, marks the screen as
            // listening.
            override fun onChanged(started: Boolean) {
                onListeningStarted()
            }
        }

    private fun onListeningStarted() {
        isListening = true
        // Stays set until onReadyForSpeech or showVoiceError clears it. onError reads it to skip
        // early no-match errors.
        waitingForReady = true
        helpSearchVoiceTextView.text = resources.getString(R.string.help_search_voice)
    }

    override fun onDestroy() {
        releaseRecognizer()
        super.onDestroy()
    }

    private fun releaseRecognizer() {
        // Stops, cancels, then destroys the recognizer. A null recognizer, before the first
        // emission, is skipped.
        speechRecognizer?.let {
            it.stopListening()
            speechRecognizer?.cancel()
            speechRecognizer?.destroy()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out)
    }

    private fun closeScreen() {
        finish()
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out)
    }

    private fun showHelpViews() {
        helpContainer.visibility = View.VISIBLE
        suggestionsContainer.visibility = View.VISIBLE
        descriptionContainer.visibility = View.VISIBLE
    }

    private fun finishWithError(error: Int) {
        // Reuses the launching intent, so its original extras, such as segment, are returned along
        // with the error text.
        val resultIntent = intent
        resultIntent.putExtra("return_voice", getErrorMessage(error))
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out)
    }

    override fun onReadyForSpeech(params: Bundle?) {
        waitingForReady = false
        // If no partial result arrives within 2 s of readiness, the help views are replaced by the
        // listening prompt.
        countDownTimer = object : SimpleCountDownTimer(countDownMillis, countDownIntervalMillis) {
            override fun onFinish() {
                hideHelpViews()
                transitionalContainer.visibility = View.VISIBLE
                transitionalTextView.text = getString(R.string.text_listening_voice_search)
            }
        }.start()
    }

    override fun onRmsChanged(rmsdB: Float) {
        soundIndicator?.setSoundLevel(rmsdB)
    }

    override fun onPartialResults(partialResults: Bundle?) {
        // Any partial result stops the ready timer, so its listening prompt can't overwrite
        // recognized text.
        countDownTimer?.cancel()

        val results = partialResults?.getStringArrayList("results_recognition")
        if (results != null && results.isNotEmpty()) {
            // Switch to the transitional view while the help views are still shown
            if (helpContainer.visibility != View.GONE &&
                suggestionsContainer.visibility != View.GONE &&
                descriptionContainer.visibility != View.GONE
            ) {
                hideHelpViews()
                transitionalContainer.visibility = View.VISIBLE
            }

            val builder = StringBuilder()
            for (index in 0 until results.size) {
                builder.append(results[index])
                // Each alternative is followed by a piece from decode. getPackedPositionGroup(0L)
                // is 0, so the length passed is 1.
                builder.append(decode(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 1).intern())
            }

            // Example: two 30-char alternatives plus two one-char pieces make 62 chars, which is
            // more than 60, so listening stops while the text still shows.
            if (builder.length > maxChars) {
                speechRecognizer?.stopListening()
            }

            transitionalTextView.alpha = transitionalTextAlpha
            transitionalTextView.text = builder.toString()
        }
    }

    override fun onError(error: Int) {
        // A no-match error before the recognizer is ready is ignored
        if (waitingForReady && error == SpeechRecognizer.ERROR_NO_MATCH) return

        Log.e(tag, getErrorMessage(error))
        // Timeout and no-match keep the screen open for a retry. Every other code, including an
        // early no-match seen after readiness, closes the screen with the error.
        when (error) {
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT ->
                showVoiceError(resources.getString(R.string.voice_search_try))
            SpeechRecognizer.ERROR_NO_MATCH ->
                showVoiceError(resources.getString(R.string.voice_search_voice))
            else -> finishWithError(error)
        }
    }

    override fun onResults(results: Bundle?) {
        // Only the first alternative is used. A missing bundle or list gives null, which still
        // finishes with RESULT_OK.
        val text = results?.getStringArrayList("results_recognition")?.get(0)
        if (text != null && text.length > maxChars) {
            showVoiceError(getString(R.string.voice_search_error_max_chars))
        } else {
            finishWithResult(text?.replace("", ""))
        }
    }

    private fun finishWithResult(text: String?) {
        notifySearchResult(text)
        val resultIntent = intent
        // The text goes into the launching intent under the key from the text_searched_voice_extra
        // string, so existing extras come back too.
        resultIntent.putExtra(getString(R.string.text_searched_voice_extra), text)
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun notifySearchResult(text: String?) {
        // With null text the screen still finishes with RESULT_OK, but the listener gets neither
        // the result nor the closed event.
        if (text != null) {
            SearchApplication.searchListener?.onVoiceResult(text)
            SearchApplication.searchListener?.onVoiceSearchClosed()
        }
    }

    private fun getErrorMessage(error: Int): String {
        // Turns a SpeechRecognizer error code into a string resource for logging and for the
        // cancel result. Any code not listed falls to the decode branch.
        return when (error) {
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> getString(R.string.error_network_timeout)
            SpeechRecognizer.ERROR_NETWORK -> getString(R.string.error_network)
            SpeechRecognizer.ERROR_AUDIO -> getString(R.string.error_audio)
            SpeechRecognizer.ERROR_SERVER -> getString(R.string.error_server)
            SpeechRecognizer.ERROR_CLIENT -> getString(R.string.error_client)
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> getString(R.string.error_speech_timeout)
            SpeechRecognizer.ERROR_NO_MATCH -> getString(R.string.error_no_match)
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> getString(R.string.error_recognizer_busy)
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> getString(R.string.error_insufficient_permissions)
            else -> decode(
                charArrayOf(),
                resources.getString(com.cyvaren.R.string.KMC_EV_OP_STRING_ERROR_DESC).substring(0, 69).codePointAt(10) - 106
            ).intern()
        }
    }

    private fun showVoiceError(message: String) {
        helpSearchVoiceTextView.text = message
        // Moves focus to the message with no delay.
        ViewUtils.focusDelayed(helpSearchVoiceTextView, 0L)

        // Speaks the message aloud when enabled
        if (AccessibilityHelper.isAccessibilityEnabled(this)) {
            // A new TextToSpeech is created on every call. Its init callback sets the language to
            // the device locale.
            textToSpeech = TextToSpeech(this, TextToSpeech.OnInitListener {
                textToSpeech.setLanguage(Locale.getDefault())
            })
            // Speaks 1500 ms later, flushing any queued speech. It uses the four-argument speak on
            // API 21 and up and the older three-argument form below that.
            Handler().postDelayed({
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, null)
                } else {
                    textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null)
                }
            }, 1500L)
        }

        // Resets both flags so the next icon tap asks updateListening to start again, then
        // restores the help layout and clears the sound level.
        waitingForReady = false
        isListening = false
        showHelpViews()
        transitionalContainer.visibility = View.GONE
        soundIndicator?.reset()
    }

    private fun hideHelpViews() {
        helpContainer.visibility = View.GONE
        suggestionsContainer.visibility = View.GONE
        descriptionContainer.visibility = View.GONE
    }
}

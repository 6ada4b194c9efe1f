/*
 * Runs a spoken prompt-and-answer loop for a transaction screen. A text-to-speech engine reads the
 * prompt chosen by currentMessage, and when that utterance finishes, the speech recognizer starts
 * listening and shows partial transcripts in the header. A recognition error advances
 * currentMessage through nextMessage and speaks the next prompt, so the prompts keep cycling
 * without a tap. Subclasses supply the operation layout, the sub-header and the four prompt texts.
 * onStart builds a fresh recognizer and speech engine, and onStop stops and releases them.
 */
package app

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import br.com.daldadex.textvoice.custom.CustomTextView
import br.com.daldadex.textvoice.custom.FontIconTextView
import br.com.daldadex.textvoice.utils.ui.SoundIndicator
import java.util.Locale

/**
 * Registers itself as the recognizer's listener, so the recognition callbacks below drive the
 * prompt loop.
 */
abstract class VoiceTransactionFragment : BaseFragment(), SimpleRecognitionListener {
    /**
     * Character table that decodeText slices by start and length before any other step.
     */
    private val encodedChars: CharArray = charArrayOf()
    lateinit var progressBar: ProgressBar
        protected set
    /**
     * handleMessage maps only the keys first_message to fourth_message to text, so any other value
     * here speaks nothing.
     */
    var currentMessage: String = "first_message"
    private var textToSpeech: TextToSpeech? = null
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * When true, runOnUi does not start listening after an utterance; this class itself only ever
     * assigns false.
     */
    var listeningBlocked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The recognizer made here is replaced again in onStart and on every mic tap, since each
        // call overwrites the field.
        createRecognizer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.voice_transaction_fragment, container, false)
        // The operation frame must be filled before the view is returned, because onViewCreated
        // and the subclasses look up views inside it.
        addOperationFrame(inflater, view, container)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.voiceTransactionProgressBar)
        setupSubHeader()
        setupButtons()
    }

    private fun setupButtons() {
        val backButton =
            requireView().findViewById<FontIconTextView>(R.id.voiceTransactionHeaderBackButton)
        backButton.animateView()
        backButton.animateView(700)

        val micButton =
            requireView().findViewById<FontIconTextView>(R.id.voiceTransactionMicButton)
        micButton.animateView()
    }

    override fun onStart() {
        // Recreated here because onStop destroys the recognizer; the engine then speaks
        // currentMessage, so returning to the screen repeats the prompt that was in play.
        createRecognizer()
        initTextToSpeech(currentMessage)
        super.onStart()
    }

    override fun onStop() {
        stopSpeech()
        // Cleared so that a later onStart is not left with listening suppressed.
        listeningBlocked = false
        speechRecognizer?.destroy()
        super.onStop()
    }

    private fun addOperationFrame(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?
    ) {
        view?.let {
            val operationFrameLayout =
                it.findViewById<FrameLayout>(R.id.voiceTransactionOperationFrameLayout)
            // The frame takes the subclass layout id as its view id, then holds one inflated copy
            // of that layout; container only supplies layout params, with attachToRoot false.
            operationFrameLayout.id = operationLayoutId()
            operationFrameLayout.addView(
                inflater.inflate(
                    operationLayoutId(),
                    container,
                    false
                )
            )

        }
    }

    private fun setupSubHeader() {
        val subHeader = requireView().findViewById<CustomTextView>(R.id.voiceTransactionSubHeaderText)
        subHeader.text = subHeaderText()
        val backButton =
            requireView().findViewById<FontIconTextView>(R.id.voiceTransactionHeaderBackButton)
        backButton.setClickListener {
            fragmentManager?.popBackStack()
        }

        val micButton =
            requireView().findViewById<FontIconTextView>(R.id.voiceTransactionMicButton)
        // A fresh recognizer per tap, so listening starts even after onStop or destroyRecognizer
        // has released the old one.
        micButton.setClickListener {
            createRecognizer()
            startListening()
        }
    }

    abstract fun operationLayoutId(): Int

    abstract fun subHeaderText(): String

    abstract fun firstMessage(): String

    abstract fun secondMessage(): String

    abstract fun thirdMessage(): String

    abstract fun fourthMessage(): String

    /**
     * The error code is ignored: any failure moves to the next prompt, and that utterance's
     * completion starts listening again.
     */
    override fun onError(error: Int) {

        listeningBlocked = false
        initTextToSpeech(nextMessage())
    }

    override fun onRmsChanged(rmsdB: Float) {

        // Called repeatedly while listening, and each decibel level goes straight to the
        // indicator; requireView throws if the view is gone.
        val soundIndicator = requireView().findViewById<SoundIndicator>(R.id.voiceTransactionMicSoundIndicator)
        soundIndicator.setSoundLevel(rmsdB)
    }

    override fun onReadyForSpeech(p0: Bundle?) {
        val header = requireView().findViewById<TextView>(R.id.voiceTransactionHeaderText)
        header.text = decodeText(byteArrayOf(), false, intArrayOf()).intern()
    }

    override fun onPartialResults(partialResults: Bundle?) {
        partialResults?.run {
            val allMatches = getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (!allMatches.isNullOrEmpty()) {
                // Joins every candidate transcript with a separator into one header string, rather
                // than showing only the best match.
                val data = allMatches.fold(StringBuilder()) { result, nextSentence ->
                    result.append(nextSentence).append(decodeText(byteArrayOf(), false, intArrayOf()).intern())
                }
                // Two 35-character candidates make 70 characters, which exceeds 60, so listening
                // stops, though the header still shows all 70.
                if (data.length > 60) speechRecognizer?.stopListening()
                val header = requireView().findViewById<TextView>(R.id.voiceTransactionHeaderText)
                header.text = data.toString()
            }
        }
    }

    private fun createRecognizer() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        speechRecognizer?.apply {
            setRecognitionListener(this@VoiceTransactionFragment)
        }
    }

    fun initTextToSpeech(message: String?) {
        if(isAdded) {
            // The engine starts asynchronously; the prompt is spoken only from this init callback
            // and only on SUCCESS, so speech waits for a ready engine.
            textToSpeech = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech?.language = Locale.getDefault()
                    message?.let {
                        handleMessage(it)
                    }
                }
            }
        }
    }

    private fun handleMessage(message: String) {
        // Each key picks the matching subclass text and reuses the key as the utterance id, which
        // runOnUi and ProgressListener compare later.
        when(message) {
            "first_message" -> showText(firstMessage(), "first_message")
            "second_message" -> showText(secondMessage(), "second_message")
            "third_message" -> showText(thirdMessage(), "third_message")
            "fourth_message" -> showText(fourthMessage(), "fourth_message")
        }
    }

    private fun showText(message: String, id: String) {
        speakText(message, id)
        val header = requireView().findViewById<TextView>(R.id.voiceTransactionHeaderText)
        header.text = message

        if (id == "first_message") {
            return
        }

        val params = HashMap<String, String>()
        params[decodeText(byteArrayOf(), false, intArrayOf()).intern()] =
            decodeText(byteArrayOf(), true, intArrayOf()).intern()
        params["errorname"] =
            getString(R.string.transfer_to_text_many_contacts_found)
    }

    private fun speakText(message: String, id: String) {
        textToSpeech?.run {
            // API 21 and up pass the id directly and report through ProgressListener; older
            // devices put the id in a map under utteranceId and use the completion listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speak(
                    message,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    id
                )
                setOnUtteranceProgressListener(ProgressListener())
            } else {
                val map = HashMap<String, String>()
                map["utteranceId"] = id
                // On the older path, the mic is highlighted before the third prompt is spoken, as
                // ProgressListener.onStart does on newer devices.
                if (id == "third_message") {
                    val micButton = requireView().findViewById<FontIconTextView>(R.id.voiceTransactionMicButton)
                    micButton.highlight()
                }
                setOnUtteranceCompletedListener { utteranceId ->
                    runOnUi(utteranceId)
                }
                speak(message, TextToSpeech.QUEUE_FLUSH, map)
            }
        }
    }

    private inner class ProgressListener : UtteranceProgressListener() {

        override fun onStart(utteranceId: String) {
            // Checks currentMessage rather than the utterance id, so the highlight follows the
            // prompt in play.
            if(currentMessage == "third_message") {
                val micButton = requireView().findViewById<FontIconTextView>(R.id.voiceTransactionMicButton)
                micButton.highlight()
            }
        }

        override fun onDone(utteranceId: String) {
            // Finishing any prompt hands over to listening, apart from the third prompt, which
            // runOnUi skips.
            runOnUi(utteranceId)
        }

        override fun onError(utteranceId: String) {

        }
    }

    /**
     * Utterance callbacks may arrive off the main thread, so listening starts on the UI thread;
     * the third prompt does not start listening here and waits for a mic tap.
     */
    private fun runOnUi(utteranceId: String?) {
        if(!listeningBlocked && isAdded) {
            activity?.runOnUiThread {
                if (utteranceId != "third_message") {
                    startListening()
                }
            }
        }
    }

    fun clearHeaderText() {
        val header = requireView().findViewById<TextView>(R.id.voiceTransactionHeaderText)
        header.text = ""
    }

    fun resetSoundIndicator() {
        // Uses view rather than requireView, so it does nothing when no view exists.
        val soundIndicator = view?.findViewById<SoundIndicator>(R.id.soundIndicator)
        soundIndicator?.reset()
    }

    fun destroyRecognizer() {
        speechRecognizer?.destroy()
    }

    private fun stopSpeech() {
        textToSpeech?.run {
            // shutdown releases the engine, so a new one must be built by initTextToSpeech before
            // anything can be spoken.
            stop()
            shutdown()
        }
    }

    private fun startListening() {
        listeningBlocked = false
        textToSpeech?.run {
            // A prompt still speaking is cut off and its engine shut down before capture begins.
            if (isSpeaking) {
                stop()
                shutdown()
            }
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "")
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                javaClass.simpleName
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Partial results are what feed onPartialResults while the user is still talking.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
        speechRecognizer?.startListening(intent)
    }

    // Advances to the message that is spoken next
    fun nextMessage(): String {
        // The loop runs first to second to third, then back to first; fourth goes to second, and
        // this function itself never yields fourth.
        currentMessage = when (currentMessage) {
            "first_message" -> "second_message"
            "second_message" -> "third_message"
            "fourth_message" -> "second_message"
            else -> "first_message"
        }
        return currentMessage
    }

    // Rebuilds a string from the character table: slice, chained decoding, rotation, reversal and shift
    private fun decodeText(text: ByteArray?, inverse: Boolean, params: IntArray): String {
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotationOffset = params[3]
        var decryptedText =
            encodedChars.copyOfRange(start, start + length)
        text?.let {
            val decoded = CharArray(length)
            var previous = 0
            for (index in 0 until length) {
                // Each output code is twice the table code, plus the bit, minus the previous
                // output: codes 40 then 50 with bits 1 then 0 give 81, then 100 minus 81, which is
                // 19.
                val value = if (it[index] == 1.toByte()) {
                    (decryptedText[index].code shl 1) + 1 - previous
                } else {
                    (decryptedText[index].code shl 1) - previous
                }
                decoded[index] = value.toChar()
                previous = decoded[index].code
            }
            decryptedText = decoded
        }
        // This moves the first rotationOffset characters to the end, so abcde with offset 2
        // becomes cdeab.
        if (rotationOffset > 0) {
            val clone = decryptedText.copyOf()
            System.arraycopy(clone, 0, decryptedText, length - rotationOffset, rotationOffset)
            System.arraycopy(clone, rotationOffset, decryptedText, 0, length - rotationOffset)
        }
        if (inverse) {
            decryptedText = decryptedText.reversedArray()
        }
        // Each code is lowered by shift, so code 100 with shift 3 becomes 97; a shift of zero or
        // less leaves the text unchanged.
        if (shift > 0) {
            for (index in 0 until length) {
                decryptedText[index] = (decryptedText[index].code - shift).toChar()
            }
        }
        return String(decryptedText)
    }
}

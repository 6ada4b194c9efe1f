package support

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.view.accessibility.AccessibilityManager
import java.util.HashMap

class AccessibilitySpeaker private constructor() : TextToSpeech.OnInitListener
{
    companion object
    {
        private const val key = -5230844193165817102L

        val instance: AccessibilitySpeaker
            get() = Holder.instance
    }

    private object Holder
    {
        val instance = AccessibilitySpeaker()
    }

    private val tag = AccessibilitySpeaker::class.java.simpleName
    private var tts: TextToSpeech? = null
    private var utterance: String? = null

    override fun onInit(status: Int)
    {
        if (status == TextToSpeech.SUCCESS)
        {
            Log.v(tag, unscramble(charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1))
            speakUtterance()
        }
    }

    private fun speakUtterance()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            val id = "" + hashCode().toString()
            tts?.let {
                it.speak(utterance, TextToSpeech.QUEUE_FLUSH, null, id)
            }
        }
        else
        {
            val params = HashMap<String, String>()
            params[unscramble(charArrayOf(), 48 - AndroidCharacter.getMirror('0').code)] =
                unscramble(charArrayOf(), TextUtils.indexOf("", "", 0, 0))
            tts?.let {
                it.speak(utterance, TextToSpeech.QUEUE_FLUSH, params)
            }
        }
    }

    // Decodes an obfuscated string literal
    private fun unscramble(salt: CharArray, pepper: Int): String
    {
        val encoded = CharCipher.decode(key, salt, pepper)
        for (idx in 4 until encoded.size)
        {
            encoded[idx] = ((key * (idx - 4).toLong()) xor (encoded[idx % 4].code xor encoded[idx].code).toLong()).toInt().toChar()
        }
        return String(encoded, 4, encoded.size - 4)
    }

    private fun shutdownTts()
    {
        tts?.let {
            it.shutdown()
            tts?.stop()
            tts = null
        }
    }

    /**
     * Método de verificação de acessibilite com Talkback habilitado
     *
     * @param context É recebido o contexto de onde o método está sendo chamado.
     *
     * @return Verdadeiro: Se o serviço de acessibilidade estiver habilitado e o TalkBack está ligado.
     *         Falso: Se não atendem as condições acima
     */
    fun isTouchExplorationOn(context: Context): Boolean
    {
        val manager = context.getSystemService(unscramble(charArrayOf(), TextUtils.indexOf("", "", 0, 0))) as AccessibilityManager
        val isEnabled = manager.isEnabled
        val serviceState = manager.isTouchExplorationEnabled

        return isEnabled && serviceState
    }

    /**
     * Fala via TextToSpeech o texto recebido por parâmetro.
     *
     * @param context É recebido o contexto de onde o método está sendo chamado.
     *
     * @param text É recebido como parâmetro o [String] que será falado ao usuário.
     */
    fun speak(context: Context, text: String)
    {
        if (isTouchExplorationOn(context))
        {
            if (tts != null)
            {
                speakUtterance()
                shutdownTts()
                return
            }
            utterance = text
            tts = TextToSpeech(context, this)
        }
        shutdownTts()
    }
}

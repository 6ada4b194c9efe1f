/*
 * Turns recharge-flow interactions and page loads into analytics bundles and hands them to
 * ChannelNotifier. trackAction picks three entries and a screen name for each ConfirmRequest,
 * stores the screen name under one more key, and passes the bundle to sendAction, which calls
 * logEvent. trackState does the same for ConfirmClientRequest through sendState and logScreenView,
 * adding an error text only in the error cases. Every bundle key is rebuilt at call time by
 * decodeString from table and key, which initTables must set first. counterCard and counterData
 * are shared by all methods and stepped modulo 128 by decodeString and several branches.
 */
package o

import android.app.Activity
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.ErrorLogger
import support.ChannelNotifier

object PhoneRechargeTracker : ReceiptClientResponse {
    /**
     * Source characters that decodeString reads as table[i + index], so each call needs i + n to
     * be at most its size.
     */
    private var table: CharArray = CharArray(0)
    /**
     * Mixed into each decoded char as index * key, so the first char of any string (index 0)
     * depends only on its table entry and str.
     */
    private var key: Long = 0L
    // Counters stepped on each call; their parity selects between equivalent branches
    private var counterCard = 1
    /**
     * With counterData at 0 and counterCard at 1 here, the init block below computes 0 + 63 = 63
     * before anything else reads them.
     */
    private var counterData = 0

    /**
     * Runs after the field initializers above, so initTables sets table and key before any
     * trackAction or trackState call reaches decodeString.
     */
    init {
        initTables()
        val i = counterData + 63
        counterCard = i % 128
        // 63 is odd, so with the starting counterData of 0 this branch does not throw and
        // counterCard becomes 63.
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The when over ConfirmRequest is used as an expression without else, so each enum value must
     * yield a screen name after putting its three entries, before sendAction runs.
     */
    override fun trackAction(request: ConfirmRequest, activity: Activity) {
        // Keys and default values are decoded on each call: the char argument is XORed into every
        // output char, the second argument is the length and the third the start offset in table.
        val action_variable = decodeString((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15, TextUtils.indexOf("", "", 0, 0)).intern()
        val action = decodeString((android.os.Process.myTid() shr 22).toChar(), 6 - (ViewConfiguration.getScrollDefaultDelay() shr 16), (android.os.Process.myTid() shr 22) + 16).intern()
        val length = PointF.length(0.0f, 0.0f)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // The nested if maps a float to -1, 0 or 1; PointF.length(0.0f, 0.0f) is 0, so the sign
        // term adds nothing here.
        val label_variable = decodeString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(), 15 - elapsedCpuTime.compareTo(0L), 22 - Color.red(0)).intern()
        // Color.red(0) is 0, so this key is read from table offset 36.
        val label = decodeString((2352 - KeyEvent.normalizeMetaState(0)).toChar(), View.getDefaultSize(0, 0) + 13, 36 - Color.red(0)).intern()
        val bundle = Bundle()
        val screenName = when (request) {
            ConfirmRequest.INPUT_VALUES_TRACK_ITEM_LIST -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "item da lista")
                bundle.putString(label, "selecionou um item da lista")
                val item = "SA:LG:PF:Recarga:InserirValor"
                // Only this branch, the next one and REVIEW_TRACK_CONFIRM_BUTTON_PRESSED step a
                // counter; e.g. counterCard 63 gives 170 % 128 = 42 for counterData.
                val i = counterCard + 107
                counterData = i % 128
                item
            }
            ConfirmRequest.INPUT_VALUES_TRACK_CONTINUE_PRESSED_BUTTON -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "clicou no botao")
                bundle.putString(label, "botao continuar")
                val item = "SA:LG:PF:Recarga:InserirValor"
                val i = counterCard + 107
                counterData = i % 128
                item
            }
            ConfirmRequest.LIST_CONTACTS_TRACK_CONTINUE_BUTTON_PRESSED -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "clicou no botao")
                bundle.putString(label, "botao continuar")
                val item = "SA:LG:PF:Recarga:ListarContatos"
                item
            }
            ConfirmRequest.LIST_CONTACTS_TRACK_CONTACT_BUTTON_PRESSED -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "clicou no botao")
                bundle.putString(label, "botao contatos")
                val item = "SA:LG:PF:Recarga:ListarContatos"
                item
            }
            ConfirmRequest.LIST_CONTACTS_TRACK_ITEM_LIST_CLICK -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "item da lista")
                bundle.putString(label, "selecionou um item da lista")
                val item = "SA:LG:PF:Recarga:ListarContatos"
                item
            }
            // Unlike the other branches, the action entry here gets the literal long-click text
            // instead of the decoded action value.
            ConfirmRequest.LIST_CONTACTS_TRACK_ITEM_LIST_LONG_CLICK -> {
                bundle.putString(action_variable, "long clique")
                bundle.putString(label_variable, "item da lista")
                bundle.putString(label, "selecionou um item da lista")
                val item = "SA:LG:PF:Recarga:ListarContatos"
                item
            }
            ConfirmRequest.LIST_CONTACTS_CONFIRM_DELETE_CONTACT_ALERT_BUTTON -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "clicou no botao")
                bundle.putString(label, "botao confirmar remocao contato")
                val item = "SA:LG:PF:Recarga:ListarContatos"
                item
            }
            ConfirmRequest.LIST_REGIONS_TRACK_ITEM_LIST_CLICK -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "item da lista")
                bundle.putString(label, "selecionou um item da lista")
                val item = "SA:LG:PF:Recarga:ListarRegiao"
                item
            }
            ConfirmRequest.MOBILE_CARRIERS_TRACK_ITEM_LIST_CLICK -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "item da lista")
                bundle.putString(label, "selecionou um item da lista")
                val item = "SA:LG:PF:Recarga:Operadora"
                item
            }
            ConfirmRequest.RECEIPT_TRACK_SHARED_PRESSED_BUTTON -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "clicou no botao")
                bundle.putString(label, "botao compartilhar")
                val item = "SA:LG:PF:Recarga:DetalhesComprovante"
                item
            }
            ConfirmRequest.SMALL_RECEIPT_TRACK_DETAILS_PRESSED_BUTTON -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "clicou no botao")
                bundle.putString(label, "botao continuar")
                val item = "SA:LG:PF:Recarga:Comprovante"
                item
            }
            ConfirmRequest.REVIEW_TRACK_CONFIRM_BUTTON_PRESSED -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "clicou no botao")
                bundle.putString(label, "botao continuar")
                val item = "SA:LG:PF:Recarga:Revisao"
                val i = counterData + 65
                counterCard = i % 128
                item
            }
            ConfirmRequest.REVIEW_TRACK_SAVE_BUTTON_PRESSED -> {
                bundle.putString(action_variable, action)
                bundle.putString(label_variable, "clicou no botao")
                bundle.putString(label, "botao salvar contato")
                val item = "SA:LG:PF:Recarga:Revisao"
                item
            }
        }
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The screen name chosen above is also stored in the bundle under a further decoded key,
        // so it travels inside the bundle and as the separate screenName argument.
        bundle.putString(decodeString((13809 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(), 14 - Drawable.resolveOpacity(0, 0), 49 - ExpandableListView.getPackedPositionType(0L)).intern(), screenName)
        sendAction(activity, bundle, screenName)
    }

    /**
     * Mirrors trackAction for page loads: success cases put only the screen name, while the four
     * error cases first add a fixed error message under a decoded key.
     */
    override fun trackState(request: ConfirmClientRequest, activity: Activity) {
        // apply makes the new Bundle the receiver, so putString and the this passed to sendState
        // both refer to it.
        Bundle().apply {
            val screenName = when (request) {
                ConfirmClientRequest.INPUT_VALUES_TRACK_LOAD_PAGE -> "SA:LG:PF:Recarga:InserirValor"
                ConfirmClientRequest.INPUT_VALUES_TRACK_LOAD_PAGE_ERROR -> {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val minVolume = AudioTrack.getMinVolume()
                    putString(decodeString((26067 - uptimeMillis.compareTo(0L)).toChar(), (KeyEvent.getMaxKeyCode() shr 16) + 16, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 63).intern(), "ocorreu um erro ao carregar a pagina")
                    "SA:LG:PF:Recarga:InserirValor"
                }
                ConfirmClientRequest.MOBILE_CARRIERS_TRACK_LOAD_PAGE -> "SA:LG:PF:Recarga:Operadora"
                ConfirmClientRequest.MOBILE_CARRIERS_TRACK_LOAD_PAGE_ERROR -> {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    putString(decodeString(((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 26066).toChar(), 16 - (KeyEvent.getMaxKeyCode() shr 16), 62 - MotionEvent.axisFromString("")).intern(), "ocorreu um erro ao carregar a pagina")
                    "SA:LG:PF:Recarga:Operadora"
                }
                ConfirmClientRequest.RECEIPT_TRACK_LOAD_PAGE -> "SA:LG:PF:Recarga:DetalhesComprovante"
                ConfirmClientRequest.SMALL_RECEIPT_TRACK_LOAD_PAGE -> "SA:LG:PF:Recarga:Comprovante"
                ConfirmClientRequest.SMALL_RECEIPT_TRACK_LOAD_PAGE_ERROR -> {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    putString(decodeString((26067 - elapsedRealtimeNanos.compareTo(0L)).toChar(), 16 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 63).intern(), "ocorreu um erro ao carregar a pagina")
                    "SA:LG:PF:Recarga:Comprovante"
                }
                ConfirmClientRequest.REVIEW_TRACK_LOAD_PAGE_ERROR -> {
                    putString(decodeString((((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26066).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16, TextUtils.getCapsMode("", 0, 0) + 63).intern(), "ocorreu um erro ao carregar a pagina")
                    // e.g. counterCard 42 gives 151 % 128 = 23 for counterData.
                    val i = counterCard + 109
                    counterData = i % 128
                    "SA:LG:PF:Recarga:Revisao"
                }
                ConfirmClientRequest.REVIEW_TRACK_LOAD_PAGE -> "SA:LG:PF:Recarga:Revisao"
                ConfirmClientRequest.LIST_CONTACTS_TRACK_LOAD_PAGE -> "SA:LG:PF:Recarga:ListarContatos"
                ConfirmClientRequest.LIST_REGIONS_TRACK_LOAD_PAGE -> "SA:LG:PF:Recarga:ListarRegiao"
            }
            val viewConfiguration = ViewConfiguration.getKeyRepeatTimeout() shr 16
            putString(decodeString((viewConfiguration + 13809).toChar(), 13 - TextUtils.indexOf("", '0'), 49 - KeyEvent.getDeadChar(0, 0)).intern(), screenName)
            // Called inside apply after the screen-name entry, so the bundle handed over already
            // holds all of its entries.
            sendState(activity, this, screenName)
        }
        // Runs only when sendState returns normally; if it throws, this counter step is skipped.
        val i = counterData + 73
        counterCard = i % 128
    }

    /**
     * Fetches the ChannelNotifier instance and the connectivity service, then records a screen
     * view with the bundle; the parity of counterData + 113 picks between two branches that make
     * the same call.
     */
    private fun sendState(activity: Activity, bundle: Bundle, screenName: String) {
        val filter = counterData + 45
        counterCard = filter % 128
        try {
            ChannelNotifier.Companion.getInstance()
            val actionDispatcher = ChannelNotifier.Companion.getInstance()
            // A null or differently typed service makes the as cast throw, and only
            // UninitializedPropertyAccessException is caught below, so that error reaches the
            // caller.
            val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
            val i = counterData + 113
            counterCard = i % 128
            if (i % 2 != 0) {
                actionDispatcher.logScreenView(activity, screenName, bundle, connectivityManager)
                return
            }
            actionDispatcher.logScreenView(activity, screenName, bundle, connectivityManager)
        } catch (e: UninitializedPropertyAccessException) {
            ErrorLogger.log("Ocorreu um erro ao disparar o analytics")
            return
        }
        throw NullPointerException()
    }

    /**
     * Counterpart of sendState for user actions: it calls logEvent with the screen name, bundle
     * and connectivity manager, with the same catch-and-log handling.
     */
    private fun sendAction(activity: Activity, bundle: Bundle, screenName: String) {
        val item = counterData + 79
        counterCard = item % 128
        try {
            ChannelNotifier.Companion.getInstance()
            val actionDispatcher = ChannelNotifier.Companion.getInstance()
            val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
            // This parity test reads counterCard just after it was set from counterData + 79; e.g.
            // counterData 23 gives counterCard 102, then i = 163, odd, so the second call runs.
            val i = counterCard + 61
            counterData = i % 128
            if (i % 2 == 0) {
                actionDispatcher.logEvent(screenName, bundle, connectivityManager)
                return
            }
            actionDispatcher.logEvent(screenName, bundle, connectivityManager)
        } catch (ex: UninitializedPropertyAccessException) {
            ErrorLogger.log("Ocorreu um erro ao disparar o analytics")
            return
        }
        throw NullPointerException()
    }

    // Decodes n chars of the shared table starting at i, masked with the key and str
    private fun decodeString(str: Char, n: Int, i: Int): String {
        // The XOR is done in Long and then toInt().toChar() keeps the low 16 bits; n of 0 returns
        // an empty string without touching table.
        counterData = (counterCard + 5) % 128
        val array = CharArray(n)
        for (index in 0 until n) {
            counterCard = (counterData + 33) % 128
            // e.g. at index 2 the mask is 2 * key, so neighbouring chars get different masks even
            // when their table entries and str match.
            array[index] = (table[i + index].code.toLong() xor (index * key) xor str.code.toLong()).toInt().toChar()
        }
        return String(array)
    }

    private fun initTables() {
        table = CharArray(0)
        // decodeString reads table and key on every call, so these must be in place before the
        // first decode, which the init block ensures by calling this first.
        key = -7878192631196734374L
    }
}

/*
 * Runs a three-step card registration flow: logging in, fetching the card list, and completing
 * registration for one card. Each step runs in a coroutine started by launch. On success it posts
 * to its own LiveData; on failure it posts an ErrorEvent with tags to stateHolder(). onAction
 * routes each ViewAction to one step. Every step first sets flowName, which tags reads only once.
 * A nested helper builds a session-expired dialog.
 */
package app

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse
import br.com.daldadex.ligaapple.data.response.iphonedatalogin.IphoneLoginDataResponse
import com.google.gson.Gson
import java.util.HashMap
import kotlinx.coroutines.launch
import javax.inject.Inject

class StartAppleForeverProcessViewModel @Inject constructor(
    private val currentClientInfoNeededBusiness: ClientRepository,
    private val initializeLigaAppleDataForeverBusiness: SessionStorage,
    private val securityIphoneLoginBusiness: LoginUseCase,
    private val tagsMapper: RequestMapper
) : BaseViewModel<ViewAction>() {

    /**
     * Set by each of the three steps before it launches. Reading it earlier, directly or through
     * tags, throws UninitializedPropertyAccessException.
     */
    lateinit var flowName: String
    /**
     * Session data that includeDataSession fills with the login result. While it is null, a
     * successful login stores nothing.
     */
    private var priority: SessionData? = null

    fun priority(): SessionData? {
        return priority
    }

    fun setPriority(
            sessionData: SessionData?
     ) {
        this.priority = sessionData
    }
    
    /**
     * Posts true after a successful login, whether or not priority was set.
     */
    private var loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the card list as a JSON string.
     */
    private var cardListLiveData = MutableLiveData<String>()
    /**
     * Holds the registration response as a JSON string.
     */
    private var completeRegistrationLiveData = MutableLiveData<String>()

    fun loadingData(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun cardListData(): LiveData<String> {
        return cardListLiveData
    }

    fun completeRegistrationData(): LiveData<String> {
        return completeRegistrationLiveData
    }

    /**
     * On success, copies value() and other() from the login response into priority, then hands
     * priority to SessionStorage. It posts true on loadingLiveData even when priority is null and
     * nothing was stored.
     */
    fun includeDataSession() {
        flowName = "LoginZup"
        launch {
            when (val results = securityIphoneLoginBusiness.login()) {
                is Resource.Success -> {
                    priority?.let {
                        it.setLoginValue((results.data as IphoneLoginDataResponse).value())
                        it.setLoginOther((results.data as IphoneLoginDataResponse).other())
                        initializeLigaAppleDataForeverBusiness.setPriority(it)
                    }
                    loadingLiveData.postValue(true)
                }
                is Resource.Error -> {
                    stateHolder().postValue(ErrorEvent(results.message, tags))
                }
            }
        }
    }

    fun retrieveCardList() {
        flowName = "ApiListaCartoes"
        launch {
            when (val results = currentClientInfoNeededBusiness.cardList()) {
                is Resource.Success -> {
                    // Data that is null makes result null, so nothing is posted. An empty list
                    // still posts a JSON array.
                    val result = (results.data as List<*>?)?.let {
                        Gson().toJson(it, List::class.java)
                    }
                    result?.let { cardListLiveData.postValue(it) }
                }
                is Resource.Error -> {
                    stateHolder().postValue(ErrorEvent(results.message, tags))
                }
            }
        }
    }

    /**
     * Sets flowName from decode and interns it. The arguments come from platform calls with fixed
     * inputs. The request itself depends only on cardId.
     */
    fun retrieveCompleteRegister(cardId: String) {
        val maxVolume = AudioTrack.getMaxVolume()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        flowName = decode(
            1042326107 - Drawable.resolveOpacity(0, 0),
            -72 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            TextUtils.getCapsMode("", 0, 0).toShort(),
            View.getDefaultSize(0, 0).toByte(),
            -1037000917 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        ).intern()
        launch {
            when (val results = currentClientInfoNeededBusiness.completeRegistration(cardId)) {
                is Resource.Success -> {
                    // A null response skips posting. Otherwise Gson serializes it against the
                    // response class.
                    val result = (results.data as CompleteRegistrationDataClientResponse?)?.let {
                        Gson().toJson(it, CompleteRegistrationDataClientResponse::class.java)
                    }
                    result?.let { completeRegistrationLiveData.postValue(it) }
                }
                is Resource.Error -> {
                    stateHolder().postValue(ErrorEvent(results.message, tags))
                }
            }
        }
    }

    /**
     * Start triggers login, Retrieve fetches cards, and Complete registers the card whose id is
     * action.data.
     */
    override fun onAction(action: ViewAction) {
        when (action) {
            is ViewAction.Start -> {
                includeDataSession()
            }

            is ViewAction.Retrieve -> {
                retrieveCardList()
            }

            is ViewAction.Complete -> {
                retrieveCompleteRegister(action.data)
            }
        }
    }

    /**
     * Built once on first read and then fixed. It captures flowName as it was at that moment, so
     * later steps that change flowName do not change tags.
     */
    val tags: HashMap<String, Any> by lazy {
        tagsMapper.mapState(
            SessionKeys.DATA,
            tagsMapper.mapSuggestion(
                CardRepository.cardPriority(),
                SessionKeys.DATA.recoveryKey(),
                flowName
            )
        )
    }

    /**
     * Builds a session-expired dialog that the user cannot cancel. Its only button runs the given
     * action.
     */
    class CustomAlertDialog(context: Context) {
        private val context = context
        private val builder = AlertDialog.Builder(context)

        fun show(
            buttonClickedAction: () -> Unit
        ): AlertDialog {
            builder.setMessage(R.string.msg_session_expired)
            builder.setPositiveButton(R.string.ok_label, buttonClicked(buttonClickedAction))
            builder.setCancelable(false)
            // builder.show() both creates and displays the dialog, and returns it.
            return builder.show()
        }

        fun buttonClicked(
            func: () -> Unit
        ): DialogInterface.OnClickListener {
            return OnClickListener(func)
        }

        class OnClickListener(
            private val showAlert: () -> Unit
        ) : DialogInterface.OnClickListener {
            /**
             * Dismisses first, then runs the action. A null dialog skips only the dismiss step.
             */
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
                showAlert()
            }
        }
    }

    companion object {
        /**
         * Added to lengthArg to get the character count.
         */
        private const val LENGTH_OFFSET = 72
        /**
         * Added to start to turn it into an index into ENCODED.
         */
        private const val INDEX_OFFSET = -1042326102
        /**
         * Added to firstChar to produce the first character.
         */
        private const val CHAR_OFFSET = 1037000984
        private val ENCODED = byteArrayOf(-67, 6, 9, -17, 17, -64, -1, 6, 4, 8, -2, -3, 37)

        // Rebuilds a string stored in ENCODED; a computed length of -1 means the length is read from the table
        private fun decode(start: Int, lengthArg: Int, step: Short, key: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // Only a result of exactly -1 takes the table path. A result of zero or less otherwise
            // returns an empty string.
            var length = lengthArg + LENGTH_OFFSET
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                length = (ENCODED[INDEX_OFFSET + start] + LENGTH_OFFSET).toByte().toInt()
            }
            if (length > 0) {
                // Index of the last table byte used. The loop reads from here toward lower
                // indices.
                var index = start + length - 2 + INDEX_OFFSET + (if (lengthFromTable) 1 else 0)
                // The first character comes from the arguments alone, not from the table. For a
                // length of 3, two more characters come from two table bytes.
                var c = (firstChar + CHAR_OFFSET).toChar()
                builder.append(c)
                var count = 1
                while (count < length) {
                    // The byte plus step is truncated back to a byte, so the sum wraps around. The
                    // result is then xored with key and added to the previous character.
                    val value = (ENCODED[index] + step).toByte()
                    // Moving downward, each following character uses the next lower byte.
                    index--
                    c += value.toInt() xor key.toInt()
                    builder.append(c)
                    count++
                }
            }
            return builder.toString()
        }
    }
}

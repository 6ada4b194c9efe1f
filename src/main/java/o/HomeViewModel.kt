/*
 * Home-screen view model that turns view actions into login, card-list and registration-data
 * requests, each run in a coroutine. Every request first sets flowName and then calls a business
 * object. On success, login saves client data and posts true, while the other two serialize their
 * payload with Gson and post the JSON to a LiveData. Errors go to errorEvents together with the
 * tags map, which is built lazily from flowName, so flowName must be set before tags is first
 * read.
 */
package o

import javax.inject.Inject

import android.os.SystemClock
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse
import br.com.daldadex.itauparasempre.data.response.datalogin.LoginDataResponse
import com.google.gson.Gson
import java.util.HashMap
import kotlin.math.sign
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class HomeViewModel @Inject constructor(
    private val currentClientInfoNeededBusiness: CurrentClientInfoNeededBusiness,
    private val initializeDataForeverBusiness: InitializeDataForeverBusiness,
    private val securityBusiness: SecurityBusiness,
    private val tagsMapper: TagsMapper
) : BaseViewModel<ViewAction>() {

    lateinit var flowName: String

    /**
     * Only ever set to true, after a successful login; failures are reported through errorEvents
     * instead.
     */
    private val loginResult = MutableLiveData<Boolean>()
    val loginResultData: LiveData<Boolean> get() = loginResult

    private val cardsJson = MutableLiveData<String>()
    val cardsJsonData: LiveData<String> get() = cardsJson

    private val registrationJson = MutableLiveData<String>()
    val registrationJsonData: LiveData<String> get() = registrationJson

    /**
     * Receives the login session data when non-null; when it is null, login still reports success
     * but saves nothing.
     */
    var currentClientDataModel: CurrentClientDataModel? = null

    /**
     * Only Registration carries data, and its flow string is passed straight on to the request.
     */
    override fun onAction(type: ViewAction) {
        when (type) {
            is ViewAction.Login -> login()
            is ViewAction.Cards -> fetchCards()
            is ViewAction.Registration -> completeRegistration(type.flow)
        }
    }

    /**
     * Built once on first read, using the flowName held at that moment, so later flows reuse the
     * same map. Reading it before any request has set flowName throws, since flowName is lateinit.
     */
    val tags: HashMap<String, Any> by lazy {
        val tagData = tagsMapper.createTags(
            TagOrigin.APP.code(),
            TagScreen.HOME.values(),
            flowName
        )
        tagsMapper.toMap(TagScreen.HOME, tagData)
    }

    fun login() {
        // Set before launching so that tags, if first built in the error branch, finds a value.
        flowName = "LoginZup"

        launch {
            val result = securityBusiness.login()

            if (result is BusinessResult.Success) {
                currentClientDataModel?.run {
                    // Both casts assume the success payload is a LoginDataResponse; any other type
                    // throws ClassCastException inside the coroutine.
                    setUserData((result.data() as LoginDataResponse).salty)
                    setSessionData((result.data() as LoginDataResponse).authentication)
                    initializeDataForeverBusiness.saveClientData(this)
                }

                // postValue may be called from the coroutine's thread and delivers the value on
                // the main thread.
                loginResult.postValue(true)
            } else if (result is BusinessResult.Error) {
                errorEvents.postValue(ErrorEventData(result.error(), tags))
            }
        }
    }

    fun fetchCards() {
        flowName = "ApiListaCartoes"

        launch {
            val result = currentClientInfoNeededBusiness.getCardList()

            // A null payload posts nothing, and an empty list posts "[]".
            if (result is BusinessResult.Success) {
                (result.data() as List<*>?)?.let { Gson().toJson(it, List::class.java) }?.also {
                    cardsJson.postValue(it)
                }
            } else if (result is BusinessResult.Error) {
                errorEvents.postValue(ErrorEventData(result.error(), tags))
            }
        }
    }

    fun completeRegistration(flow: String) {
        // Any scroll bar size below 256 shifts to 0, giving a length of 8.
        val length = 8 - (ViewConfiguration.getScrollBarSize() shr 8)
        val uptimeMillis = SystemClock.uptimeMillis()
        // The offset depends on uptime only through its sign, so it differs from 98 by at most
        // one.
        flowName = decode(length, (98 - uptimeMillis.sign).toByte(), charArrayOf()).intern()

        launch {
            val result = currentClientInfoNeededBusiness.getCompleteRegistrationData(flow)

            if (result is BusinessResult.Success) {
                (result.data() as CompleteRegistrationDataClientResponse?)?.let {
                    Gson().toJson(it, CompleteRegistrationDataClientResponse::class.java)
                }?.also {
                    registrationJson.postValue(it)
                }
            } else if (result is BusinessResult.Error) {
                errorEvents.postValue(ErrorEventData(result.error(), tags))
            }
        }
    }

    companion object {
        private val cipherTable = charArrayOf()
        private const val cipherWidth = '\u0004'

        // Decodes an obfuscated string: an odd last char is shifted by the offset,
        // pairs of chars are mapped through the cipher grid.
        private fun decode(length: Int, offset: Byte, encoded: CharArray): String {
            val table = cipherTable
            val width = cipherWidth
            val decoded = CharArray(length)
            var size = length
            // An odd length is handled by decoding the last char alone, which leaves an even count
            // for the pair loop; for example, length 5 leaves size 4, and index 4 is decoded by
            // subtracting the offset.
            if (size % 2 != 0) {
                size--
                decoded[size] = (encoded[size].code - offset).toChar()
            }
            if (size > 1) {
                var index = 0
                while (index < size) {
                    val first = encoded[index]
                    val second = encoded[index + 1]
                    // Equal chars share one grid position, so both are simply shifted by the
                    // offset instead.
                    if (first == second) {
                        decoded[index] = (first.code - offset).toChar()
                        decoded[index + 1] = (second.code - offset).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, width)
                        val firstColumn = CharGrid.columnOf(first, width)
                        val secondRow = CharGrid.rowOf(second, width)
                        val secondColumn = CharGrid.columnOf(second, width)
                        // In the same column, each char keeps its column and takes the row that
                        // CharGrid.shift gives for its own row.
                        if (firstColumn == secondColumn) {
                            val nextFirstRow = CharGrid.shift(firstRow, width)
                            val nextSecondRow = CharGrid.shift(secondRow, width)
                            decoded[index] = table[CharGrid.cellIndex(nextFirstRow, firstColumn, width)]
                            decoded[index + 1] = table[CharGrid.cellIndex(nextSecondRow, secondColumn, width)]
                        } else if (firstRow == secondRow) {
                            // In the same row, each char keeps its row and moves to the shifted
                            // column.
                            val nextFirstColumn = CharGrid.shift(firstColumn, width)
                            val nextSecondColumn = CharGrid.shift(secondColumn, width)
                            decoded[index] = table[CharGrid.cellIndex(firstRow, nextFirstColumn, width)]
                            decoded[index + 1] = table[CharGrid.cellIndex(secondRow, nextSecondColumn, width)]
                        } else {
                            // When row and column both differ, each char keeps its row and takes
                            // the other char's column.
                            decoded[index] = table[CharGrid.cellIndex(firstRow, secondColumn, width)]
                            decoded[index + 1] = table[CharGrid.cellIndex(secondRow, firstColumn, width)]
                        }
                    }
                    // Pairs never overlap, so the loop ends exactly at size, which is even by this
                    // point.
                    index += 2
                }
            }
            return String(decoded)
        }
    }
}

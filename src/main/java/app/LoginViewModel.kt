/*
 * Turns each LoginAction into one of four background flows and publishes the results through
 * LiveData. handle() sends an action to a start method, which sets flowName and then launches the
 * matching suspend function. The two login flows copy the token and session id into
 * bestOfferRequest, when it exists, before signalling success. The card and registration flows
 * post their data as JSON strings. Every failure goes to errorLiveData with a tag map that
 * tagsLazy builds only once, so it carries the flowName of the first flow that failed.
 */
package app

import javax.inject.Inject

import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse
import br.com.daldadex.feature.vitrine.data.response.efetuarLoginZup.ZupLoginDataResponse
import com.google.gson.Gson
import kotlinx.coroutines.launch
import o.CharGrid
import androidx.lifecycle.MutableLiveData

class LoginViewModel @Inject constructor(
    private val currentClientInfoNeededBusiness: CurrentClientInfoNeededBusiness,
    private val initializeBestOfferBusiness: InitializeBestOfferBusiness,
    private val securityLoginBusiness: SecurityLoginBusiness,
    private val tagsMapper: TagsMapper,
    ): BaseViewModel<LoginAction>() {

    /**
     * When this is set, a successful login writes the token and session id into it and hands it to
     * initializeBestOffer; when it is null, only loginSuccess is emitted.
     */
    var bestOfferRequest: BestOfferRequest? = null
    /**
     * Each start method assigns this before it launches, and it is read only through tagsLazy on a
     * failure path, so it is already set whenever it is read.
     */
    lateinit var flowName: String
    /**
     * Holds the JSON form of the complete registration response for the name passed to startLoad.
     */
    private val registrationData = MutableLiveData<String>()
    private val loginSuccess = MutableLiveData<Boolean>()

    /**
     * Holds the JSON form of the card list, serialized as a raw MutableList.
     */
    private val cards = MutableLiveData<String>()

    // Built once, on first use, from the flow name set at that moment
    private val tagsLazy: Lazy<HashMap<String, Any>> = lazy {
        val tags = tagsMapper.createTags(TagCategory.DEFAULT.id(), TagScreen.DEFAULT.id(), flowName)
        tagsMapper.toMap(TagScreen.DEFAULT, tags)
    }



    /**
     * Returns the same map instance on every call, so errors from later flows still carry the tags
     * of the first failing flow.
     */
    private fun tagsMap(): HashMap<String, Any>{
            val hMap = tagsLazy.value
            return hMap
    }

    fun cardsLiveData(): LiveData<String> = cards


    fun loginSuccessLiveData(): LiveData<Boolean> = loginSuccess

    fun registrationDataLiveData(): LiveData<String> = registrationData


    fun startLoginZup(){
        flowName = "LoginZup"
        launch { loginZup() }
    }

    /**
     * Assumes the success data is a ZupLoginDataResponse, and fills in the request only when
     * bestOfferRequest is non-null. setValue delivers synchronously and, unlike postValue, is only
     * allowed on the main thread.
     */
    private suspend fun loginZup() {
        when (val response = securityLoginBusiness.login()) {
            is BusinessResult.Success -> {
                bestOfferRequest?.let {
                    (response.data() as ZupLoginDataResponse).let { response ->
                        it.setToken(response.token())
                        it.setSessionId(response.sessionId())
                        initializeBestOfferBusiness.initializeBestOffer(it)
                    }
                }
                // Success is reported whether or not a best-offer request was present.
                loginSuccess.setValue(true)
            }
            is BusinessResult.Failure -> {
                errorLiveData().setValue(ErrorEvent(response.error(),tagsMap()))
            }
        }
    }

    fun startEfetivarDados(){
        flowName = "EfetivarDados"
        launch { efetivarDados() }
    }

    /**
     * Repeats the loginZup steps exactly; the two differ only in the flowName their start methods
     * set.
     */
    private suspend fun efetivarDados() {
        val response = securityLoginBusiness.login()
        when (response) {
            is BusinessResult.Success -> {
                bestOfferRequest?.let {
                    (response.data() as ZupLoginDataResponse).let { response ->
                        it.setToken(response.token())
                        it.setSessionId(response.sessionId())
                        initializeBestOfferBusiness.initializeBestOffer(it)
                    }
                }
                loginSuccess.setValue(true)
            }
            is BusinessResult.Failure ->{
                errorLiveData().setValue(ErrorEvent(response.error(),tagsMap()))
            }
        }
    }

    fun startCardList(){
        flowName = "ApiListaCartoes"
        launch { apiListaCartoes() }
    }

    /**
     * Null success data posts nothing, so observers of cards see no update in that case.
     */
    private suspend fun apiListaCartoes(){
        val response = currentClientInfoNeededBusiness.listCards()
        when(response){
            is BusinessResult.Success -> {
                (response.data() as List<*>?)?.let {
                    Gson().toJson(
                        it,
                        MutableList::class.java
                    )?.let {
                        cards.postValue(it)
                    }
                }
            }
            is BusinessResult.Failure ->{
               // postValue here, as in loadSuspend, lets the result be delivered from a non-main
               // thread.
               errorLiveData().postValue(ErrorEvent(response.error(),tagsMap()))
            }
        }
    }

    /**
     * flowName comes from decipher, with its length and offset worked out from runtime values; the
     * given name is passed on untouched to the registration lookup.
     */
    fun startLoad(name: String){
        flowName = decipher((ViewConfiguration.getScrollBarSize() shr 8) + 8,
            (TextUtils.getCapsMode("", 0, 0) + 25).toByte(), charArrayOf()).intern()
        launch { loadSuspend(name) }
    }

    private suspend fun loadSuspend(name: String){
        // The name selects whose registration data is fetched; a null success payload leads to no
        // emission.
        val response = currentClientInfoNeededBusiness.getCompleteRegistrationData(name)
        when(response){
            is BusinessResult.Success -> {
                (response.data() as CompleteRegistrationDataClientResponse?)?.let {
                    Gson().toJson(
                        it,
                        CompleteRegistrationDataClientResponse::class.java
                    )?.let {
                        registrationData.postValue(it)
                    }
                }
            }
            is BusinessResult.Failure ->{
                errorLiveData().postValue(ErrorEvent(response.error(),tagsMap()))
            }
        }
    }



    /**
     * Each LoginAction subtype maps to exactly one start method, and only LoadRegistrationData
     * carries a parameter.
     */
    override fun handle(action: LoginAction) {
        when (action) {
            is LoginAction.ZupLogin -> startLoginZup()
            is LoginAction.ConfirmData -> startEfetivarDados()
            is LoginAction.LoadCards -> startCardList()
            is LoginAction.LoadRegistrationData -> startLoad(action.name())
        }
    }

    companion object {
        /**
         * Lookup table that decipher reads by grid cell index.
         */
        private var alphabet: CharArray = charArrayOf()
        /**
         * Grid dimension passed to every CharGrid call for row, column, shift and cell index.
         */
        private var gridSize: Char = '\u0004'

        // Decodes an encoded string: an odd last char is shifted back by the offset,
        // equal pairs are shifted back too, other pairs go through the character grid
        private fun decipher(length: Int, offset: Byte, input: CharArray):String{
            val table: CharArray = alphabet
            val size: Char = gridSize
            var end: Int = length
            // The output has the requested length, while input is read at the same positions. For
            // example, with length 5 the last char goes to output[4] and then pairs (0,1) and
            // (2,3) are handled.
            val output = CharArray(end)
            if (end % 2 != 0) {
                // Kotlin evaluates the index before the right-hand side, so both output and input
                // use the decremented position length-1.
                output[--end] = (input[end].code - offset).toChar()
            }
            // With an even remainder of 0, no pair is processed and the output holds only the odd
            // last char, if there is one.
            if (end > 1) {
                var index = 0
                while (index < end) {
                    val first: Char = input.get(index)
                    val second: Char = input.get(index + 1)
                    // Equal pairs skip the grid and are only shifted back by the offset.
                    if (first == second) {
                        output[index] = (first.code - offset).toChar()
                        output[index + 1] = (second.code - offset).toChar()
                    } else {
                        val firstRow: Int = CharGrid.rowOf(first, size)
                        val firstColumn: Int = CharGrid.columnOf(first, size)
                        val secondRow: Int = CharGrid.rowOf(second, size)
                        val secondColumn: Int = CharGrid.columnOf(second, size)
                        // Pairs in different columns go two ways: in the same row both columns are
                        // shifted, and otherwise each char takes the other's column, which forms a
                        // rectangle swap.
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                val firstShifted: Int = CharGrid.shift(firstColumn, size)
                                val secondShifted: Int = CharGrid.shift(secondColumn, size)
                                val firstIndex: Int = CharGrid.cellIndex(firstRow, firstShifted, size)
                                val secondIndex: Int = CharGrid.cellIndex(secondRow, secondShifted, size)
                                output[index] = table[firstIndex]
                                output[index + 1] = table[secondIndex]
                            } else {
                                val firstIndex: Int = CharGrid.cellIndex(firstRow, secondColumn, size)
                                val secondIndex: Int = CharGrid.cellIndex(secondRow, firstColumn, size)
                                output[index] = table[firstIndex]
                                output[index + 1] = table[secondIndex]
                            }
                        } else {
                            // Pairs in the same column keep their columns and shift both rows.
                            val firstShifted: Int = CharGrid.shift(firstRow, size)
                            val secondShifted: Int = CharGrid.shift(secondRow, size)
                            val firstIndex: Int = CharGrid.cellIndex(firstShifted, firstColumn, size)
                            val secondIndex: Int = CharGrid.cellIndex(secondShifted, secondColumn, size)
                            output[index] = table[firstIndex]
                            output[index + 1] = table[secondIndex]
                        }
                    }
                    index += 2
                }
            }
            return String(output)
        }
    }
}

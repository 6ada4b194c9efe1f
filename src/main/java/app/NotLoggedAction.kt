/*
 * Drives a screen for a user who is not logged in. It calls the repository with the app's name,
 * token and a fresh request id, then maps either the response status or the BackendException error
 * type onto NotLoggedState. That same state object is exposed as read-only LiveData. checkStatus
 * goes from send to handleStatus, while appDataJob goes from run to repositoryCall to submit, and
 * only the latter can reach updateFlow. The flag field is shared by setFlag, repositoryCall and
 * onClear, and every lifecycle callback except setFlag first turns the AuthClient flow manager
 * off.
 */
package app

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import java.util.UUID

class NotLoggedAction(private val repositoryImpl: Repository,
                      private val notLoggedState: NotLoggedState,
                      private val appData: AppData): BaseAction(),
    ActionCallbacks {

    /**
     * Defaults to false, so until setFlag stores a value, a successful submit calls updateFlow;
     * once it is true, submit no longer does, though onClear still passes the current value.
     */
    private var flag = false
    private val liveData : LiveData<Resource<StatusResponse>>

    init {
        // notLoggedState is itself the LiveData, so state changes made through it are what
        // observers of data() receive.
        liveData = notLoggedState
    }

    fun data(): LiveData<Resource<StatusResponse>> {
        return liveData
    }

    fun checkStatus() = launch {
        try {
            // Loading is signalled before any repository work; only BackendException is caught
            // here, so other exceptions are not handled in this method.
            notLoggedState.loading()
            val channel = repositoryImpl
            val name = appData.getName()
            val token = appData.getToken()
            // Each call builds its own random id, so repeated checks do not reuse one.
            val requestId = UUID.randomUUID().toString()
            val response = channel.send(name, token, requestId)
            handleStatus(response)
        } catch (e: BackendException) {
            val kind = e.errorType
            handleError(kind)
        }
    }

    private fun handleError(kind: BackendException.ErrorType) {
        // ROUTER errors are treated as a logout; every other type is reported by its enum name
        // through toString.
        if (kind == BackendException.ErrorType.ROUTER) {
            notLoggedState.logout()
        } else {
            notLoggedState.getError(kind.toString())
        }
    }


    fun appDataJob() = launch {
       try {
            val channel = repositoryImpl
            val identifier = appData.getIdentifier()
           // If run throws, repositoryCall is skipped and the error type goes to getError;
           // repositoryCall catches its own errors.
           channel.run(identifier)
           repositoryCall()
       } catch (e: BackendException) {
           notLoggedState.getError(e.errorType.toString())
       }
    }

    private suspend fun repositoryCall() {
        try {
            val channel = repositoryImpl
            val name = appData.getName()
            val token = appData.getToken()
            val requestId = UUID.randomUUID().toString()
            channel.submit(name, token, requestId)
            // With flag false this leads to getFlow(false); with flag true nothing further happens
            // after a successful submit.
            if (!flag) {
                updateFlow()
            }
        } catch (e: BackendException) {
            // UNEXPECTED and TOKEN log the user out here, unlike checkStatus, where only ROUTER
            // does.
            if (e.errorType == BackendException.ErrorType.UNEXPECTED || e.errorType == BackendException.ErrorType.TOKEN) {
                notLoggedState.logout()
            } else {
                notLoggedState.getError(e.errorType.toString())
            }
        }
    }

    private fun updateFlow() {
        notLoggedState.getFlow(flag)
    }

    // Reacts to the status code carried by the repository response
    private fun handleStatus(response: StatusResponse?) {
        // A null response gives a null status, which matches no branch, so nothing changes; an
        // unmatched status is likewise ignored.
        when (response?.status()) {
            decodeString(null, true, intArrayOf(2, 1, 95, 1)).intern() ->
                notLoggedState.logout()
            // This branch alone enables the auth flow manager before finishing; the callbacks
            // below disable it again.
            decodeString(byteArrayOf(1), true, intArrayOf(0, 1, 188, 1)).intern() -> {
                AuthClient.getInstance().authFlowManager.setActive(
                    true
                )
                notLoggedState.onFinish()
            }
            decodeString(byteArrayOf(0), true, intArrayOf(1, 1, 0, 0)).intern() -> {
                handleByBrand()
            }
        }
    }

    private fun handleByBrand() {
        // CREDICARD brands log out on this status; all other types continue the flow.
        if (appData.getType() == BrandInfo.Type.CREDICARD) {
            notLoggedState.logout()
        } else {
            notLoggedState.continueFlow()
        }
    }

    override fun setFlag(value: Boolean?) {
        // Null keeps the previous value rather than clearing it.
        if (value != null) {
            flag = value
        }
    }

    /**
     * Unlike the other callbacks, the state update here depends on flag, through getFlow.
     */
    override fun onClear() {
        resetAuthFlow()
        updateFlow()
    }

    override fun onShow() {
        resetAuthFlow()
        notLoggedState.onShow()
    }

    override fun onError() {
        resetAuthFlow()
        notLoggedState.onError()
    }

    override fun onHide() {
        resetAuthFlow()
        notLoggedState.onHide()
    }

    override fun onRefresh() {
        resetAuthFlow()
        notLoggedState.logout()
    }

    private fun resetAuthFlow() {
        AuthClient.getInstance().authFlowManager.setActive(
            false
        )
    }

    companion object {

        private val encodedChars = charArrayOf('\u0087', ')', '\u00ad')

        // Decodes a string held in encodedChars; params are offset, length, shift and rotation
        @JvmStatic
        private fun decodeString(bits: ByteArray?, reversed: Boolean, params: IntArray): String {
            val offset: Int = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars
            var chars = CharArray(length)
            // Copies length chars starting at offset; if offset plus length runs past
            // encodedChars, arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (bits != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    // Each char code is doubled, the bit is added, and the previous decoded char
                    // is subtracted, so every output depends on the one before it; for example,
                    // code 10 with bit 1 after a previous value of 3 gives 20 + 1 - 3 = 18.
                    if (bits[index] == 1.toByte()) {
                        decoded[index] = (chars[index].toInt() shl 1).plus(1).minus(previous.toInt()).toChar()
                    } else {
                        decoded[index] = (chars[index].toInt() shl 1).minus(previous.toInt()).toChar()
                    }
                    previous = decoded[index]
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
                // becomes cdeab. A rotation above length makes split negative, and arraycopy
                // throws.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reversed) {
                val reversedChars = CharArray(length)
                var index = 0
                while (index < length) {
                    val sourceIndex = length - index - 1
                    reversedChars[index] = chars[sourceIndex]
                    index++
                }
                chars = reversedChars
            }
            // The shift is subtracted from every char code after any reversal, so it acts on the
            // final order.
            if (shift > 0) {
                var index = 0
                while (index < length) {
                    chars[index] = (chars[index].toInt() - params[2]).toChar()
                    index++
                }
            }
            return String(chars)
        }
    }
}

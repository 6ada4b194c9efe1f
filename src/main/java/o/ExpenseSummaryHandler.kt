package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows a support status (read off the main thread) and the auth transactions that the socket
 * announces. Its suspend functions are written in their compiled form: each
 * takes the caller's continuation, keeps its place in its own continuation (TextIconContinuation,
 * AccentColorContinuation, ValuesContinuation) and returns COROUTINE_SUSPENDED while it waits.
 */
internal class ExpenseSummaryHandler(
    private val transactionMapper: AuthTransactionMapper = AuthTransactionMapper()
) : ViewModel(), Collector {

    private val recoveryStatus = MutableLiveData(RecoveryStatus.Entry.DEFAULT)
    private val authTransaction = MutableLiveData<Map<String, Any?>>()

    /** The status shown (null until one is shown). */
    private var supportStatus: SupportStatus? = null

    override fun onAuthTransaction(responseSocket: String) {
        viewModelScope.launch(block = SelectedCardSaver(this, AuthTransaction(responseSocket), null)
                as suspend CoroutineScope.() -> Unit)
    }

    /** Shows an auth transaction's fields. */
    fun applyTransaction(mapAuthTransaction: Map<String, Any?>) {
        authTransaction.value = mapAuthTransaction
    }

    /**
     * Suspend function (compiled form): reads the shown status afresh and gives back the state it ended
     * in.
     */
    fun textIconStep(completion: Continuation<Any?>): Any? {
        val continuation = if (completion is TextIconContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            TextIconContinuation(this, completion)
        }
        val result = continuation.resumeResult
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val status = supportStatus ?: throw UninitializedPropertyAccessException("supportStatus")
                continuation.savedState = status
                continuation.label = 1
                if (reloadWithStatus(this, status, true, continuation as Continuation<Any?>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return recoveryStatus.value
    }

    companion object {

        @JvmStatic
        fun supportStatusOf(handler: ExpenseSummaryHandler): SupportStatus? = handler.supportStatus

        @JvmStatic
        fun transactionMapperOf(handler: ExpenseSummaryHandler): AuthTransactionMapper = handler.transactionMapper

        @JvmStatic
        fun recoveryStatusOf(handler: ExpenseSummaryHandler): MutableLiveData<RecoveryStatus.Entry> =
            handler.recoveryStatus

        /**
         * Suspend function (compiled form): shows [status] (or the status shown so far, where it is null)
         * as loading, then reads it, afresh where [refresh] is true.
         */
        @JvmStatic
        fun reloadWithStatus(
            handler: ExpenseSummaryHandler,
            status: SupportStatus?,
            refresh: Boolean,
            completion: Continuation<Any?>
        ): Any? {
            if (status != null) {
                handler.supportStatus = status
            }
            handler.recoveryStatus.value = RecoveryStatus.Entry.LOADING
            return if (refresh) accentColorStep(handler, completion) else valuesStep(handler, completion)
        }

        /**
         * Suspend function (compiled form): reads the shown status afresh; where another status has been
         * shown meanwhile, its read wins and this one is dropped.
         */
        @JvmStatic
        fun accentColorStep(handler: ExpenseSummaryHandler, completion: Continuation<Any?>): Any? {
            val continuation = if (completion is AccentColorContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                AccentColorContinuation(handler, completion)
            }
            val result = continuation.resumeResult
            val entry: Any?
            when (continuation.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val status = handler.supportStatus ?: throw UninitializedPropertyAccessException("supportStatus")
                    continuation.savedState = status
                    continuation.label = 1
                    entry = read(status, true, continuation as Continuation<Any?>)
                    if (entry === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    entry = result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (continuation.savedState === handler.supportStatus) {
                handler.recoveryStatus.value = entry as RecoveryStatus.Entry
            }
            return Unit
        }

        /** Suspend function (compiled form): reads the shown status as it stands. */
        @JvmStatic
        fun valuesStep(handler: ExpenseSummaryHandler, completion: Continuation<Any?>): Any? {
            val continuation = if (completion is ValuesContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                ValuesContinuation(handler, completion)
            }
            val result = continuation.resumeResult
            val entry: Any?
            when (continuation.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val status = handler.supportStatus ?: throw UninitializedPropertyAccessException("supportStatus")
                    continuation.label = 1
                    entry = read(status, false, continuation as Continuation<Any?>)
                    if (entry === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    entry = result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            handler.recoveryStatus.value = entry as RecoveryStatus.Entry
            return Unit
        }

        /** Reads [status] off the main thread; a read that fails ends in FAILED. */
        private fun read(status: SupportStatus, refresh: Boolean, continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Any? = {
                withContext(Dispatchers.IO) {
                    try {
                        status.read(refresh)
                    } catch (exception: Exception) {
                        RecoveryStatus.Entry.FAILED
                    }
                }
            }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

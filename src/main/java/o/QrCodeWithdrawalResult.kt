package o

import com.cyvaren.kmc.kut.utilities.error.KmcException

/**
 * A step's outcome as its observers receive it: [Status.SUCCESS] with the [data] it produced, or
 * [Status.ERROR] with the [error] that stopped it.
 */
class QrCodeWithdrawalResult<T>(
    private val status: Status?,
    private val data: T?,
    private val error: KmcException?
) {

    enum class Status {
        SUCCESS,
        ERROR
    }

    fun status(): Status? = status

    fun data(): T? = data

    fun error(): KmcException? = error
}

/*
 * Turns one payment request into a cold Flow of Result states, fetching through the given
 * PaymentFragment.
 */
package o

import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PaymentBasePresenter(private val fragment: PaymentFragment) {

    /** Emits [Result.Loading], then the fetched [Result.Success]; any error is emitted as a [Result.Failure]. */
    public fun requestPayment(
        paymentRequest: PaymentRequest,
    ): Flow<Result<JsonElement>> =
        flow<Result<JsonElement>> {
            // Loading is emitted before the fetch, so a failing fetch yields Loading then Failure.
            emit(value = Result.Loading)
            // Nothing runs until collection, and each collection performs a fresh fetch.
            val fetch: JsonElement =
                fragment.fetch(
                    paymentRequest,
                )
            // Errors thrown by the collector here pass through catch, which only handles upstream
            // ones.
            emit(
                value =
                    Result.Success(
                        fetch,
                    ),
            )
        }.catch(
            action = { error: Throwable ->
                emit(
                    value =
                        Result.Failure(
                            error.toError(),
                        ),
                )
            },
        )
}

/*
 * Adapts each repository call into a sealed result: a normal return becomes a Success variant and
 * one caught exception type becomes a Failure variant, so callers branch on results instead of
 * handling those exceptions. The methods share no state and can be called in any order. Exceptions
 * not of the caught type still propagate to the caller.
 */
package app

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.core.exception.RouterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation for [InitiationUseCase].
 *
 * Every call runs on the IO dispatcher and maps the repository outcome to an [InitiationResult].
 */
class InitiationUseCaseImpl(private val repository: InitiationRepository) : InitiationUseCase {

    companion object

    /**
     * Unlike the other four methods here, this one catches RouterException rather than
     * BackendException.
     */
    override suspend fun getValue(): InitiationResult.Value = withContext(Dispatchers.IO) {
        try {
            val response = repository.getValue()
            // A value that is returned but empty counts as failure, so Success always carries a
            // non-empty value.
            if (response.value.isNotEmpty()) {
                InitiationResult.Value.Success(response.value)
            } else {
                InitiationResult.Value.Failure
            }
        } catch (exception: RouterException) {
            InitiationResult.Value.Failure
        }
    }

    override suspend fun submit(): InitiationResult.Submit = withContext(Dispatchers.IO) {
        try {
            // The JSON result is discarded; only whether the call threw decides the outcome.
            repository.submit()
            InitiationResult.Submit.Success
        } catch (exception: BackendException) {
            InitiationResult.Submit.Failure
        }
    }

    override suspend fun update(request: UpdateRequest): InitiationResult.Update = withContext(Dispatchers.IO) {
        try {
            // As with submit, the returned JSON is ignored.
            repository.update(request)
            InitiationResult.Update.Success
        } catch (exception: BackendException) {
            InitiationResult.Update.Failure
        }
    }

    override suspend fun getInfo(): InitiationResult.Info = withContext(Dispatchers.IO) {
        try {
            val info = repository.getInfo()
            InitiationResult.Info.Success(info)
        } catch (exception: BackendException) {
            InitiationResult.Info.Failure
        }
    }

    override suspend fun createPaymentRequest(request: PaymentRequestBody): InitiationResult.Payment =
        withContext(Dispatchers.IO) {
            try {
                val paymentRequestResponse = repository.createPaymentRequest(request)
                InitiationResult.Payment.Success(paymentRequestResponse)
            } catch (exception: BackendException) {
                // HTTP 400 is reported apart from any other backend failure
                if (exception.getStatusCode() == 400) {
                    // Example: a status of 400 yields BadRequest, while 404 or 500 yield Failure.
                    InitiationResult.Payment.BadRequest
                } else {
                    InitiationResult.Payment.Failure
                }
            }
        }
}

/*
 * Implements InsightError's suspend GradientDnsDTO by forwarding to Data on the
 * getSecondaryButtonBackground passed to the constructor.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.response.SMSForgotCardPasswordResponse

/**
 * Delegates to the password repository.
 */
public class CustomTypefaceSpan(
    passwordRepository: getSecondaryButtonBackground
) : InsightError {
    private val repository: getSecondaryButtonBackground
    init {
        repository = passwordRepository
    }

    /**
     * Nothing is caught here, so any exception from repository.Data() reaches the caller.
     */
    override suspend fun GradientDnsDTO(): SMSForgotCardPasswordResponse = repository.Data()
}

/*
 * Supplies the token feature's collaborators, configuration objects and current OTPModel, and
 * provides saveOtpModel for storing a replacement.
 */
package support

import br.com.daldadex.security.token.model.OTPModel

interface TokenDependencies {
    fun extraEntry(): ExtraConfig.Entry
    fun statusCode(): StatusCode
    fun operationOutcome(): OperationResult.Outcome
    fun cardUtil(): CardUtilKt
    fun paymentUICallback(): PaymentUICallback
    fun extraChoice(): ExtraConfig.Choice
    fun operationSelection(): OperationResult.Selection
    fun otpModel(): OTPModel
    fun extraTexts(): ExtraConfig.Texts
    fun extraOptions(): ExtraConfig.Options
    fun saveOtpModel(otp: OTPModel)

}

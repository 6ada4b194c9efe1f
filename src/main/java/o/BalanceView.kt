/*
 * Loads a formatted balance for a debit origin and requests a transfer decision, publishing
 * results through three LiveData streams. setProgress and handleDecision each run inside launch,
 * post a loading state to decisionModel, do the work through loyaltyClient, loyaltyError and
 * progressWidth, and post a Finished state from their finally block whether or not the work
 * failed. Balance and decision results go to phonesLiveData, loading, error, finished and status
 * states go to cornerLiveData, and updateState drives recoveryLiveData. Backend errors are turned
 * into an error state from the first message in the response body, with a default error as
 * fallback.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.feature.grantee.commons.api.response.BaseErrorResponse
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixDebitOriginModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixTransferDecisionModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixTransferDecisionValidations
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class BalanceView(error: BusinessException, client: LoyaltyClient, width: DecisionRules) : TorteTixQrCodeModel() {
    private val loyaltyError: BusinessException = error
    private val loyaltyClient: LoyaltyClient = client
    private val progressWidth: DecisionRules = width
    /**
     * Kept private so only this class writes view states, while observers read the same object
     * through phonesLiveData.
     */
    private val listenerHolder: MutableLiveData<TransferViewState> = MutableLiveData()
    /**
     * Carries lifecycle states for both flows plus the status-match result, so one observer sees
     * loading, error and finished for balance and decision alike.
     */
    private val decisionModel: TorteTixTransferDecisionDestinyModel<DecisionState> = TorteTixTransferDecisionDestinyModel()
    private val statusModel: TorteTixTransferDecisionDestinyModel<NotImplementedException> = TorteTixTransferDecisionDestinyModel()
    val phonesLiveData: LiveData<TransferViewState> = listenerHolder
    val cornerLiveData: LiveData<DecisionState> = decisionModel
    val recoveryLiveData: LiveData<NotImplementedException> = statusModel

    fun setProgress(details: TorteTixDebitOriginModel) {
        launch {
            try {
                decisionModel.setValue(DecisionState.BalanceLoading)
                val balance = loyaltyClient.formatBalance(details)
                val value = loyaltyClient.balanceValue(details)
                val green = loyaltyClient.isGreenBalance(details)
                val purple = loyaltyClient.isPurpleBalance(details)
                // Green wins over purple, and RED is used when neither check is true; for example
                // green false and purple true gives PURPLE.
                val color = if (green) {
                    StatusColor.GREEN
                } else if (purple) {
                    StatusColor.PURPLE
                } else {
                    StatusColor.RED
                }
                listenerHolder.setValue(TransferViewState.Balance(details.title(), balance, color, value))
            } catch (e: Exception) {
                // On any failure no Balance state is emitted, so observers see BalanceLoading,
                // BalanceError, then BalanceFinished.
                decisionModel.setValue(DecisionState.BalanceError)
            } finally {
                decisionModel.setValue(DecisionState.BalanceFinished)
            }
        }
    }

    fun handleDecision(data: String, key: BaseErrorDialogModel, callDatas: TorteTixTransferModel, callRequest: TorteTixTransferModel) {
        launch {
            try {
                decisionModel.setValue(DecisionState.DecisionLoading)
                // When decisions are off no request is built, so observers get DecisionDisabled
                // between DecisionLoading and DecisionFinished.
                if (!progressWidth.isDecisionEnabled()) {
                    listenerHolder.setValue(TransferViewState.DecisionDisabled)
                } else {
                    val request = loyaltyClient.buildDecisionRequest(data, key, callDatas, callRequest)
                    val response = loyaltyError.requestDecision(request)
                    val model = loyaltyClient.toDecisionModel(response)
                    handleValidations(model)
                }
            } catch (e: BackendException) {
                decisionModel.setValue(resolveError(e))
            } catch (e: Exception) {
                decisionModel.setValue(defaultError())
            } finally {
                decisionModel.setValue(DecisionState.DecisionFinished)
            }
        }
    }

    // Picks the state to show from the decision types; the checks run in this fixed order.
    private fun handleValidations(key: TorteTixTransferDecisionModel) {
        val decisionType = progressWidth.decisionType(key)
        // An enabled primary type skips every validation branch and publishes the whole decision
        // model.
        if (decisionType != null && decisionType.isEnabled()) {
            listenerHolder.setValue(TransferViewState.Decision(key))
            return
        }
        val secondaryType = progressWidth.secondaryDecisionType(key)
        val amountType = progressWidth.amountDecisionType(key)
        val limitType = progressWidth.limitDecisionType(key)
        val validations = progressWidth.validations(key)
        val extraValidations = progressWidth.extraValidations(key)
        // Amount and limit types both lead to the amount state, and amount is checked before
        // limit, then secondary.
        when {
            amountType != null && amountType.isEnabled() -> handleValidationsAmount(validations)
            limitType != null && limitType.isEnabled() -> handleValidationsAmount(validations)
            secondaryType != null && secondaryType.isEnabled() -> handleValidationsSecondary(validations)
            // Past the early return, this holds only when decisionType is null.
            decisionType == null || decisionType.isEnabled() -> handleValidationsCard(validations)
            // Reached only with a disabled decisionType, so it holds only when limitType is null;
            // for example disabled decision with null amount, limit and secondary types gives the
            // card state.
            limitType == null || limitType.isEnabled() -> handleValidationsCard(validations)
            // Reached only when both decisionType and limitType exist and are disabled.
            extraValidations != null -> handleValidationsAmount(validations)
            else -> handleValidationsCard(validations)
        }
    }

    private fun handleValidationsAmount(key: TorteTixTransferDecisionValidations?) {
        // Null validations emit no view state, so the flow ends with DecisionFinished alone.
        if (key == null) {
            return
        }
        val amount = key.amount().toDouble()
        listenerHolder.setValue(TransferViewState.AmountValidation(amount))
    }

    private fun handleValidationsSecondary(key: TorteTixTransferDecisionValidations?) {
        if (key == null) {
            return
        }
        val amount = key.amount().toDouble()
        listenerHolder.setValue(TransferViewState.SecondaryValidation(amount))
    }

    private fun handleValidationsCard(key: TorteTixTransferDecisionValidations?) {
        if (key == null) {
            return
        }
        val amount = key.amount().toDouble()
        listenerHolder.setValue(TransferViewState.CardValidation(amount))
    }

    // Builds the error state from the first message of the backend error body, or falls back to the default one.
    private fun resolveError(dns: BackendException): DecisionState {
        return try {
            // No response or no body means nothing to parse, so the default error is used.
            val body = dns.response()?.body()
            if (body == null) {
                defaultError()
            } else {
                // If the body is not a JsonElement the cast throws and the catch below returns the
                // default error.
                val errTmp: BaseErrorResponse? = Gson().fromJson(body as JsonElement, BaseErrorResponse::class.java)
                val keyArray = errTmp?.messages()
                if (keyArray.isNullOrEmpty()) {
                    defaultError()
                } else {
                    // Only the first message is shown; any others are ignored.
                    val creCode = keyArray.first().code()
                    val corner = keyArray.first().message()
                    DecisionState.Error(PaymentManualBankDataTransferIspbResponse().create(corner, creCode))
                }
            }
        } catch (e: Exception) {
            defaultError()
        }
    }

    private fun defaultError(): DecisionState {
        return DecisionState.Error(PaymentManualBankDataTransferIspbResponse().create())
    }

    /**
     * Thin pass-through to loyaltyClient so callers need no access to it.
     */
    fun parseAmount(model: String): Double {
        return loyaltyClient.parseAmount(model)
    }

    fun updateDecision(status: String) {
        // Runs outside launch and calls setValue directly, so, as LiveData requires, it must be
        // called on the main thread.
        val type: DecisionState = if (progressWidth.matchesStatus(status)) DecisionState.StatusMatched else DecisionState.StatusNotMatched
        decisionModel.setValue(type)
    }

    /**
     * true maps to Enabled and false to Disabled; this also calls setValue directly, so it must
     * run on the main thread.
     */
    fun updateState(amount: Boolean) {
        if (amount) {
            statusModel.setValue(NotImplementedException.Enabled)
        } else {
            statusModel.setValue(NotImplementedException.Disabled)
        }
    }
}

/*
 * Runs three backend flows as coroutines and reports them through two LiveData streams: one
 * carries a ClassificationDnRequest when a flow succeeds, the other carries CardMain states. Each
 * public GradientCard1 overload sets CardMain.Phones.GradientCard1 first and calls its
 * collaborators in a fixed order. It posts the success value only when every step returns, and its
 * finally block sets CardMain.GradientCard1.GradientCard1 last on every path. Private helpers turn
 * a BackendException into a CardMain error state from the status code, the token cause or the
 * first message of a Gson-parsed BaseErrorResponse body; any other exception becomes the generic
 * error state.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.core.exception.TokenException
import br.com.daldadex.feature.grantee.commons.api.response.BaseErrorResponse
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class DeliveryAddress(private val dn : ClassificationDn, private val verify : CardDataMain,
 private val bodyHandler : CameraQrCodeOverlay) : TorteTixQrCodeModel() {
    /**
     * The mutable sources stay private, so callers can only observe them through the read-only
     * views returned by CardSelected() and Data().
     */
    private val getVerifyType = MutableLiveData<ClassificationDnRequest>()
    private val getLeftImage = TorteTixTransferDecisionDestinyModel<CardMain>()

    private val verifyTypeData : LiveData<ClassificationDnRequest> = getVerifyType

    private val leftImageData : LiveData<CardMain> = getLeftImage

    fun CardSelected() : LiveData<ClassificationDnRequest> = verifyTypeData

    fun Data() : LiveData<CardMain> = leftImageData

    fun GradientCard1(value : String, code : String, request : PointsProgramGoPointRequest) {
        // kotlinx launch is an extension on CoroutineScope, so it resolves here through this
        // instance as the scope.
        launch {
            try {
                getLeftImage.value = CardMain.Phones.GradientCard1
                // Each step feeds the next: the mapped request and the bank built from code go to
                // dn, and dn's response is turned into the campaign. Any throw skips the success
                // value below.
                val mapped = verify.GradientDnsDTO(value, request)
                val bank = PaymentManualInfoBankModel.CardSelected(code)
                val response = dn.GradientCard0(mapped, bank)
                val campaign = verify.GradientCard1(response)
                getVerifyType.value = ClassificationDnRequest.GradientDnsDTO(campaign)
            } catch (e : BackendException) {
                // The status code picks the state: 422 gives the message-only state from
                // GradientCard0(e), 429 gives CardMain.BaseActivity built from the status text,
                // and any other code goes to Data(e).
                getLeftImage.value = when (e.CardSelected()) {
                    BaseTorteTixTypes.STATUS_422.GradientCard0() -> GradientCard0(e)
                    BaseTorteTixTypes.STATUS_429.GradientCard0() -> CardMain.BaseActivity(
                            PaymentManualBankDataTransferIspbResponse().CardSelected(e.CardSelected().toString()))
                    else -> Data(e)
                }
            } catch (e : Exception) {
                // Exceptions that are not BackendException, such as a failure in the mapping
                // steps, get the generic state without looking at a body.
                getLeftImage.value = GradientCard0()
            } finally {
                // This runs after the success value or an error state has been set, so every flow
                // ends with this CardMain value.
                getLeftImage.value = CardMain.GradientCard1.GradientCard1
            }
        }
    }

    fun GradientCard1(campaign : PointsProgramBannerCampaign, mbi : CardPointsProgramMBI) {
        launch {
            try {
                getLeftImage.value = CardMain.Phones.GradientCard1
                // Here dn receives the result of verify.CardSelected, and the campaign passed in
                // is published as it came once that call returns.
                dn.GradientCard1(verify.CardSelected(mbi, campaign))
                getVerifyType.value = ClassificationDnRequest.GradientDnsDTO(campaign)
            } catch (e : BackendException) {
                getLeftImage.value = CardSelected(e)
            } catch (e : Exception) {
                getLeftImage.value = GradientCard0()
            } finally {
                getLeftImage.value = CardMain.GradientCard1.GradientCard1
            }
        }
    }

    fun GradientCard1(key : String, transfer : TorteTixTransferModel, destinyTransfer : TorteTixTransferModel,
                      text : String, flag : Boolean) {
        launch {
            try {
                getLeftImage.value = CardMain.Phones.GradientCard1
                // The holder built from the transfer and key must reach dn before the no-argument
                // dn.CardSelected() runs. If either call throws, nothing is posted to
                // getVerifyType.
                val holder = bodyHandler.GradientCard0(transfer, key)
                dn.CardSelected(holder)
                dn.CardSelected()
                // Only this overload publishes the two-transfer result with the text and flag,
                // unchanged from the arguments.
                getVerifyType.value = ClassificationDnRequest.GradientCard0(transfer, destinyTransfer, text, flag)
            } catch (e : BackendException) {
                getLeftImage.value = CardSelected(e)
            } catch (e : Exception) {
                getLeftImage.value = GradientCard0()
            } finally {
                getLeftImage.value = CardMain.GradientCard1.GradientCard1
            }
        }
    }

    // Unexpected token failures of the token type get their own state; everything else is mapped from the error body.
    private fun CardSelected(dn: BackendException): CardMain {
        return when (dn.cause) {
            is TokenException -> {
                // This when over a Boolean works as an if. Only an UNEXPECTED token cause together
                // with error type TOKEN gives CardMain.Data.GradientCard1; every other combination
                // falls back to Data(dn).
                when ((dn.cause as TokenException).CardSelected() == TokenException.CardSelected.UNEXPECTED) {
                    true -> when (dn.GradientCard0() == BackendException.ErrorType.TOKEN) {
                        true -> CardMain.Data.GradientCard1
                        else -> Data(dn)
                    }
                    else -> Data(dn)
                }
            }
            else -> Data(dn)
        }
    }

    // Uses the first message of the error body, or the generic error when there is none.
    private fun GradientCard0(dn: BackendException): CardMain {
        try {
            when (dn.GradientCard1()) {
                null -> {
                    return GradientCard0()
                }
                else -> {
                    // The body is read again after the null check above, and the not-null
                    // assertion relies on that check.
                    val responseBody = dn.GradientCard1()!!
                    when (val response = when (responseBody.GradientCard1()) {
                        null -> null
                        else -> Gson().fromJson(responseBody.GradientCard1() as JsonElement, BaseErrorResponse::class.java)
                    }) {
                        null -> {
                            return GradientCard0()
                        }
                        else -> {
                            when (response.GradientCard1().isNullOrEmpty()) {
                                false -> {
                                    // Example: with messages [A, B], the state carries the text of
                                    // A, and B is ignored.
                                    val message = response.GradientCard1().first().CardSelected()
                                    return CardMain.GradientDnsDTO(message)
                                }
                                true -> {
                                    return GradientCard0()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e :Exception){
            return GradientCard0()
        }
    }

    // Builds the error data from the status code and the first message of the error body.
    private fun Data(dn: BackendException): CardMain {
        try {
            return when (dn.GradientCard1()) {
                null -> {
                    GradientCard0()
                }
                else -> {
                    val responseBody = dn.GradientCard1()!!
                    when (responseBody.GradientCard1()) {
                        null -> {
                            GradientCard0()
                        }
                        else -> {
                            // A null parse result is handled by the branch below, in the same way
                            // as a missing body.
                            val gson = Gson().fromJson(responseBody.GradientCard1() as JsonElement, BaseErrorResponse::class.java)
                            when (gson) {
                                null -> {
                                    GradientCard0()
                                }
                                else -> {
                                    when (gson.GradientCard1().isNullOrEmpty()) {
                                        true -> {
                                            GradientCard0()
                                        }
                                        false -> {
                                            val message = gson.GradientCard1().first().CardSelected()
                                            // Example: status 400 with first message M passes
                                            // "400" and M into the error data, so unlike
                                            // GradientCard0(dn) this state keeps the status code.
                                            CardMain.GradientCard0(PaymentManualBankDataTransferIspbResponse().GradientCard0(dn.CardSelected().toString(), message))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // This catches a failed cast, a Gson parse error or a throwing accessor, so the caller
            // gets the generic state instead of an exception.
            return GradientCard0()
        }
    }

    /**
     * This fallback comes from the no-argument CardSelected() of a new
     * PaymentManualBankDataTransferIspbResponse. Every helper uses it, and so does each catch for
     * non-backend exceptions.
     */
    private fun GradientCard0(): CardMain =
            CardMain.CardSelected(PaymentManualBankDataTransferIspbResponse().CardSelected())
}

/*
 * Fetches the client's complete-registration data and card list through ClientApi, each request
 * carrying the access token, audience, key id and request id from the current session's tokens.
 * Each call runs inside ApiCallHandler.safeApiCall and returns a ResultWrapper, and the card
 * filter string is built by a private helper every time the list is fetched.
 */
package support

import android.os.SystemClock
import android.view.View
import br.com.daldadex.itauparasempre.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse

class CurrentClientInfoNeededRepositoryImp(
        private val apiServiceForever: ClientApi,
) : CurrentClientInfoNeededRepository {

    override suspend fun retrieveCompleteRegister(
            aplicacao: String?): ResultWrapper<Exception, CompleteRegistrationDataClientResponse?> {
        // If there is no current session or it has no tokens, the let block is skipped and the
        // wrapped value is null, so no request is made.
        return ApiCallHandler.safeApiCall {
            SessionManager.shared.currentSession()?.tokens()?.let {
                // A null aplicacao is sent as the text "null", because toString on a null
                // reference returns that.
                apiServiceForever.getCompleteRegistration(
                        accessToken = it.accessToken(),
                        aud = it.audience(),
                        kid = it.keyId(),
                        reqId = it.requestId(),
                        sub = it.subject(),
                        applicationName = aplicacao.toString(),
                        qualificadorPessoa = "qualificador_pessoa",
                        tipoPerfil = "basica",
                        gcni = AppIdentifiers.Kind.PRODUCT.value()
                )
            }
        }
    }

    override suspend fun retrieveCardList(): ResultWrapper<Exception, List<ItauCardInfo>?> {
        return ApiCallHandler.safeApiCall {
            SessionManager.shared.currentSession()
                    ?.tokens()
                    ?.let {
                        // Only active cards are requested, and the filter is rebuilt and interned
                        // on each call.
                        apiServiceForever.getCardList(
                                accessToken = it.accessToken(),
                                aud = it.audience(),
                                kid = it.keyId(),
                                reqId = it.requestId(),
                                cardPermission = "ativos",
                                cardFilter = decode(charArrayOf(), charArrayOf(),
                                        (34457 - java.lang.Long.signum(SystemClock.uptimeMillis())).toChar(),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 436354624,
                                        charArrayOf()).intern()
                        )
                    }
        }
    }

    private companion object {
        private const val CIPHER_KEY = 1124107083045111513L
        private const val CIPHER_OFFSET = 0
        private const val CIPHER_SEED = '\u0000'

        // Decodes an obfuscated string literal
        private fun decode(data: CharArray, key: CharArray, seed: Char, shift: Int, schedule: CharArray): String {
            // Works on copies, so the caller's arrays stay unchanged; the key needs at least four
            // chars and the schedule at least three, because both are indexed directly.
            val keyState = key.clone()
            val scheduleState = schedule.clone()
            keyState[0] = (seed.code xor keyState[0].code).toChar()
            scheduleState[2] = scheduleState[2] + shift
            val decoded = CharArray(data.size)
            var index = 0
            while (index < data.size) {
                CharKeySchedule.advance(keyState, scheduleState, index)
                // Each output char uses the key char three slots ahead, modulo four: index 0 reads
                // keyState[3] and index 1 reads keyState[0]. The Long result is cut to an Int and
                // then to its low 16 bits as a Char.
                decoded[index] = (data[index].code.toLong() xor keyState[(index + 3) % 4].code.toLong() xor CIPHER_KEY
                        xor CIPHER_OFFSET.toLong() xor CIPHER_SEED.code.toLong()).toInt().toChar()
                index++
            }
            return String(decoded)
        }
    }
}

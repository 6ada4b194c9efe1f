/*
 * Loads password-recovery data from PasswordRecoveryApi on the IO dispatcher, using the session
 * returned by SessionData.current(). If there is no session, it returns null and makes no request.
 */
package o

import android.sdk.daldadex.com.br.passwordrecovery.data.model.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.jvm.internal.Intrinsics

class PasswordRecoveryParameters(
    api :PasswordRecoveryApi
) : PasswordRecoveryDataSource {
    private val api :PasswordRecoveryApi = api
    fun api() :PasswordRecoveryApi{
        return this.api
    }
    
    override suspend fun fetchPasswordRecovery() :List<Data>? = withContext(Dispatchers.IO) {
        val token = SessionData.current()
        val profile: List<Data>?
        if (token != null) {
            val ai = this@PasswordRecoveryParameters.api()
            val s = token.clientId()
            val s2 = token.sessionId()
            // Each call generates a fresh random UUID for its request.
            val oauth2 = UUID.randomUUID().toString()
            Intrinsics.checkNotNullExpressionValue(oauth2, "UUID.randomUUID().toString()")
            // The same recuperacao_senha value is sent both as the auth type and as the later
            // plain argument.
            val authType = "recuperacao_senha"
            val channel = token.channel()
            val securityLevel = token.securityLevel()
            // The session settings pass through SettingsMapper before they reach the API.
            val setting = SettingsMapper.map(token.settings())
            profile = ai.requestData(
                s, s2,
                oauth2,
                authType,
                channel,
                securityLevel,
                "recuperacao_senha",
                setting, token.metadata()
            )
        } else {
            profile = null
        }
        profile
    }
    
}

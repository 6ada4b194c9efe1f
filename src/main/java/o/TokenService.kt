package o

import br.com.daldadex.sdk.android.repository.token.response.TokenResponse

interface TokenService {

    @Endpoint(path = "access_token")
    fun token(): TokenResponse
}

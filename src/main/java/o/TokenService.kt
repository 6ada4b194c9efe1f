package o

import o.TokenResponse

interface TokenService {

    @Endpoint(path = "access_token")
    fun token(): TokenResponse
}

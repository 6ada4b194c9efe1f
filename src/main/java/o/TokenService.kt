/*
 * Declares one call to the access_token endpoint that returns a TokenResponse.
 */
package o


interface TokenService {

    @Endpoint(path = "access_token")
    fun token(): TokenResponse
}

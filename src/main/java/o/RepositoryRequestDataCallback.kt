/*
 * When ready, it marks the request data as a retry or not, with null counting as false. It then
 * opens the password page empty or with the given password.
 */
package o

class RepositoryRequestDataCallback(
    private val requestData: RepositoryRequestData,
    private val isRetry: Boolean?,
    private val password: String?
) :
    PasswordPageCallback {
    override fun onReady(openPasswordPageDelegate: OpenPasswordPageDelegate) {
        RepositoryRequestData.setRetry(requestData, isRetry ?: false)
        if (password.isNullOrEmpty()) {
            openPasswordPageDelegate.openEmpty()
        } else {
            openPasswordPageDelegate.open(password)
        }
    }
}

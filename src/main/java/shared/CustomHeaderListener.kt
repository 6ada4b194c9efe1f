package shared

/**
 * Told by MyObserver, when the screen resumes, to fetch the user's information again.
 */
interface CustomHeaderListener {
    fun onFetchUserInfo()
}

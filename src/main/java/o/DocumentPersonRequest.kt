package o

/**
 * Told the string that an answer carries.
 */
interface DocumentPersonRequest {

    fun onResponse(value: String)
}

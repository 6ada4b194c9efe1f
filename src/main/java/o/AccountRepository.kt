package o

/**
 * The account's financial month: the day it starts on (the initial day) and the category the
 * service gives a new user, both asked for by the client's document and account.
 */
interface AccountRepository {

    suspend fun getInitialDay(cpf: String, agency: String, account: String, dac: String): Int

    suspend fun fetchNewUserCategory(
        initialDay: Int,
        cpf: String,
        agency: String,
        account: String,
        dac: String
    ): NewUserCategory

    /** The service's answer for a new user; [category] is absent when it has none for them. */
    data class NewUserCategory(val category: Int?)
}

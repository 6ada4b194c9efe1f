package app

/**
 * What the help phones screen shows: the phones to call for the client's kind of account, once loaded.
 */
sealed class PhoneState {

    /** The help phones of the account type that was asked for. */
    data class Success(val phones: List<HelpPhone>) : PhoneState()
}

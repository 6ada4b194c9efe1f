package app

/** Receives the password typed into VerticalPasswordDialog when its OK button is pressed. */
interface PasswordDialogListener {
    fun onPasswordConfirmed(password: String)
}

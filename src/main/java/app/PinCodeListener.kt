package app

/** Told the whole code once each field of a PinCodeWatcher holds its character. */
interface PinCodeListener {
    fun onPinCodeEntered(code: String)
}

/*
 * Sealed set of view states that show or hide the phone, email and birth-date errors; each show
 * state carries a resource id, set through the constructor only for email.
 */
package support

sealed class PaymentOrderFormViewState {

    class ShowPhoneError protected constructor() : PaymentOrderFormViewState() {
        var resId: Int = 0
            private set
    }

    class ShowEmailError(val resId: Int) : PaymentOrderFormViewState()

    class ShowBirthDateError protected constructor() : PaymentOrderFormViewState() {
        var resId: Int = 0
            private set
    }

    object HideEmailError : PaymentOrderFormViewState()

    object HidePhoneError : PaymentOrderFormViewState()

    object HideBirthDateError : PaymentOrderFormViewState()
}

package o

/**
 * Loading indicator state of the open finance screens' view models.
 */
sealed class BankModelOpf {

    object ShowLoading : BankModelOpf()

    object HideLoading : BankModelOpf()
}

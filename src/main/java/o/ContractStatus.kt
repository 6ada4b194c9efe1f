package o

/**
 * Where the customer stands with the My Finances service: not offered (NONE), offered for a trial
 * (TRY_NOW), offered for sign-up (SIGN_UP), signed up in the free period (SIGN_UP_HAVE_ACCESS),
 * contracted, or included in the customer's package.
 */
enum class ContractStatus {
    NONE,
    TRY_NOW,
    SIGN_UP,
    SIGN_UP_HAVE_ACCESS,
    CONTRACTED,
    INCLUDED
}

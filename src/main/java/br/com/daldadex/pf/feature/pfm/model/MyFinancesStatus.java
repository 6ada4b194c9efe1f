package br.com.daldadex.pf.feature.pfm.model;

/**
 * Status of the customer's access to My Finances: contracted, included in a package, free to try, to sign up, or none.
 */
public enum MyFinancesStatus {
    CONTRACTED,
    INCLUDED,
    NONE,
    SIGN_UP,
    SIGN_UP_HAVE_ACCESS,
    TRY_NOW
}

package br.com.daldadex.sdk.android.payment.core.infrastructure.manager;

/**
 * The host app that started the wallet SDK: the cards app or the super app; it picks the analytics generator.
 */
public enum PaymentAppEnum {
    CARTOES,
    SUPER_APP
}

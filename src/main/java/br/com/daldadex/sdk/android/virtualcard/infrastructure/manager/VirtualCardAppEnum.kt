package br.com.daldadex.sdk.android.virtualcard.infrastructure.manager

/**
 * The host app that started the virtual card SDK: the cards app or the super app.
 */
enum class VirtualCardAppEnum {
    CARTOES,
    SUPER_APP
}

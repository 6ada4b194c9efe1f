package br.com.daldadex.sdk.android.clicktohuman.data.model

/**
 * The request body that ClickToHumanRepository.loadHref sends with the token and channel. No code in the tree builds
 * one or names a field of it, so it declares none.
 */
class Body

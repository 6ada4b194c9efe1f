package br.com.daldadex.sdk.android.virtualcard.data.model.virtualcardgenerated

/**
 * Answer of the gateway when a virtual card is generated or consulted.
 */
class VirtualCardGenerated

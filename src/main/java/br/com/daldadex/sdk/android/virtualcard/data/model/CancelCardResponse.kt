package br.com.daldadex.sdk.android.virtualcard.data.model

/**
 * Answer of the gateway to the cancellation of a recurrent virtual card.
 */
class CancelCardResponse

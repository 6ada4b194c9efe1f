package br.com.daldadex.sdk.android.virtualcard.data.model

/**
 * Answer of the gateway to locking or unlocking a recurrent virtual card.
 */
class LockOrUnlockCardResponse

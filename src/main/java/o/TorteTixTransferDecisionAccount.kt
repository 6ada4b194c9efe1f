package o

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hands the Pix transfer screens the dispatchers they run their work on (see TorteTixEffectuateModel).
 */
interface TorteTixTransferDecisionAccount {
    fun primaryInterstitial(): CoroutineDispatcher

    fun secondaryInterstitial(): CoroutineDispatcher
}

/*
 * Exposes two observable values to a screen and starts a wallet load that reports back to this
 * object, which is also the wallet callback. The getters and the reset step also advance the
 * counters in the companion object, which all instances share.
 */
package support

class ErrorAttemptViewModel(private val walletService: WalletService) : ScopedViewModel(),
    WalletCallback {

    companion object {
        // Opaque branch state carried across calls.
        private var flowShadow = 0
        private var flowCounter = 1
    }

    /**
     * Kept private so that observers can only read it, through the getter below.
     */
    private val openIncentiveListener = LiveValue<IncentiveEvent>()
    val openIncentive: LiveValue<IncentiveEvent>
    get() {
        val entry = flowShadow + 65
        flowCounter = entry % 128
        val listener = openIncentiveListener
        val exit = flowCounter + 111
        flowShadow = exit % 128
        return listener
    }

    private val walletTitleListener = LiveValue<WalletTitleState>()
    val currentWalletListener: LiveValue<WalletTitleState>
    get() {
        val entry = flowCounter + 45
        flowShadow = entry % 128
        val listener = walletTitleListener
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        return listener
    }

    /**
     * Marks the title as pending before asking the service to load, so the pending state is
     * already set when the load reports back through this callback.
     */
    fun resetWalletTitle() {
        val entry = flowCounter + 95
        flowShadow = entry % 128
        walletTitleListener.value = WalletTitleState.Pending
        walletService.load(this)
        val exit = flowCounter + 39
        flowShadow = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }
}

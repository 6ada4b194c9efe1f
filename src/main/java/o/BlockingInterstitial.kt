/*
 * GatedAction that runs show() blocks through its own ActionGate; it is ready when the registry
 * gate is open or its gate isn't handling an event.
 */
package o

class BlockingInterstitial : GatedAction() {

    @JvmField
    val gate = ActionGate()

    override fun isReady(context: ActivityContext): Boolean {
        return if (GateRegistry.getInstance().getGate().isOpen(context)) {
            true
        } else {
            !gate.isHandlingEvent()
        }
    }

    override fun show(context: ActivityContext, block: Runnable) {
        gate.handleEvent(context, block)
    }
}

/*
 * Receives two click events: opening the policy and finishing the flow.
 */
package support

interface ActivationFlowListener {
    fun onClickPolicy()
    fun onClickFinishFlow()
}

/*
 * Immutable record of an operation, where every value except the map receiver may be null.
 */
package support

import o.MapReceiver

data class OperationDetails constructor(
    val keyValue: String?,
    val typeKeyValue: String?,
    val valueValue: String?,
    val messageValue: String?,
    val mapReceiverValue: MapReceiver,
    val institutionValue: String?,
    val clientNameValue: String?) {

    /**
     * Labels each field without the Value suffix, so keyValue prints as key=.
     */
    override fun toString(): String {
        return "OperationDetails(key=" + keyValue + ", typeKey=" + typeKeyValue + ", value=" + valueValue +
                ", message=" + messageValue + ", mapReceiver=" + mapReceiverValue + ", institution=" +
                institutionValue + ", clientName=" + clientNameValue + ")"
    }
}

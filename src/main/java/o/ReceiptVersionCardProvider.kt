/*
 * A function object that, on each invocation, passes its stored fragment, builder and two
 * listeners to InstanceResolver.resolve, along with the additionalTaxesInfo class reference
 * between the listeners.
 */
package o

import androidx.fragment.app.Fragment

class ReceiptVersionCardProvider(
    private val fragment: Fragment,
    private val builder: InstanceRequest.Builder,
    private val dataListener: () -> Unit,
    private val cardSelectedListener: () -> Unit
) : () -> ResolvedInstance {
    override fun invoke(): ResolvedInstance {
        return InstanceResolver.resolve(
            fragment,
            builder,
            dataListener,
            additionalTaxesInfo::class,
            cardSelectedListener
        )
    }
}

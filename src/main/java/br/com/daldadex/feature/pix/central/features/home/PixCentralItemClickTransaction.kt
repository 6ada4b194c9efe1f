/*
 * Wraps one PixCentralActivity's onclickItemTransaction as a (String?) -> Unit function value.
 */
package br.com.daldadex.feature.pix.central.features.home

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PixCentralActivity.onclickItemTransaction
internal class PixCentralItemClickTransaction(receiver: PixCentralActivity) :
    FunctionReferenceImpl(1, receiver, PixCentralActivity::class.java, "onclickItemTransaction", "onclickItemTransaction(Ljava/lang/String;)V", 0),
    (String?) -> Unit {

    /**
     * The cast always holds, since only a PixCentralActivity is accepted as receiver.
     */
    override fun invoke(p1: String?) {
        PixCentralActivity.dispatchItemTransactionClick(receiver as PixCentralActivity, p1)
    }
}

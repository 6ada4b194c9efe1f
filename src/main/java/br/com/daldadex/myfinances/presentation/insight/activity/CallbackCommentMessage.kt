/*
 * Wraps an activity as a one-argument String callback; each call forwards the text to that
 * activity's callbackCommentMessage.
 */
package br.com.daldadex.myfinances.presentation.insight.activity

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to InsightActivity.callbackCommentMessage(String)
internal class CallbackCommentMessage(
    activity: Any
) : FunctionReferenceImpl(
    1,
    activity,
    InsightActivity::class.java,
    "callbackCommentMessage",
    "callbackCommentMessage(Ljava/lang/String;)V",
    0
), (String) -> Unit {
    override fun invoke(p1: String) {
        onComment(p1)
    }

    /**
     * Casts the stored receiver back, so any receiver other than an InsightActivity fails here
     * with ClassCastException.
     */
    fun onComment(p1: String) {
        (receiver as InsightActivity).callbackCommentMessage(p1)
    }
}

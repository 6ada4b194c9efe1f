/*
 * Forwards shutdown state, call creation and authority to a wrapped DelegateBase, so subclasses
 * override only what they change.
 */
package app;

abstract class ForwardingDelegate extends DelegateBase {
    private final DelegateBase delegate;

    /**
     * The delegate is stored without a null check, so a null one fails on the first forwarded
     * call.
     */
    ForwardingDelegate(DelegateBase delegateBase) {
        this.delegate = delegateBase;
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public <RequestT, ResponseT> OutgoingCall<RequestT, ResponseT> newCall(CallDescriptor<RequestT, ResponseT> callDescriptor, Liveness liveness) {
        return this.delegate.newCall(callDescriptor, liveness);
    }

    @Override
    public String authority() {
        return this.delegate.authority();
    }

    @Override
    public String toString() {
        return ObjectsHelper.toStringHelper(this).add("delegate", this.delegate).toString();
    }
}

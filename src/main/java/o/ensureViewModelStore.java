package o;

/**
 * Supplies a default view model factory.
 */
public interface ensureViewModelStore {

    IntentSenderRequest.GradientDnsDTO getDefaultViewModelProviderFactory();
}

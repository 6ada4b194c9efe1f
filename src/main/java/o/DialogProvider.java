/*
 * Builds card objects for dependency injection, and the mode decides which of two types it
 * constructs. Each constructor fixes the mode and stores eight providers in the same generic
 * fields, but in a different order, so a field's role depends on the mode. Every get() fetches the
 * dependencies again from the held providers and constructs a new CardInteractor or CardView.
 */
package o;

import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DialogProvider implements Provider {
    // 0 builds a CardInteractor, 1 builds a CardView
    private final int mode;
    /**
     * Roles differ by mode: for example, seventh holds the dialog factory provider in mode 0 but
     * the card lock provider in mode 1.
     */
    private final Provider second;
    private final Provider sixth;
    private final Provider fifth;
    private final Provider fourth;
    private final Provider third;
    private final Provider seventh;
    private final Provider first;
    private final Provider eighth;

    // the trailing byte[] only tells this constructor apart from the other one
    public DialogProvider(Provider<Context> contextProvider, Provider<CardLock> cardLockProvider, Provider<CardInteractor> interactorProvider, Provider<CardImageStore> imageStoreProvider, Provider<CardDepartment> departmentProvider, Provider<PayPalCheckoutShake> checkoutShakeProvider, Provider<Executor> executorProvider, Provider<Executor> secondExecutorProvider, byte[] marker) {
        // Fields are filled out of argument order so get() can read them by role; for example,
        // first holds the context source and eighth the interactor provider.
        this.mode = 1;
        this.first = contextProvider;
        this.seventh = cardLockProvider;
        this.eighth = interactorProvider;
        this.second = imageStoreProvider;
        this.fifth = departmentProvider;
        this.sixth = checkoutShakeProvider;
        this.third = executorProvider;
        this.fourth = secondExecutorProvider;
    }

    public DialogProvider(Provider<CardLock> cardLockProvider, Provider<CardImageStore> imageStoreProvider, Provider<CardNavigator> navigatorProvider, Provider<ErrorCodeMapper> errorCodeMapperProvider, Provider<CardObserverConfig> observerConfigProvider, Provider<CardClickHandler> clickHandlerProvider, Provider<CustomDialogFactory> dialogFactoryProvider, Provider<CardTypeMapping> typeMappingProvider) {
        this.mode = 0;
        this.first = cardLockProvider;
        this.second = imageStoreProvider;
        this.third = navigatorProvider;
        this.fourth = errorCodeMapperProvider;
        this.fifth = observerConfigProvider;
        this.sixth = clickHandlerProvider;
        this.seventh = dialogFactoryProvider;
        this.eighth = typeMappingProvider;
    }

    @Override // o.Provider
    public final Object get() {
        switch (this.mode) {
            case 0:
                Object cardLock = this.first.get();
                // The image store is not fetched with get(); its provider is passed to
                // CardMapper.mappingsOf, and that result goes to the constructor.
                CardMappings imageStore = CardMapper.mappingsOf(this.second);
                Object navigator = this.third.get();
                Object errorCodeMapper = this.fourth.get();
                Object observerConfig = this.fifth.get();
                Object clickHandler = this.sixth.get();
                Object dialogFactory = this.seventh.get();
                Object typeMapping = this.eighth.get();
                return new CardInteractor((CardLock) cardLock, imageStore, (CardNavigator) navigator, (ErrorCodeMapper) errorCodeMapper, (CardObserverConfig) observerConfig, (CardClickHandler) clickHandler, (CustomDialogFactory) dialogFactory, (CardTypeMapping) typeMapping);
            // Any mode other than 0 lands here; only the byte[] constructor sets such a mode,
            // namely 1.
            default:
                // The context is read from the object held in first, which is the context provider
                // cast to CardLockSource, rather than from a get() call.
                Context context = ((CardLockSource) this.first).getContext();
                Object lock = this.seventh.get();
                Object interactor = this.eighth.get();
                CardMappings images = CardMapper.mappingsOf(this.second);
                Object department = this.fifth.get();
                Object checkoutShake = this.sixth.get();
                // Both executor providers are wrapped by CardMapper.mappingsOf, like the image
                // store, instead of being fetched with get().
                CardMappings executor = CardMapper.mappingsOf(this.third);
                return new CardView(context, (CardLock) lock, (CardInteractor) interactor, images, (CardDepartment) department, (PayPalCheckoutShake) checkoutShake, executor, CardMapper.mappingsOf(this.fourth));
        }
    }
}

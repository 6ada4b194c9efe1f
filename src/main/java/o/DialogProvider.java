package o;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new object on every get(), never cached here; mode picks whether it is a CardInteractor
 * or a CardView.
 */
public final class DialogProvider implements Provider2 {
    // 0 builds a CardInteractor, 1 builds a CardView
    private final int mode;
    /**
     * Each slot holds a different provider per mode, so read the constructor for the mode before
     * touching a slot.
     */
    private final Provider2 second;
    private final Provider2 sixth;
    private final Provider2 fifth;
    private final Provider2 fourth;
    private final Provider2 third;
    private final Provider2 seventh;
    private final Provider2 first;
    private final Provider2 eighth;

    // the trailing byte[] only tells this constructor apart from the other one
    public DialogProvider(Provider2<Context> contextProvider, Provider2<CardLock> cardLockProvider, Provider2<CardInteractor> interactorProvider, Provider2<CardImageStore> imageStoreProvider, Provider2<CardDepartment> departmentProvider, Provider2<PayPalCheckoutShake> checkoutShakeProvider, Provider2<Executor> executorProvider, Provider2<Executor> secondExecutorProvider, byte[] marker) {
        // In this mode first is never asked for a value; get() casts it to CardLockSource, so it
        // must be one.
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

    public DialogProvider(Provider2<CardLock> cardLockProvider, Provider2<CardImageStore> imageStoreProvider, Provider2<CardNavigator> navigatorProvider, Provider2<ErrorCodeMapper> errorCodeMapperProvider, Provider2<CardObserverConfig> observerConfigProvider, Provider2<CardClickHandler> clickHandlerProvider, Provider2<CustomDialogFactory> dialogFactoryProvider, Provider2<CardTypeMapping> typeMappingProvider) {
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

    @Override // o.Provider2
    public final Object get() {
        // Any mode other than 0 falls through to building a CardView.
        switch (this.mode) {
            case 0:
                Object cardLock = this.first.get();
                CardMappings imageStore = CardMapper.mappingsOf(this.second);
                Object navigator = this.third.get();
                Object errorCodeMapper = this.fourth.get();
                Object observerConfig = this.fifth.get();
                Object clickHandler = this.sixth.get();
                Object dialogFactory = this.seventh.get();
                Object typeMapping = this.eighth.get();
                return new CardInteractor((CardLock) cardLock, imageStore, (CardNavigator) navigator, (ErrorCodeMapper) errorCodeMapper, (CardObserverConfig) observerConfig, (CardClickHandler) clickHandler, (CustomDialogFactory) dialogFactory, (CardTypeMapping) typeMapping);
            default:
                // Throws ClassCastException if first is not a CardLockSource.
                Context context = ((CardLockSource) this.first).getContext();
                Object lock = this.seventh.get();
                Object interactor = this.eighth.get();
                CardMappings images = CardMapper.mappingsOf(this.second);
                Object department = this.fifth.get();
                Object checkoutShake = this.sixth.get();
                // Both executor providers are passed wrapped, not resolved, unlike the lock and
                // interactor.
                CardMappings executor = CardMapper.mappingsOf(this.third);
                return new CardView(context, (CardLock) lock, (CardInteractor) interactor, images, (CardDepartment) department, (PayPalCheckoutShake) checkoutShake, executor, CardMapper.mappingsOf(this.fourth));
        }
    }
}

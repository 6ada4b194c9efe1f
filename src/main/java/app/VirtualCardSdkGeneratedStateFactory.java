/*
 * Builds a new VirtualCardSdkGeneratedState on each get call from nine injected providers. Seven
 * providers are resolved at once with get and cast to their types. The image-path and executor
 * providers are passed through MappingsHelper.mappingsOf instead. Because Provider is used raw,
 * get returns Object.
 */
package app;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class VirtualCardSdkGeneratedStateFactory implements Provider {
    private final Provider<LottieAnimationFactory> lottieFactoryProvider;
    private final Provider<NotCardsTracker> notCardsTrackerProvider;
    private final Provider<CustomDialog> customDialogProvider;
    private final Provider<RecurringButtonSizer> recurringButtonSizerProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<StoragePermissionChecker> storagePermissionProvider;
    private final Provider<CardGeneratedTracker> cardGeneratedTrackerProvider;
    private final Provider<SavedImagePath> imagePathProvider;
    private final Provider<LockValidator> lockValidatorProvider;

    /**
     * The constructor's parameter order differs from the field order, and the parameter named
     * cardListViewProvider fills notCardsTrackerProvider; a caller must pass providers in this
     * parameter order.
     */
    public VirtualCardSdkGeneratedStateFactory(Provider<StoragePermissionChecker> storagePermissionProvider,
                               Provider<SavedImagePath> imagePathProvider,
                               Provider<CustomDialog> customDialogProvider,
                               Provider<NotCardsTracker> cardListViewProvider,
                               Provider<LockValidator> lockValidatorProvider,
                               Provider<RecurringButtonSizer> recurringButtonSizerProvider,
                               Provider<LottieAnimationFactory> lottieFactoryProvider,
                               Provider<Executor> executorProvider,
                               Provider<CardGeneratedTracker> cardGeneratedTrackerProvider) {
        this.storagePermissionProvider = storagePermissionProvider;
        this.imagePathProvider = imagePathProvider;
        this.customDialogProvider = customDialogProvider;
        this.notCardsTrackerProvider = cardListViewProvider;
        this.lockValidatorProvider = lockValidatorProvider;
        this.recurringButtonSizerProvider = recurringButtonSizerProvider;
        this.lottieFactoryProvider = lottieFactoryProvider;
        this.executorProvider = executorProvider;
        this.cardGeneratedTrackerProvider = cardGeneratedTrackerProvider;
    }

    @Override
    public final Object get() {
        return new VirtualCardSdkGeneratedState(
                (StoragePermissionChecker) this.storagePermissionProvider.get(),
                MappingsHelper.mappingsOf(this.imagePathProvider),
                (CustomDialog) this.customDialogProvider.get(),
                (NotCardsTracker) this.notCardsTrackerProvider.get(),
                (LockValidator) this.lockValidatorProvider.get(),
                (RecurringButtonSizer) this.recurringButtonSizerProvider.get(),
                (LottieAnimationFactory) this.lottieFactoryProvider.get(),
                MappingsHelper.mappingsOf(this.executorProvider),
                (CardGeneratedTracker) this.cardGeneratedTrackerProvider.get());
    }
}

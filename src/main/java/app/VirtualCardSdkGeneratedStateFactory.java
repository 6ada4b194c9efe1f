package app;

import java.util.concurrent.Executor;

/**
 * Builds a new state object on every get(); dependencies are resolved per call rather than cached.
 */
public final class VirtualCardSdkGeneratedStateFactory implements Provider2 {
    private final Provider2<LottieAnimationFactory> lottieFactoryProvider;
    private final Provider2<NotCardsTracker> notCardsTrackerProvider;
    private final Provider2<CustomDialog> customDialogProvider;
    private final Provider2<RecurringButtonSizer> recurringButtonSizerProvider;
    private final Provider2<Executor> executorProvider;
    private final Provider2<StoragePermissionChecker> storagePermissionProvider;
    private final Provider2<CardGeneratedTracker> cardGeneratedTrackerProvider;
    private final Provider2<SavedImagePath> imagePathProvider;
    private final Provider2<LockValidator> lockValidatorProvider;

    /**
     * Parameter order differs from the field order and is the order callers must use;
     * cardListViewProvider feeds the NotCardsTracker field.
     */
    public VirtualCardSdkGeneratedStateFactory(Provider2<StoragePermissionChecker> storagePermissionProvider,
                               Provider2<SavedImagePath> imagePathProvider,
                               Provider2<CustomDialog> customDialogProvider,
                               Provider2<NotCardsTracker> cardListViewProvider,
                               Provider2<LockValidator> lockValidatorProvider,
                               Provider2<RecurringButtonSizer> recurringButtonSizerProvider,
                               Provider2<LottieAnimationFactory> lottieFactoryProvider,
                               Provider2<Executor> executorProvider,
                               Provider2<CardGeneratedTracker> cardGeneratedTrackerProvider) {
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
        // Argument order must match the state constructor; the image path and executor providers
        // go through MappingsHelper.mappingsOf instead of get(), the rest are resolved now.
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

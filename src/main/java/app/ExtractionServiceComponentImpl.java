/*
 * Builds the object graph for the asset-pack extraction services and injects its objects into
 * AssetPackExtractionService and ExtractionForegroundService. The constructor creates one provider
 * for each type in dependency order, so each factory receives providers built before it. Two
 * providers, packServiceProvider and packManagerProvider, are used by other factories before their
 * real factories can exist, so they start as DelegateProvider placeholders and are filled in near
 * the end of the constructor. Objects are taken from the providers only in the two inject methods,
 * which run after the constructor has finished, so by then every delegate has been set.
 */
package app;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import com.google.android.play.core.assetpacks.ExtractionForegroundService;

import java.util.concurrent.Executor;

public final class ExtractionServiceComponentImpl implements ExtractionServiceComponent {
    /**
     * Kept so injectForegroundService can get a Context straight from the module instead of
     * through contextProvider.
     */
    private final ContextModule contextModule;
    private Provider<Context> contextProvider;
    private Provider<PackFileLocator> packFileLocatorProvider;
    private Provider<PackStorage> packStorageProvider;
    private Provider<SessionRegistry> sessionRegistryProvider;
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<String> contextNameProvider;
    private Provider<PackService> packServiceProvider;
    private Provider<Executor> backgroundExecutorProvider;
    private Provider<PackStateManager> packStateManagerProvider;
    private Provider<PackManager> packManagerProvider;
    private Provider<PackStatusReporter> packStatusReporterProvider;
    private Provider<PackMerger> packMergerProvider;
    private Provider<PackVerifier> packVerifierProvider;
    private Provider<ProgressTracker> progressTrackerProvider;
    private Provider<PackExtractor> packExtractorProvider;
    private Provider<PackCompleter> packCompleterProvider;
    private Provider<PackDownloadHelper> packDownloadHelperProvider;
    private Provider<PackPatcher> packPatcherProvider;
    private Provider<ExtractionTaskRunner> extractionTaskRunnerProvider;
    private Provider<UpdateListenerRegistry> updateListenerRegistryProvider;
    private Provider<Executor> callbackExecutorProvider;
    private Provider<PackServiceConnector> packServiceConnectorProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<ForegroundExtractionRunner> foregroundExtractionRunnerProvider;
    private Provider<Object> foregroundBindingProvider;
    private Provider<ExtractionRequestHandler> extractionRequestHandlerProvider;

    /**
     * Statement order matters: a provider field must be assigned before any later line passes it
     * to a factory, or that factory would receive null.
     */
    ExtractionServiceComponentImpl(ContextModule module) {
        this.contextModule = module;

        // Unlike the others, this provider is not wrapped in ScopedProvider.
        this.contextProvider = new ContextFactory(module);
        // The typed null argument does not carry data; the cast only picks which constructor
        // overload of the shared factory class runs, and the same pattern appears in the lines
        // below.
        this.packFileLocatorProvider = ScopedProvider.of(new SingleArgFactory(this.contextProvider, (char[]) null));
        this.packStorageProvider = ScopedProvider.of(new TwoArgFactory(this.contextProvider, this.packFileLocatorProvider, (short[]) null));
        this.sessionRegistryProvider = ScopedProvider.of(SessionRegistryFactory.INSTANCE);
        this.sessionStoreProvider = ScopedProvider.of(new TwoArgFactory(this.contextProvider, this.sessionRegistryProvider, (char[]) null));
        this.contextNameProvider = ScopedProvider.of(new ContextNameFactory(this.contextProvider));
        // Placeholder: the real pack service needs packServiceConnectorProvider, which in turn
        // needs packManagerProvider, so neither can be built at this point.
        this.packServiceProvider = new DelegateProvider<>();
        this.backgroundExecutorProvider = ScopedProvider.of(BackgroundExecutorFactory.INSTANCE);
        // This receives the still-empty packServiceProvider; that is workable only as long as the
        // factory does not call get() on it while the graph is being built.
        this.packStateManagerProvider = ScopedProvider.of(new FourArgFactory(this.packStorageProvider, this.packServiceProvider, this.sessionRegistryProvider, this.backgroundExecutorProvider));
        this.packManagerProvider = new DelegateProvider<>();
        // Consumes both placeholders, packServiceProvider and packManagerProvider, before either
        // has been filled in.
        this.packStatusReporterProvider = ScopedProvider.of(new FourArgFactory(this.packStorageProvider, this.packServiceProvider, this.packManagerProvider, this.sessionRegistryProvider, (byte[]) null));
        this.packMergerProvider = ScopedProvider.of(new SingleArgFactory(this.packStorageProvider, (short[]) null));
        this.packVerifierProvider = ScopedProvider.of(new SingleArgFactory(this.packStorageProvider));
        this.progressTrackerProvider = ScopedProvider.of(ProgressTrackerFactory.create());
        this.packExtractorProvider = ScopedProvider.of(new SixArgFactory(this.packStorageProvider, this.packServiceProvider, this.packStateManagerProvider, this.backgroundExecutorProvider, this.sessionRegistryProvider, this.progressTrackerProvider));
        this.packCompleterProvider = ScopedProvider.of(new TwoArgFactory(this.packStorageProvider, this.packServiceProvider, (int[]) null));
        this.packDownloadHelperProvider = ScopedProvider.of(new SingleArgFactory(this.packServiceProvider, (byte[]) null));
        this.packPatcherProvider = ScopedProvider.of(new FourArgFactory(this.packStateManagerProvider, this.packStorageProvider, this.packDownloadHelperProvider, this.progressTrackerProvider, (char[]) null));
        // The task runner brings together the state manager, reporter, merger, verifier,
        // extractor, completer and patcher built above, so all of those have to be assigned before
        // this line.
        this.extractionTaskRunnerProvider = ScopedProvider.of(new EightArgFactory(this.packStateManagerProvider, this.packServiceProvider, this.packStatusReporterProvider, this.packMergerProvider, this.packVerifierProvider, this.packExtractorProvider, this.packCompleterProvider, this.packPatcherProvider));
        this.updateListenerRegistryProvider = ScopedProvider.of(UpdateListenerRegistryFactory.INSTANCE);
        this.callbackExecutorProvider = ScopedProvider.of(CallbackExecutorFactory.INSTANCE);
        // Fill in the delegates created above to close the dependency cycles.
        DelegateProvider.setDelegate(this.packManagerProvider, ScopedProvider.of(new EightArgFactory(this.contextProvider, this.packStateManagerProvider, this.extractionTaskRunnerProvider, this.packServiceProvider, this.sessionRegistryProvider, this.updateListenerRegistryProvider, this.backgroundExecutorProvider, this.callbackExecutorProvider, null)));
        // Needs packManagerProvider, so it comes after that delegate is set; the pack service
        // below needs this connector in turn.
        this.packServiceConnectorProvider = ScopedProvider.of(new SixArgFactory(this.contextNameProvider, this.packManagerProvider, this.sessionRegistryProvider, this.contextProvider, this.packFileLocatorProvider, this.backgroundExecutorProvider, null));
        // The last placeholder is filled here; every factory that received packServiceProvider
        // earlier now reaches this object through it.
        DelegateProvider.setDelegate(this.packServiceProvider, ScopedProvider.of(new PackServiceFactory(this.contextProvider, this.sessionStoreProvider, this.packServiceConnectorProvider)));
        this.notificationHelperProvider = ScopedProvider.of(NotificationHelperFactory.create(this.contextProvider));
        // Built after both delegates are set, but it still takes the delegating providers, so it
        // sees the same objects as the earlier factories.
        this.foregroundExtractionRunnerProvider = ScopedProvider.of(new ForegroundExtractionRunnerFactory(this.packStorageProvider, this.packServiceProvider, this.packManagerProvider, this.notificationHelperProvider, this.packStateManagerProvider, this.sessionRegistryProvider, this.updateListenerRegistryProvider, this.backgroundExecutorProvider, this.progressTrackerProvider));
        this.foregroundBindingProvider = ScopedProvider.of(new TwoArgFactory(this.foregroundExtractionRunnerProvider, this.contextProvider));
        this.extractionRequestHandlerProvider = ScopedProvider.of(new TwoArgFactory(this.contextProvider, this.packStorageProvider, (byte[]) null));
    }

    @Override
    public final void injectExtractionService(AssetPackExtractionService assetPackExtractionService) {
        // Field injection: the service must call this before it uses requestHandler, or the field
        // stays unset.
        assetPackExtractionService.requestHandler = this.extractionRequestHandlerProvider.get();
    }

    @Override
    public final void injectForegroundService(ExtractionForegroundService extractionForegroundService) {
        // Reads the Context from the module on each call, while the runner comes from its
        // provider.
        extractionForegroundService.context = ContextFactory.provide(this.contextModule);
        extractionForegroundService.GradientCard0 = this.foregroundExtractionRunnerProvider.get();
    }
}

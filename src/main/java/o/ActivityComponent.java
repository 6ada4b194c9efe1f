/*
 * Builds a dependency graph for one Android Context and hands out its session handler and header
 * source. initialize creates every provider in dependency order, giving each factory the providers
 * it consumes, so the session handler comes last because it needs the job scope, pin validator and
 * repository. The executor, error util, header source and session handler providers are wrapped in
 * ScopedProvider. Instances come only from BuilderImpl, which rejects a null context and refuses
 * to build before a context is set.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

final class ActivityComponent extends BaseComponent {
    private Provider<Context> contextProvider;
    private Provider<Repository> repositoryProvider;
    private Provider<HeaderSourceImpl> headerProvider;
    private Provider<JobScope> jobScopeProvider;
    private Provider configProvider;
    private Provider<CardKeyWordDialogEditor> editorProvider;
    private Provider errorUtilProvider;
    private Provider<Executor> executorProvider;
    private Provider<String> tagProvider;
    private Provider<PinValidator> pinValidatorProvider;
    /**
     * Holds the object returned by FaqFactory.create, which is cast back to FaqFactory before the
     * error util factory uses it.
     */
    private Provider faqValue;
    private Provider<SessionHandler> sessionProvider;
    private Provider<PasswordValidator> passwordValidatorProvider;

    public static BaseComponent.Builder builder() {
        return new BuilderImpl();
    }

    private ActivityComponent(Context context) {
        // The constructor is private, so the graph is only built through BuilderImpl.build.
        initialize(context);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context context) {
        // The order of these assignments matters: each provider field must be set before a later
        // factory reads it, or that factory would receive null.
        this.executorProvider = ScopedProvider.wrap(ExecutorFactory.create());
        this.contextProvider = ConstantProvider.of(context);
        this.faqValue = FaqFactory.create(this.contextProvider, DialogConfigSupplier.create(), CommonProviderFactory.create());
        // ErrorUtilFactory takes the concrete FaqFactory type, so the provider is cast back; if
        // create returned another type this would throw ClassCastException.
        FaqFactory faqFactory = (FaqFactory) this.faqValue;
        this.errorUtilProvider = ScopedProvider.wrap(ErrorUtilFactory.create(this.contextProvider, faqFactory));
        this.configProvider = ConfigFactory.create(this.contextProvider, ConfigSourceFactory.create(), ConfigOptionsFactory.create());
        this.tagProvider = TagFactory.create(this.contextProvider);
        // The one header source provider is later cast to a raw Provider so that it can fill
        // several parameters with different declared types in the editor, job scope, pin validator
        // and repository factories.
        this.headerProvider = ScopedProvider.wrap(HeaderSourceImplFactory.create(DialogConfigSupplier.create(), CommonProviderFactory.create(), HeaderOptionsFactory.create(), this.configProvider, this.tagProvider));
        this.passwordValidatorProvider = PasswordValidatorFactory.create(DialogConfigSupplier.create());
        // Same cast-back pattern as the FAQ factory: EditorFactory and JobScopeFactory take the
        // concrete factory types rather than Provider.
        PasswordValidatorFactory validatorFactory = (PasswordValidatorFactory) this.passwordValidatorProvider;
        this.editorProvider = EditorFactory.create(this.contextProvider, (Provider) this.headerProvider, validatorFactory, CommonProviderFactory.create());
        EditorFactory editorFactory = (EditorFactory) this.editorProvider;
        this.jobScopeProvider = JobScopeFactory.create(this.executorProvider, this.errorUtilProvider, editorFactory, (Provider) this.headerProvider, (Provider) this.headerProvider);
        this.pinValidatorProvider = PinValidatorFactory.create(this.contextProvider, this.errorUtilProvider, (Provider) this.headerProvider, this.editorProvider, this.executorProvider, (Provider) this.headerProvider, DialogConfigSupplier.create(), CommonProviderFactory.create(), (Provider) this.headerProvider);
        this.repositoryProvider = RepositoryFactory.create(this.executorProvider, (Provider) this.headerProvider, this.editorProvider, (Provider) this.headerProvider);
        // Built last because it consumes the job scope, pin validator and repository providers
        // created just above.
        this.sessionProvider = ScopedProvider.wrap(SessionHandlerFactory.create(DialogConfigSupplier.create(), CommonProviderFactory.create(), (Provider) this.jobScopeProvider, this.pinValidatorProvider, this.repositoryProvider));
    }

    @Override
    SessionHandler sessionHandler() {
        // Delegates to the scoped provider.
        return this.sessionProvider.get();
    }

    @Override
    HeaderSource headerSource() {
        return this.headerProvider.get();
    }

    static final class BuilderImpl implements BaseComponent.Builder
    {
        private Context context;

        private BuilderImpl() {}

        @Override
        public BaseComponent.Builder context(final Context context) {
            // Routes through setContext, so a null context is rejected immediately instead of at
            // build time.
            return this.setContext(context);
        }

        @Override
        public BaseComponent build() {
            // Fails if context(...) was never called, before initialize can run with a missing
            // context.
            ProvidesValidator.checkBuilderRequirement(this.context, Context.class);
            return new ActivityComponent(this.context);
        }

        /**
         * Returns the builder so calls can be chained.
         */
        public BuilderImpl setContext(Context context) {
            this.context = ProvidesValidator.checkNotNull(context);
            return this;
        }
    }
}

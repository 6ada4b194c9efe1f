package o;

import android.content.Context;

import java.util.concurrent.Executor;

final class ActivityComponent extends BaseComponent {
    private InstanceProvider<Context> contextProvider;
    private InstanceProvider<Repository> repositoryProvider;
    private InstanceProvider<HeaderSourceImpl> headerProvider;
    private InstanceProvider<JobScope> jobScopeProvider;
    private InstanceProvider configProvider;
    private InstanceProvider<CardKeyWordDialogEditor> editorProvider;
    private InstanceProvider errorUtilProvider;
    private InstanceProvider<Executor> executorProvider;
    private InstanceProvider<String> tagProvider;
    private InstanceProvider<PinValidator> pinValidatorProvider;
    private InstanceProvider faqValue;
    private InstanceProvider<SessionHandler> sessionProvider;
    private InstanceProvider<PasswordValidator> passwordValidatorProvider;

    public static BaseComponent.Builder builder() {
        return new BuilderImpl();
    }

    private ActivityComponent(Context context) {
        initialize(context);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context context) {
        this.executorProvider = ScopedProvider.wrap(ExecutorFactory.create());
        this.contextProvider = ConstantProvider.of(context);
        this.faqValue = FaqFactory.create(this.contextProvider, DialogConfigSupplier.create(), CommonProviderFactory.create());
        FaqFactory faqFactory = (FaqFactory) this.faqValue;
        this.errorUtilProvider = ScopedProvider.wrap(ErrorUtilFactory.create(this.contextProvider, faqFactory));
        this.configProvider = ConfigFactory.create(this.contextProvider, ConfigSourceFactory.create(), ConfigOptionsFactory.create());
        this.tagProvider = TagFactory.create(this.contextProvider);
        this.headerProvider = ScopedProvider.wrap(HeaderSourceImplFactory.create(DialogConfigSupplier.create(), CommonProviderFactory.create(), HeaderOptionsFactory.create(), this.configProvider, this.tagProvider));
        this.passwordValidatorProvider = PasswordValidatorFactory.create(DialogConfigSupplier.create());
        PasswordValidatorFactory validatorFactory = (PasswordValidatorFactory) this.passwordValidatorProvider;
        this.editorProvider = EditorFactory.create(this.contextProvider, (InstanceProvider) this.headerProvider, validatorFactory, CommonProviderFactory.create());
        EditorFactory editorFactory = (EditorFactory) this.editorProvider;
        this.jobScopeProvider = JobScopeFactory.create(this.executorProvider, this.errorUtilProvider, editorFactory, (InstanceProvider) this.headerProvider, (InstanceProvider) this.headerProvider);
        this.pinValidatorProvider = PinValidatorFactory.create(this.contextProvider, this.errorUtilProvider, (InstanceProvider) this.headerProvider, this.editorProvider, this.executorProvider, (InstanceProvider) this.headerProvider, DialogConfigSupplier.create(), CommonProviderFactory.create(), (InstanceProvider) this.headerProvider);
        this.repositoryProvider = RepositoryFactory.create(this.executorProvider, (InstanceProvider) this.headerProvider, this.editorProvider, (InstanceProvider) this.headerProvider);
        this.sessionProvider = ScopedProvider.wrap(SessionHandlerFactory.create(DialogConfigSupplier.create(), CommonProviderFactory.create(), (InstanceProvider) this.jobScopeProvider, this.pinValidatorProvider, this.repositoryProvider));
    }

    @Override
    SessionHandler sessionHandler() {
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
            return this.setContext(context);
        }

        @Override
        public BaseComponent build() {
            ProvidesValidator.checkBuilderRequirement(this.context, Context.class);
            return new ActivityComponent(this.context);
        }

        public BuilderImpl setContext(Context context) {
            this.context = ProvidesValidator.checkNotNull(context);
            return this;
        }
    }
}

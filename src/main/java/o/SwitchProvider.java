package o;

import android.content.Context;

public final class SwitchProvider
        implements InstanceProvider<Object> {
    private final int index;
    private final InstanceProvider provider;

    public SwitchProvider(InstanceProvider<Context> contextProvider, short[] unused) {
        index = 3;
        provider = contextProvider;
    }

    public static SwitchProvider of(InstanceProvider<Context> contextProvider) {
        return new SwitchProvider(contextProvider, null);
    }

    @Override
    public final Object provide() {
        switch (index) {
            case 0:
                ProvidedInstance instance = (ProvidedInstance) provider.provide();
                ProviderChecks.checkProvided(instance);
                return instance;
            case 1:
                return new CardSdkModule(((InjectProvider) provider).provideDependency());
            case 2:
                return new CardRequestModule(((InjectProvider) provider).provideDependency());
            default:
                return new ContextModule((Context) provider.provide());
        }
    }
}
